/*
 * Packs a case number and two untyped objects into one Runnable, so a single class serves as the
 * task for many unrelated jobs. These include list and view callbacks, clearing unanswered blanks,
 * opening a PDF, swapping a video surface, stamping view tags and releasing a wake lock. run casts
 * first and second to the types its case expects, so whoever builds the task must pair them
 * correctly, or a ClassCastException is thrown when it runs. Case 14 creates a new instance with
 * case 15, which the default branch handles, so those two work as a pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ResourceViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// Runs one of several small deferred actions, chosen by caseId, on two captured values.
public final class DispatchRunnable2 implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Reports decoder counters for the player reached through playerHolder: it stamps the event
     * with the dispatcher's current period, then dispatches event 1020 with an ItemClickAction
     * built from that stamp and the counters.
     */
    private final void dispatchDecoderCountersEvent() {
        PlayerHolder playerHolder = (PlayerHolder) this.first;
        DecoderStats counters = (DecoderStats) this.second;
        // Empty block: only acquires and releases the counters' monitor
        synchronized (counters) {
        }
        // Entering and leaving the counters' monitor above makes writes made by another thread
        // while it held that monitor visible here, before the counters are handed on.
        PlayerReference reference = playerHolder.reference;
        String info = PlatformUtil.info;
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) ((PlayerWrapper) reference).player.t;
        EventStamp stamp = dispatcher.stampFor(dispatcher.periodQueue.current);
        dispatcher.dispatch(stamp, 1020, new ItemClickAction(stamp, counters, 5));
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                RecyclerView recyclerView = (RecyclerView) this.second;
                PlayerLayoutController.Companion companion = PlayerLayoutController.Companion;
                function1.invoke(recyclerView);
                return;
            }
            case 1:
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 2: {
                // Each element is a ValueTriple of (layout, blank position in that layout, answer
                // index). Only blanks whose answer index is not in answeredIndices are emptied and
                // given the blank-box background, so answered blanks keep their text.
                ArrayList blanksToReset = (ArrayList) this.first;
                PoemReciteView reciteView = (PoemReciteView) this.second;
                TextPattern pattern = PoemReciteView.punctuationRegex;
                int size = blanksToReset.size();
                int index = 0;
                while (index < size) {
                    Object item = blanksToReset.get(index);
                    index++;
                    ValueTriple triple = (ValueTriple) item;
                    FillInBlankLayout blankLayout = (FillInBlankLayout) triple.first;
                    int blankIndex = ((Number) triple.second).intValue();
                    int answerIndex = ((Number) triple.third).intValue();
                    if (!reciteView.answeredIndices.contains(answerIndex)) {
                        // A null view from getOrNull is skipped instead of failing.
                        TextView textView = (TextView) CollectionsKt.getOrNull(blankLayout.blankViews, blankIndex);
                        if (textView != null) {
                            textView.setText("");
                            textView.setBackground(blankLayout.getContext().getDrawable(R.drawable.shape_bg_blank_box));
                        }
                    }
                }
                return;
            }
            case 3: {
                ByteCounter byteCounter = (ByteCounter) this.first;
                MediaPeriodSource mediaPeriod = (MediaPeriodSource) this.second;
                Map registry = ByteCounter.registry;
                byteCounter.addSource(mediaPeriod);
                return;
            }
            case 4: {
                RealtimeVoiceRecognition recognition = (RealtimeVoiceRecognition) this.first;
                String recognizedText = (String) this.second;
                // Text that arrives after the recorder has stopped is dropped.
                if (recognition.audioRecorder.isRecording()) {
                    recognition.audioCallback.onRecognized(recognizedText);
                }
                return;
            }
            case 5: {
                Object result = this.first;
                RenderCallback onSuccess = (RenderCallback) this.second;
                ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                int state = OutcomeResult.state;
                // first is either a FailureResult or the bitmap itself. On failure, or a null
                // value, onSuccess is never called and nothing is reported.
                Bitmap bitmap = (Bitmap) (!(result instanceof ErrorWrapper) ? result : null);
                if (bitmap != null) {
                    onSuccess.invoke(bitmap);
                }
                return;
            }
            case 6: {
                ResourceViewActivity resourceViewActivity = (ResourceViewActivity) this.first;
                File file = (File) this.second;
                ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                Object pdfResult;
                // Any Throwable from opening the file or building the renderer is captured as a
                // FailureResult instead of propagating, so the UI callback still runs. On success,
                // both the descriptor and the renderer are stored on the activity.
                try {
                    int state = OutcomeResult.state;
                    resourceViewActivity.fileDescriptor = ParcelFileDescriptor.open(file, 268435456);
                    PdfRenderer renderer = new PdfRenderer(Objects.requireNonNull(resourceViewActivity.fileDescriptor));
                    pdfResult = renderer;
                    resourceViewActivity.pdfRenderer = renderer;
                } catch (Throwable e) {
                    int state = OutcomeResult.state;
                    pdfResult = new ErrorWrapper(e);
                }
                kotlin.jvm.internal.Ref.IntRef pageCount = new kotlin.jvm.internal.Ref.IntRef();
                PdfRenderer pdfRenderer = (PdfRenderer) (!(pdfResult instanceof ErrorWrapper) ? pdfResult : null);
                float ratio;
                // With a renderer, the page count and page 0's width-to-height ratio are computed;
                // a 600 by 800 page gives 600 / 800 = 0.75. The page is closed on the normal path
                // and also before any exception is rethrown.
                if (pdfRenderer != null) {
                    pageCount.element = pdfRenderer.getPageCount();
                    PdfRenderer.Page page = pdfRenderer.openPage(0);
                    float width;
                    int height;
                    try {
                        width = page.getWidth();
                        height = page.getHeight();
                    } catch (Throwable e) {
                        page.close();
                        throw e;
                    }
                    ratio = width / height;
                    page.close();
                } else {
                    // On failure the ratio falls back to the activity's pageScale, and pageCount
                    // is left as constructed.
                    ratio = resourceViewActivity.pageScale;
                }
                resourceViewActivity.runOnUiThread(new PdfRenderCallback(pdfResult, resourceViewActivity, ratio, pageCount));
                return;
            }
            case 7:
                ((TypefaceReceiver) this.first).onTypefaceLoaded((Typeface) this.second);
                return;
            case 8: {
                SurfaceTextureHolder holder = (SurfaceTextureHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The old texture and surface are kept so they can be released. That happens only
                // after the loop has passed the new Surface to every listener's player.
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface surface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = surface;
                // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                for (PlayerWrapper wrapper : (CopyOnWriteArrayList<PlayerWrapper>) holder.listeners) {
                    androidx.media3.exoplayer.a player = wrapper.player;
                    int s0 = androidx.media3.exoplayer.a.s0;
                    player.Z(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 9:
                // Duration 0 is Toast.LENGTH_SHORT, and first must be a Context.
                Toast.makeText((Context) this.first, (String) this.second, 0).show();
                return;
            case 10: {
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                VideoDimensions videoSize = (VideoDimensions) this.second;
                PlayerReference reference = playerHolder.reference;
                String info = PlatformUtil.info;
                androidx.media3.exoplayer.a player = ((PlayerWrapper) reference).player;
                player.k0 = videoSize;
                player.n.e(25, new ConfigUpdater(videoSize));
                return;
            }
            case 11:
                dispatchDecoderCountersEvent();
                return;
            case 12: {
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                HostImpl hostImpl = (HostImpl) this.second;
                PlayerReference reference = playerHolder.reference;
                String info = PlatformUtil.info;
                PlayerUtils.update(((PlayerWrapper) reference).player.H, hostImpl);
                return;
            }
            case 13: {
                TagHolder tagHolder = (TagHolder) this.first;
                View[] views = (View[]) this.second;
                // A key of -1 turns that step off. Every view first gets System.nanoTime() under
                // timestampKey and then has clearKey set to null, so if both keys are equal the
                // timestamp is cleared straight away.
                if (tagHolder.timestampKey != -1) {
                    for (View view : views) {
                        view.setTag(tagHolder.timestampKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagHolder.clearKey != -1) {
                    int length = views.length;
                    for (int i = 0; i < length; i++) {
                        views[i].setTag(tagHolder.clearKey, null);
                    }
                }
                return;
            }
            case 14: {
                WakeLockManager wakeLockManager = (WakeLockManager) this.first;
                AtomicBoolean enabled = (AtomicBoolean) this.second;
                WakeLockHolder wakeLockHolder = wakeLockManager.holder;
                // The flag is read here and read again under the holder's lock on the new named
                // thread. The wake lock is released only if the flag is still true there.
                if (enabled.get()) {
                    new Thread(new DispatchRunnable2(15, wakeLockHolder, enabled), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            default: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.first;
                AtomicBoolean enabled = (AtomicBoolean) this.second;
                // Locking the holder orders this release with other code synchronized on it. A
                // null wakeLock means there is nothing to release.
                synchronized (wakeLockHolder) {
                    if (enabled.get()) {
                        PowerManager.WakeLock wakeLock = wakeLockHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
        }
    }
}
