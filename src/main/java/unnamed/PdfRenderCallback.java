/*
 * The end of ResourceViewActivity's PDF open step, run on the UI thread (missing from the first
 * commit; written from DispatchRunnable2 case 6, which opens the file on the activity's executor):
 * a failed open shows the open-failed message and closes the screen; otherwise the page count and
 * the first page's width-to-height ratio go to the activity and the page list is filled.
 */
package unnamed;

import com.cyraren.archaism.activity.ResourceViewActivity;

import kotlin.jvm.internal.Ref;

public final class PdfRenderCallback implements Runnable {
    public final Object pdfResult;
    public final ResourceViewActivity activity;
    public final float ratio;
    public final Ref.IntRef pageCount;

    public PdfRenderCallback(Object pdfResult, ResourceViewActivity activity, float ratio, Ref.IntRef pageCount) {
        this.pdfResult = pdfResult;
        this.activity = activity;
        this.ratio = ratio;
        this.pageCount = pageCount;
    }

    @Override
    public final void run() {
        if (this.pdfResult instanceof ErrorWrapper) {
            this.activity.failAndClose();
            return;
        }
        this.activity.pageScale = this.ratio;
        this.activity.pageCount = this.pageCount.element;
        this.activity.pageAdapter.notifyDataSetChanged();
    }
}
