/*
 * Receives one rendered PDF page for ResourceViewActivity's page list (missing from the first
 * commit; written from its callers: PageViewHolder.renderPage builds it, PdfPageRenderTask hands
 * the bitmap back through DispatchRunnable2 case 5 on the UI thread, a cache hit calls it at once).
 * The bitmap is shown only while the holder still shows that page, since a recycled row may have
 * moved on to another page meanwhile.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cyraren.archaism.activity.ResourceViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderCallback implements Function1 {
    public final ResourceViewActivity.PageViewHolder holder;
    public final int pageIndex;
    public final ResourceViewActivity activity;
    public final int targetWidth;

    public RenderCallback(ResourceViewActivity.PageViewHolder holder, int pageIndex, ResourceViewActivity activity, int targetWidth) {
        this.holder = holder;
        this.pageIndex = pageIndex;
        this.activity = activity;
        this.targetWidth = targetWidth;
    }

    @Override
    public final Object invoke(Object bitmap) {
        if (this.holder.getBindingAdapterPosition() == this.pageIndex) {
            this.holder.binding.imageView.setImageBitmap((Bitmap) bitmap);
        }
        return Unit.INSTANCE;
    }
}
