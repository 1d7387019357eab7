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
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ResourceViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;
import kotlin.text.Regex;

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
            case 2: {
                // Each element is a ValueTriple of (layout, blank position in that layout, answer
                // index). Only blanks whose answer index is not in answeredIndices are emptied and
                // given the blank-box background, so answered blanks keep their text.
                ArrayList blanksToReset = (ArrayList) this.first;
                PoemReciteView reciteView = (PoemReciteView) this.second;
                Regex pattern = PoemReciteView.punctuationRegex;
                int size = blanksToReset.size();
                int index = 0;
                while (index < size) {
                    Object item = blanksToReset.get(index);
                    index++;
                    Triple triple = (Triple) item;
                    FillInBlankLayout blankLayout = (FillInBlankLayout) triple.getFirst();
                    int blankIndex = ((Number) triple.getSecond()).intValue();
                    int answerIndex = ((Number) triple.getThird()).intValue();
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
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 9:
                // Duration 0 is Toast.LENGTH_SHORT, and first must be a Context.
                Toast.makeText((Context) this.first, (String) this.second, 0).show();
                return;
            default:
                throw new IllegalStateException("kind " + caseId);
        }
    }
}
