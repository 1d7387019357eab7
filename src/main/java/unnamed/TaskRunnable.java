/*
 * Bundles many unrelated small jobs into one Runnable type. run switches on taskType and casts
 * target to the type that job expects. The constructors fix the pair: one takes the number
 * directly, and three others imply 9, 24 or 25. A taskType that does not match the target's class
 * fails with a ClassCastException at the cast. The jobs include a per-frame spring animation step,
 * a locked countdown, syncing an audio session id between two loopers, delivering a renderer
 * message, and building an emoji metadata repository from a fetched font.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.widget.TextView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.widget.ExpandableTextView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.BundleKt;
import androidx.media3.common.util.Assertions;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value without a case of its own reaches the default branch.
     */
    public final int taskType;
    /**
     * Object the chosen job works on; its runtime class must match what that branch casts it to.
     */
    public final Object target;

    /**
     * Always type 9; only the shortcut is kept, and textView and viewCallback are ignored.
     */
    public TaskRunnable(DebugShortcut shortcut, TextView textView, ViewCallback viewCallback) {
        this.taskType = 9;
        this.target = shortcut;
    }

    /**
     * Marks the message as processed in a finally block, so this happens even when handleMessage
     * throws. A PlaybackException is logged and then thrown again as an unchecked exception rather
     * than swallowed.
     */
    private final void deliverExternalMessage() {
        RendererMessage message = (RendererMessage) this.target;
        int ignored = androidx.media3.exoplayer.c.v0;
        try {
            // Waits until no other thread holds the message's lock.
            synchronized (message) {
            }
            try {
                message.target.handleMessage(message.messageType, message.payload);
            } finally {
                message.markAsProcessed(true);
            }
        } catch (PlaybackException e) {
            DateUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            CompatHandler.throwUnchecked(e);
        }
    }

    /**
     * Does nothing if no callback is registered when it starts. Otherwise it fetches the font,
     * requires result code 0, builds a Typeface, maps the font file and reads its metadata into a
     * FragmentStore. It then reports to the callback under the lock. Any Throwable, including the
     * RuntimeExceptions thrown here, is passed to onFailed instead. cleanUp runs on both the
     * success and failure paths.
     */
    private final void buildEmojiRepo() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FetchedFont font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                // Waits until no other thread holds the loader's lock.
                synchronized (loader.lock) {
                }
            }
            // A result of 2 still fails here after the lock wait; every nonzero code becomes a
            // RuntimeException, which the outer catch sends to onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            FragmentStore fragmentStore;
            try {
                Method method = TraceHelper.traceMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FetchedFont[] fonts = new FetchedFont[]{font};
                ScopeFactoryKt.traceBegin("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    // Closes the section opened by traceBegin just above, even when
                    // createFromFontInfo throws.
                    Trace.endSection();
                }
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.context, null, font.uri);
                // Both the mapped file and the typeface are needed; if either is null, the job is
                // reported through onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    fragmentStore = new FragmentStore(typeface, ScopeFactoryKt.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                // Closes the outer buildTypeface section, so the trace sections stay balanced on
                // every path.
                Trace.endSection();
            }
            // The callback is read again under the lock instead of reusing the first check; if it
            // is null by now, the result is dropped but cleanUp still runs.
            synchronized (loader.lock) {
                LoaderCallback loaderCallback = loader.callback;
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(fragmentStore);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoaderCallback loaderCallback = loader.callback;
                if (loaderCallback != null) {
                    loaderCallback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Runs one frame for every registered spring animator, then posts another frame
                // callback while any are left.
                FrameScheduler frameScheduler = (FrameScheduler) ((FrameScheduler) this.target).frameCallback.scheduler;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = frameScheduler.callbacks;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                for (int i = 0; i < arrayList.size(); i++) {
                    SpringAnimator animator = (SpringAnimator) arrayList.get(i);
                    if (animator != null) {
                        ArrayMapCompat arrayMapCompat = frameScheduler.queue;
                        Long l = (Long) arrayMapCompat.get(animator);
                        if (l != null) {
                            // A queued start time that is still ahead of now skips this animator
                            // for the frame; once that time has passed, the entry is removed and
                            // the animator starts stepping.
                            if (l.longValue() >= uptimeMillis2) {
                                continue;
                            }
                            arrayMapCompat.remove(animator);
                        }
                        boolean finished = false;
                        long lastFrameTime = animator.lastFrameTime;
                        // On an animator's first frame, the time is only recorded and the current
                        // value applied, with no physics step.
                        if (lastFrameTime == 0) {
                            animator.lastFrameTime = uptimeMillis;
                            animator.applyValue(animator.value);
                        } else {
                            animator.lastFrameTime = uptimeMillis;
                            float scale = SpringAnimator.getFrameHandler().durationScale;
                            long deltaTime = 2147483647L;
                            if (scale != 0.0f) {
                                // Elapsed time is divided by the duration scale: 16 ms at scale
                                // 0.5 becomes a 32 ms step. A scale of 0 leaves the step at
                                // Integer.MAX_VALUE ms.
                                deltaTime = (long) ((uptimeMillis - lastFrameTime) / scale);
                            }
                            boolean endRequested = animator.endRequested;
                            float pendingPosition = animator.pendingPosition;
                            // When an end was requested, any pending target is applied first, then
                            // the value snaps to the final position with zero velocity and the
                            // animation finishes.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    SpringSpec spring = animator.spring;
                                    spring.finalPosition = pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0f;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                SpringSpec spring = animator.spring;
                                float value = animator.value;
                                float velocity = animator.velocity;
                                // With a pending target, the step is split: half toward the old
                                // final position, then the target is switched and the second half
                                // runs from the midpoint. For deltaTime 33, each half is 16 ms
                                // because integer division drops 1 ms.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    long halfDelta = deltaTime / 2;
                                    SpringState midState = spring.updateValues(value, velocity, halfDelta);
                                    SpringSpec updatedSpring = animator.spring;
                                    updatedSpring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    SpringState endState = updatedSpring.updateValues(midState.value, midState.velocity, halfDelta);
                                    animator.value = endState.value;
                                    animator.velocity = endState.velocity;
                                } else {
                                    SpringState state = spring.updateValues(value, velocity, deltaTime);
                                    animator.value = state.value;
                                    animator.velocity = state.velocity;
                                }
                                float max = Math.max(animator.value, animator.minValue);
                                animator.value = max;
                                animator.value = Math.min(max, animator.maxValue);
                                float currentVelocity = animator.velocity;
                                SpringSpec currentSpring = animator.spring;
                                currentSpring.getClass();
                                // The spring counts as settled only when both the speed and the
                                // distance to the target are under their thresholds; it then snaps
                                // exactly onto the target.
                                if (Math.abs(currentVelocity) < currentSpring.velocityThreshold && Math.abs(animator.value - ((float) currentSpring.finalPosition)) < currentSpring.valueThreshold) {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            // Clamped again after the snap, because the final position itself may
                            // lie outside [minValue, maxValue].
                            animator.value = Math.min(animator.value, animator.maxValue);
                            animator.value = Math.max(animator.value, animator.minValue);
                            animator.applyValue(animator.value);
                            if (finished) {
                                animator.endAnimation(false);
                            }
                        }
                    }
                }
                // Null entries are pruned only while running is set, walking from the end so that
                // removals do not shift indices that are still to be checked.
                if (frameScheduler.running) {
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    // On API 33 and later, the duration-scale listener is unregistered once no
                    // animators remain, and its reference is dropped.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        FrameScheduler.Request request = frameScheduler.pendingRequest;
                        ValueAnimator.unregisterDurationScaleChangeListener(request.callback);
                        request.callback = null;
                    }
                    frameScheduler.running = false;
                }
                // Another frame is requested only while animators are left, so the loop stops by
                // itself when the list is empty.
                if (arrayList.size() > 0) {
                    ((Choreographer) ((HostImpl) frameScheduler.host).choreographer).postFrameCallback(new FrameCallbackAdapter(frameScheduler.vsyncCallback));
                }
                return;
            }
            case 1:
                AppreciationPoetryAnalysisView.scrollToTop((AppreciationPoetryAnalysisView) this.target);
                return;
            case 2: {
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    // A closed counter ignores the tick. Otherwise, 1 going to 0 completes it, and
                    // 0 going to -1 fails it with an IllegalStateException; any other result just
                    // stores the new count.
                    if (!counter.closed) {
                        long remaining = counter.pendingCount - 1;
                        counter.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                counter.fail(new IllegalStateException());
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                registration.context.unregisterReceiver(registration.receiver);
                return;
            }
            case 4: {
                NoisyAudioReceiver noisyReceiver = (NoisyAudioReceiver) this.target;
                // Acts only while the receiver's state is enabled; the player call's arguments are
                // passed as they stand.
                if (noisyReceiver.state.enabled) {
                    androidx.media3.exoplayer.a player = ((PlayerWrapper) noisyReceiver.listener).player;
                    int ignored = androidx.media3.exoplayer.a.s0;
                    player.c0(3, false);
                }
                return;
            }
            case 5:
                ((ScheduledAction) this.target).execute();
                return;
            case 6: {
                ListenerSet2 listenerSet2 = (ListenerSet2) this.target;
                listenerSet2.getClass();
                // Queues and flushes only when called on the listener set's own thread; on any
                // other thread this task does nothing.
                if (Thread.currentThread() == listenerSet2.thread) {
                    listenerSet2.queueAndFlush(-1, new Logger3(5));
                }
                return;
            }
            case 7:
                ((CarouselLayoutManager) this.target).q0();
                return;
            case 8:
                ((DeferredRefresher) this.target).refresh(true);
                return;
            case 9: {
                DebugShortcut shortcut = (DebugShortcut) this.target;
                // The current time is read and the result discarded.
                System.currentTimeMillis();
                Fragment viewModelOwner = shortcut.fragment;
                UserSession.INSTANCE.getClass();
                // Opens DebugActivity only for VIP sessions and only when the fragment still has a
                // host context; the extras bundle is built from an empty array.
                if (UserSession.isVip()) {
                    CodeName[] codeNameArr = new CodeName[0];
                    Context hostContext = viewModelOwner.getContext();
                    if (hostContext != null) {
                        Intent intent = new Intent(hostContext, DebugActivity.class);
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(codeNameArr, 0)));
                        hostContext.startActivity(intent);
                    }
                }
                return;
            }
            case 10: {
                DispatchingActivity.RunnableHolder holder = (DispatchingActivity.RunnableHolder) this.target;
                Runnable runnable = holder.pendingRunnable;
                // The slot is cleared only after run returns, so a runnable that throws stays
                // stored.
                if (runnable != null) {
                    runnable.run();
                    holder.pendingRunnable = null;
                }
                return;
            }
            case 11:
                AppComponent.start((AppComponent) this.target);
                return;
            case 12: {
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                playerImpl.sendEvent(playerImpl.currentEventTime(), 1028, new EventParams(8));
                playerImpl.listeners.release();
                return;
            }
            case 13: {
                ModelBase modelBase = (ModelBase) this.target;
                // 300000 ms is five minutes; once that much time has gone by, the session is
                // flagged for upload and the counter restarts at 0.
                if (modelBase.elapsedMs >= 300000) {
                    ((SessionStats) modelBase.sessionRef.value).needsUpload = true;
                    modelBase.elapsedMs = 0L;
                }
                return;
            }
            case 14: {
                HandlerReleaseCallback handlerReleaseCallback = (HandlerReleaseCallback) this.target;
                // The released flag makes repeat runs do nothing; the session is released only if
                // one exists, but removal from the owner and the flag happen either way.
                if (!handlerReleaseCallback.released) {
                    Session session = handlerReleaseCallback.session;
                    if (session != null) {
                        session.release(handlerReleaseCallback.handle);
                    }
                    handlerReleaseCallback.owner.callbacks.remove(handlerReleaseCallback);
                    handlerReleaseCallback.released = true;
                }
                return;
            }
            case 15:
                ((PlaybackTask) this.target).complete(null);
                return;
            case 16: {
                DelayedStateView stateView = (DelayedStateView) this.target;
                int initialState = DelayedStateView.INITIAL_STATE;
                stateView.applyState(false);
                return;
            }
            case 17: {
                ScheduledWorker worker = (ScheduledWorker) this.target;
                Schedule schedule = ScheduledWorker.SCHEDULE;
                worker.runOnce();
                return;
            }
            case 18:
                ((ObservingHost) this.target).observer.onChanged();
                return;
            case 19: {
                DropdownController dropdownController = (DropdownController) this.target;
                // The popup state is read once; updatePopupState gets it while popupShowing still
                // holds the value from before this run.
                boolean isPopupShowing = dropdownController.autoComplete.isPopupShowing();
                dropdownController.updatePopupState(isPopupShowing);
                dropdownController.popupShowing = isPopupShowing;
                return;
            }
            // The getter's result is discarded; branches 21 and 22 do the same on their own view
            // types.
            case 20:
                ((EssayQuestionView) this.target).getStateChangeListener();
                return;
            case 21:
                ((BlankFillingExerciseView2) this.target).getStateChangeListener();
                return;
            case 22:
                ((PoemBlankFillingView) this.target).getStateChangeListener();
                return;
            case 23: {
                androidx.media3.exoplayer.a player = (androidx.media3.exoplayer.a) this.target;
                ThreadConfinedValue sessionIdValue = player.D;
                Context context = player.f;
                String description = BuildInfo.description;
                int audioSessionId = ErrorNotebookMapper.getAudioManager(context).generateAudioSessionId();
                // AudioManager.generateAudioSessionId returns -1 on error, which is stored here as
                // 0.
                if (audioSessionId == -1) {
                    audioSessionId = 0;
                }
                Looper myLooper = Looper.myLooper();
                LooperHandler playbackHandler = sessionIdValue.playbackHandler;
                Object currentValue;
                // The current value is read from the copy that belongs to the calling looper;
                // checkState requires the caller to be on either the playback looper or the
                // application looper.
                if (myLooper == playbackHandler.handler.getLooper()) {
                    currentValue = sessionIdValue.playbackValue;
                } else {
                    Assertions.checkState(myLooper == sessionIdValue.applicationHandler.handler.getLooper());
                    currentValue = sessionIdValue.applicationValue;
                }
                // Only a changed id is propagated: the application copy is set at once, and the
                // playback copy is updated by a posted task, but only if that thread is still
                // alive.
                if (((Integer) currentValue).intValue() != audioSessionId) {
                    Integer valueOf = Integer.valueOf(audioSessionId);
                    sessionIdValue.applicationValue = valueOf;
                    ValueUpdateTask updateTask = new ValueUpdateTask(sessionIdValue, valueOf, 0);
                    if (playbackHandler.handler.getLooper().getThread().isAlive()) {
                        playbackHandler.post(updateTask);
                    }
                    // The new id is then sent with the same arguments to targets 1 and 2.
                    player.V(1, 10, Integer.valueOf(audioSessionId));
                    player.V(2, 10, Integer.valueOf(audioSessionId));
                }
                return;
            }
            case 24: {
                PlayerImpl playerImpl2 = (PlayerImpl) ((androidx.media3.exoplayer.c) this.target).x;
                playerImpl2.sendEvent(playerImpl2.currentEventTime(), 1034, new EventParams2(20));
                return;
            }
            case 25:
                deliverExternalMessage();
                return;
            case 26: {
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                int defaultValue = ExpandableTextView.DEFAULT_VALUE;
                expandableTextView.updateText(false);
                return;
            }
            case 27:
                buildEmojiRepo();
                return;
            case 28: {
                Fragment viewModelOwner2 = (Fragment) this.target;
                // Restores from the saved Bundle, then clears it so a later run does not restore
                // it again.
                StateRestorer stateRestorer = viewModelOwner2.stateRestorer;
                Bundle bundle = viewModelOwner2.savedState;
                stateRestorer.registry.restore(bundle);
                viewModelOwner2.savedState = null;
                return;
            }
            // Any taskType without a case of its own, including 29 and above, is treated as an
            // AppreciationHomeFragment.
            default:
                ((AppreciationHomeFragment) this.target).updateArrowVisibility();
                return;
        }
    }

    /**
     * The general constructor; the caller must pair i with a target of the class that branch casts
     * to.
     */
    public TaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * Always type 24; the int argument is ignored.
     */
    public TaskRunnable(androidx.media3.exoplayer.c player, int i) {
        this.taskType = 24;
        this.target = player;
    }

    /**
     * Always type 25; only the message is kept, and the player argument is ignored.
     */
    public TaskRunnable(androidx.media3.exoplayer.c player, RendererMessage message) {
        this.taskType = 25;
        this.target = message;
    }
}
