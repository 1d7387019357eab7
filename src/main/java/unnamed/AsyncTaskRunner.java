/*
 * Holds an integer kind plus two untyped slots, target and argument, and on run() casts them to
 * the types that kind expects before doing one small job. One class can therefore carry many
 * different actions to a Handler or executor. The jobs are: detecting the network type and
 * registering for connectivity broadcasts, forwarding media metrics to a playback session,
 * applying a queued player update, scrolling views to an item, starting poem audio, reacting to
 * audio route changes, and running guarded tasks. If target or argument has the wrong type for the
 * kind, the cast fails with ClassCastException only when run() executes. Some kinds chain further
 * work: kind 5 posts a kind 6 runner, and kind 1 runs a nested runner under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationsResponse;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import androidx.media3.common.util.Assertions;

public final class AsyncTaskRunner implements Runnable {
    /**
     * Selects the branch in run(); every value without its own case, including negatives and
     * anything above 28, takes the default network-detection branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked, so the caller must pair each kind with the target and
     * argument types its branch casts to.
     */
    public AsyncTaskRunner(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.target = o;
        this.argument = o2;
    }

    /**
     * Kind 3 only. After the lock wait below, the analytics object is reached through the holder's
     * player internals and sends event 1013, stamped with the event time of
     * periodQueue.readingPeriodId and carrying an EventAction built from 22.
     */
    private final void sendAlert() {
        final PlayerHolder playerHolder = (PlayerHolder) this.target;
        // Empty block: waits until the current holder of the lock has released it
        synchronized ((PlayerLock) this.argument) {}
        final PlayerWrapper wrapper = playerHolder.player;
        final String tag = PlayerConstants.TAG;
        final PlayerImpl t = (PlayerImpl) ((PlayerWrapperImpl) wrapper).internals.analytics;
        t.sendEvent(t.createEventTime(t.periodQueue.readingPeriodId), 1013, new EventAction(22));
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            // Detects the current network and reports a code to the monitor. A break to
            // Label_detected keeps the chosen code. Leaving Label_unknown normally, which happens
            // with no ConnectivityManager, a SecurityException, or an NR subtype before API 29,
            // falls onto the reset to 0.
            default: {
                final ReceiverWrapper receiverWrapper = (ReceiverWrapper) this.target;
                final Context context = (Context) this.argument;
                final NetworkMonitor networkMonitor = (NetworkMonitor) receiverWrapper.target;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Mobile subtypes not listed below keep the generic cellular type
                int networkType = 6;
                Label_detected: {
                    Label_unknown: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                // A SecurityException here, for example without network-state
                                // permission, is treated as an unknown network rather than
                                // propagated.
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch (final SecurityException ex) {
                                break Label_unknown;
                            }
                            // No active network, or one that is not connected, yields code 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break Label_detected;
                            }
                            // ConnectivityManager types: 0 (mobile), 4 and 5 (mobile variants) go
                            // on to the subtype switch; 1 (Wi-Fi) gives 2; 6 (WiMAX) gives 5; 9
                            // (Ethernet) gives 7; any other type gives 8.
                            final int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break Label_detected;
                                }
                                if (type != 4 && type != 5) {
                                    if (type == 6) {
                                        networkType = 5;
                                        break Label_detected;
                                    }
                                    if (type != 9) {
                                        networkType = 8;
                                        break Label_detected;
                                    }
                                    networkType = 7;
                                    break Label_detected;
                                }
                            }
                            // TelephonyManager subtypes: 1 and 2 (GPRS, EDGE) give 3; the listed
                            // 3G-era values give 4; 13 (LTE) gives 5; 18 (IWLAN) gives 2, the same
                            // as Wi-Fi; 20 (NR) gives 9 only on API 29 and later. For example,
                            // mobile LTE is type 0 with subtype 13, which gives 5.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2: {
                                    networkType = 3;
                                    break Label_detected;
                                }
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    networkType = 4;
                                    break Label_detected;
                                }
                                case 13: {
                                    networkType = 5;
                                    break Label_detected;
                                }
                                case 18: {
                                    networkType = 2;
                                    break Label_detected;
                                }
                                case 20: {
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break Label_detected;
                                    }
                                    // This plain break leaves the switch and every enclosing
                                    // block, so NR before API 29 ends up as code 0.
                                    break;
                                }
                                default: {
                                    break Label_detected;
                                }
                            }
                        }
                    }
                    // Reached only when Label_unknown is exited without a break to Label_detected.
                    networkType = 0;
                }
                // On API 31 and later, code 5 is not reported here directly. A
                // TelephonyCallbackImpl bound to the monitor is registered on the monitor's
                // executor and then unregistered at once. Only if that throws a RuntimeException,
                // such as requireNonNull on a missing phone service, is 5 reported as a fallback.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        final TelephonyCallbackImpl telephonyCallbackImpl = new TelephonyCallbackImpl(networkMonitor);
                        telephonyManager.registerTelephonyCallback(networkMonitor.executor, telephonyCallbackImpl);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackImpl);
                    }
                    catch (final RuntimeException ex2) {
                        networkMonitor.updateNetworkType(5);
                    }
                }
                else {
                    // Covers every other code, and code 5 below API 31.
                    networkMonitor.updateNetworkType(networkType);
                }
                return;
            }
            // Registers a kind-2 ReceiverWrapper for the monitor on the given context, so each
            // connectivity-change broadcast is handled by that wrapper.
            case 28: {
                final NetworkMonitor networkMonitor2 = (NetworkMonitor) this.target;
                final Context context = (Context) this.argument;
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ReceiverWrapper(2, networkMonitor2), intentFilter);
                return;
            }
            case 27: {
                ((EventConsumer) this.target).accept((LoadListener) this.argument);
                return;
            }
            // Kinds 22 to 26 each forward a single metrics object to the tracker's
            // playbackSession. The argument's class must match the report method that kind calls.
            case 26: {
                ((PlaybackStateTracker) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            }
            case 25: {
                ((PlaybackStateTracker) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            }
            case 24: {
                ((PlaybackStateTracker) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            }
            case 23: {
                ((PlaybackStateTracker) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            }
            case 22: {
                ((PlaybackStateTracker) this.target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            }
            // Evaluates the chunk against the source's currentState, passing 0 as the third
            // argument, and stores the outcome in pendingResult.
            case 21: {
                final ChunkSource chunkSource = (ChunkSource) this.target;
                final Chunk chunk = (Chunk) this.argument;
                chunkSource.pendingResult.set(chunkSource.evaluate(chunk, chunkSource.currentState, 0));
                return;
            }
            // Runs the runnable first. If layout params were saved in C, it then reapplies them,
            // clears C and resets z. A layout pass is always requested, so any change made by the
            // runnable is applied.
            case 20: {
                final MaterialButton materialButton = (MaterialButton) this.target;
                final Runnable runnable = (Runnable) this.argument;
                final int[] stateSet = MaterialButton.N;
                runnable.run();
                final LinearLayout.LayoutParams params = materialButton.C;
                if (params != null) {
                    materialButton.setLayoutParams(params);
                    materialButton.C = null;
                    materialButton.z = -2.1474836E09F;
                }
                materialButton.requestLayout();
                return;
            }
            // Logs and then rethrows the argument, so the exception escapes run() onto whatever
            // thread executes this runner.
            case 19: {
                final BaseRuntimeException t = (BaseRuntimeException) this.argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat((String) this.target), t);
                throw t;
            }
            // Scrolls the list to the first sentence whose id equals currentId, found by linear
            // search. For ids [4, 7, 9] and currentId 7 the position is 1. With no match, -1 is
            // passed to scrollToPosition unchanged. Nothing happens when the RecyclerView is
            // absent.
            case 18: {
                final MistakeReviewFragment mistakeReviewFragment = (MistakeReviewFragment) this.target;
                final SentencesResponse sentencesResponse = (SentencesResponse) this.argument;
                final RecyclerView recyclerView = (RecyclerView) mistakeReviewFragment.getViews().recyclerView.getValue();
                if (recyclerView != null) {
                    final ArrayList sentences = sentencesResponse.getSentences();
                    int position = -1;
                    for (int n2 = 0; n2 < sentences.size(); ++n2) {
                        if (((Sentence) sentences.get(n2)).getId() == sentencesResponse.getCurrentId()) {
                            position = n2;
                            break;
                        }
                    }
                    RecyclerScrollUtils.scrollToPosition(recyclerView, position);
                }
                return;
            }
            // Scrolls so the view is fully visible with a margin of c2 pixels, 10 dp converted to
            // pixels. A missing scroll view counts as scroll offset 0 and height 0, and no scroll
            // is issued.
            case 17: {
                final View view = (View) this.target;
                final ClassicalTextFragment classicalTextFragment = (ClassicalTextFragment) this.argument;
                final int n4 = (int) view.getY();
                final ScrollView scrollView = classicalTextFragment.getBinding().scrollView;
                int scrollY;
                if (scrollView != null) {
                    scrollY = scrollView.getScrollY();
                }
                else {
                    scrollY = 0;
                }
                final ScrollView scrollView2 = classicalTextFragment.getBinding().scrollView;
                int height;
                if (scrollView2 != null) {
                    height = scrollView2.getHeight();
                }
                else {
                    height = 0;
                }
                final int c2 = BundleUtils.dpToPx(10);
                // View top above the visible area: scroll so the top sits c2 above it. For
                // example, y 500 and scrollY 600 scroll to 500 - c2.
                if (n4 < scrollY) {
                    final ScrollView scrollView3 = classicalTextFragment.getBinding().scrollView;
                    if (scrollView3 != null) {
                        scrollView3.smoothScrollTo(0, n4 - c2);
                    }
                    return;
                }
                // View bottom below the visible area: align the bottom plus c2 with the viewport's
                // bottom. For example, y 900, height 200, scrollY 0 and viewport 1000 give 1100 >
                // 1000, so scroll to 100 + c2. A view that is already fully visible is left alone.
                if (view.getHeight() + n4 > scrollY + height) {
                    final int n5 = view.getHeight() + n4 - height + c2;
                    final ScrollView scrollView4 = classicalTextFragment.getBinding().scrollView;
                    if (scrollView4 != null) {
                        scrollView4.smoothScrollTo(0, n5);
                    }
                }
                return;
            }
            // Opens the pending appreciation once a response contains its id. The pending id is
            // cleared only on a match, so a response without it leaves the request waiting for a
            // later one.
            case 16: {
                final AppreciationHomeFragment appreciationHomeFragment = (AppreciationHomeFragment) this.target;
                final AppreciationsResponse appreciationsResponse = (AppreciationsResponse) this.argument;
                final Long pendingId = appreciationHomeFragment.pendingAppreciationId;
                if (pendingId != null) {
                    final long longValue = pendingId;
                    final ArrayList appreciations = appreciationsResponse.getAppreciations();
                    Appreciation match = null;
                    for (int n2 = 0; n2 < appreciations.size(); ++n2) {
                        final Appreciation appreciation = (Appreciation) appreciations.get(n2);
                        if (appreciation.getId() == longValue) {
                            match = appreciation;
                            break;
                        }
                    }
                    if (match == null) {
                        return;
                    }
                    appreciationHomeFragment.pendingAppreciationId = null;
                    appreciationHomeFragment.openAppreciation(match);
                }
                return;
            }
            // Applies a queued player update. K is reduced by the update's c, and the rest runs
            // only when K reaches 0, so intermediate updates only accumulate their flags.
            case 15: {
                final androidx.media3.exoplayer.a exoPlayer = (androidx.media3.exoplayer.a) this.target;
                final androidx.media3.exoplayer.c.c_2 playbackUpdate = (androidx.media3.exoplayer.c.c_2) this.argument;
                final int pendingAcks = exoPlayer.K -= playbackUpdate.c;
                // When the update's d flag is set, its e is kept in L and M is set. This lets a
                // discontinuity request survive until the update that brings K to 0.
                if (playbackUpdate.d) {
                    exoPlayer.L = playbackUpdate.e;
                    exoPlayer.M = true;
                }
                if (pendingAcks == 0) {
                    final Timeline timeline = playbackUpdate.b.timeline;
                    // Moving from a non-empty timeline to an empty one resets q0 to -1 and r0 to
                    // 0.
                    if (!exoPlayer.p0.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayer.q0 = -1;
                        exoPlayer.r0 = 0L;
                    }
                    // The timeline is cast to PlaylistTimeline. Its per-entry timelines must
                    // number exactly q.size(), otherwise checkArgument throws, and each entry's b
                    // is replaced in order.
                    if (!timeline.isEmpty()) {
                        final List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkArgument(list.size() == exoPlayer.q.size());
                        for (int i = 0; i < list.size(); ++i) {
                            ((androidx.media3.exoplayer.a.a_2) exoPlayer.q.get(i)).b = (Timeline) list.get(i);
                        }
                    }
                    // Defaults passed to d0 when no discontinuity is reported.
                    int windowIndex = -1;
                    long positionMs = -9223372036854775807L;
                    boolean discontinuity = true;
                    if (exoPlayer.M) {
                        final boolean bothEmpty = playbackUpdate.b.timeline.isEmpty() && exoPlayer.p0.timeline.isEmpty();
                        final boolean samePeriod = playbackUpdate.b.periodId.equals(exoPlayer.p0.periodId);
                        final boolean samePosition = playbackUpdate.b.startPositionUs == exoPlayer.p0.discontinuityPositionUs;
                        // A discontinuity is reported only when M is set. It is suppressed when
                        // both timelines are empty, or when the period id is unchanged and the
                        // start position equals the current discontinuityPositionUs.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = exoPlayer.z();
                            // For a non-ad period in a non-empty timeline, the position is
                            // startPositionUs plus the period's positionInWindowUs, read into the
                            // reused p. For example, 2000000 + 500000 gives 2500000. Otherwise the
                            // start position is used alone.
                            if (!timeline.isEmpty() && !playbackUpdate.b.periodId.isAd()) {
                                final MediaPeriodPosition position = playbackUpdate.b;
                                final MediaPeriodKey periodId = position.periodId;
                                final long startPositionUs = position.startPositionUs;
                                final Object periodUid = periodId.periodUid;
                                final PeriodInfo period = exoPlayer.p;
                                timeline.getPeriodByUid(periodUid, period);
                                positionMs = startPositionUs + period.positionInWindowUs;
                            }
                            else {
                                positionMs = playbackUpdate.b.startPositionUs;
                            }
                        }
                    }
                    else {
                        windowIndex = -1;
                        positionMs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // M is cleared before d0 so the next batch starts without a pending
                    // discontinuity.
                    exoPlayer.M = false;
                    exoPlayer.d0(playbackUpdate.b, 1, discontinuity, exoPlayer.L, positionMs, windowIndex, false);
                }
                return;
            }
            // Forwards the event to the owner's dispatcher.
            case 14: {
                final HostImpl hostImpl = (HostImpl) this.target;
                final MediaEvent mediaEvent = (MediaEvent) this.argument;
                ((EventHub) hostImpl.owner).dispatcher.dispatch(mediaEvent);
                return;
            }
            case 13: {
                final Dispatcher dispatcher = (DispatcherImpl) this.target;
                final Dispatcher.Entry entry = (Dispatcher.Entry) this.argument;
                final int flags = DispatcherImpl.FLAGS;
                dispatcher.handle(entry);
                return;
            }
            // A session is created only when config.activeCount is non-zero and this callback is
            // not released. It is built on playbackLooper, which must be non-null or
            // requireNonNull throws, and the callback is added to config.callbacks only after the
            // session is assigned.
            case 12: {
                final HandlerReleaseCallback handlerReleaseCallback = (HandlerReleaseCallback) this.target;
                final FormatInfo formatInfo = (FormatInfo) this.argument;
                final PlaybackConfig config = handlerReleaseCallback.config;
                if (config.activeCount != 0 && !handlerReleaseCallback.released) {
                    final Looper looper = config.playbackLooper;
                    Objects.requireNonNull(looper);
                    handlerReleaseCallback.session = config.createListener(looper, handlerReleaseCallback.eventDispatcher, formatInfo, false);
                    config.callbacks.add(handlerReleaseCallback);
                }
                return;
            }
            // The latch is counted down only after capture returns, so a thread waiting on it
            // resumes once the screenshot is taken. If capture throws, the countdown is skipped.
            case 11: {
                final Activity activity = (Activity) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                ScreenshotUtil.capture(activity);
                countDownLatch.countDown();
                return;
            }
            case 10: {
                ((ScrollToItemAction) this.target).invoke(((LayoutBinding) this.argument).item);
                return;
            }
            // Registers a back observer that pairs the registrar with this activity.
            case 9: {
                final DispatchingActivity dispatchingActivity = (DispatchingActivity) this.target;
                final BackRegistrar backRegistrar = (BackRegistrar) this.argument;
                final int flags = DispatchingActivity.FLAGS;
                dispatchingActivity.backDispatcher.register(new BackDispatcherObserver(backRegistrar, dispatchingActivity));
                return;
            }
            // Collects the audio of every content of every detail, treats null audio as "" and
            // then keeps only non-empty entries. For example, audios "a", null, "b" give ["a",
            // "b"]. Playback starts at index 0 with 0.9f, and the button is marked playing even
            // when the list is empty.
            case 8: {
                final Card card = (Card) this.target;
                final PoemCardView poemCardView = (PoemCardView) this.argument;
                final int defaultPosition = PoemCardView.DEFAULT_POSITION;
                final Iterable details = (Iterable) card.getDetails();
                final ArrayList contents = new ArrayList<>();
                for (final CardDetail detail : (Iterable<CardDetail>) details) {
                    ListFlattener.addAllTo((Iterable) detail.getContents(), contents);
                }
                final ArrayList audios = new ArrayList<>(CollectionUtils.sizeOf(contents));
                for (int n2 = 0; n2 < contents.size(); ++n2) {
                    String audio = ((CardContent) contents.get(n2)).getAudio();
                    if (audio == null) {
                        audio = "";
                    }
                    audios.add(audio);
                }
                final AudioPlayViewModel viewModelAudioPlay = poemCardView.getViewModelAudioPlay();
                final ArrayList<String> playable = new ArrayList<>();
                for (int n2 = 0; n2 < audios.size(); ++n2) {
                    final String next = (String) audios.get(n2);
                    if (next.length() > 0) {
                        playable.add(next);
                    }
                }
                viewModelAudioPlay.play(playable, 0, 0.9f);
                poemCardView.binding.playButton.setPlaying(true);
                return;
            }
            // The transformed value is stored on this thread before posting. If the looper's
            // thread has died, the value stays updated but no Task is posted.
            case 7: {
                final ValueHolder valueHolder = (ValueHolder) this.target;
                final Object newValue = valueHolder.value = ((StateTransform) this.argument).apply(valueHolder.value);
                final Task task = new Task(valueHolder, newValue, 1);
                final LooperHandler looperHandler = valueHolder.handlerWrapper;
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(task);
                }
                return;
            }
            // Recomputes audio capabilities only when a routing listener exists, hdmiState is set
            // and the routed device differs from the stored one, so repeated reports of the same
            // device do nothing. Passing a null receiver to registerReceiver returns the current
            // sticky HDMI plug intent without registering anything.
            case 6: {
                final FragmentStore fragmentStore = (FragmentStore) this.target;
                final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                if ((RoutingChangeListener) fragmentStore.routingListener != null) {
                    final HdmiState hdmiState = ((AudioRoute) ((RouteCallbackImpl) (RouteCallback) fragmentStore.listener).route).hdmiState;
                    if (hdmiState != null && !audioDeviceInfo.equals(hdmiState.routedDevice)) {
                        hdmiState.routedDevice = audioDeviceInfo;
                        final Context context = hdmiState.context;
                        final PlaybackAttributes attributes = hdmiState.attributes;
                        final List devices = hdmiState.getPreferredDevices();
                        final CapabilitySet defaults = AudioCapabilities.DEFAULT;
                        hdmiState.onCapabilitiesChanged(AudioCapabilities.fromIntent(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, audioDeviceInfo, devices));
                    }
                }
                return;
            }
            // Ignores a null routed device. Otherwise it hands the device to a kind-6 runner on
            // the store's handler, so the capability work runs on that handler's thread.
            case 5: {
                final FragmentStore fragmentStore = (FragmentStore) this.target;
                final AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) fragmentStore.handler).post(new AsyncTaskRunner(6, fragmentStore, routedDevice));
                }
                return;
            }
            // Delivers the attributes source to the listeners held in the player's internals.
            case 4: {
                final PlayerHolder playerHolder = (PlayerHolder) this.target;
                final AttributesSource attributesSource = (AttributesSource) this.argument;
                final PlayerWrapper wrapper = playerHolder.player;
                final String tag = PlayerConstants.TAG;
                HostImpl.sendToListeners(((PlayerWrapperImpl) wrapper).internals.listeners, attributesSource);
                return;
            }
            case 3: {
                this.sendAlert();
                return;
            }
            // The static audioManager is set before initialize() runs, so the initializer can rely
            // on it.
            case 2: {
                final Context context = (Context) this.target;
                final Initializer initializer = (Initializer) this.argument;
                DelayUtil.audioManager = (AudioManager) context.getSystemService("audio");
                initializer.initialize();
                return;
            }
            // Opens startSignal first. Then, while holding queueState.lock, it resets the queue
            // state and runs the nested runner synchronously, so no other holder of that lock can
            // run between the reset and the nested work.
            case 1: {
                final SyncGuard syncGuard = (SyncGuard) this.target;
                final AsyncTaskRunner pending = (AsyncTaskRunner) this.argument;
                syncGuard.startSignal.open();
                final QueueState queueState = syncGuard.queueState;
                synchronized (queueState.lock) {
                    queueState.reset();
                    pending.run();
                    return;
                }
            }
            // finish() sits in finally, so the guard always finishes even when the runnable
            // throws. The exception still propagates out of run().
            case 0: {
                final TaskGuard taskGuard = (TaskGuard) this.target;
                final Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                }
                finally {
                    taskGuard.finish();
                }
                return;
            }
        }
    }
}
