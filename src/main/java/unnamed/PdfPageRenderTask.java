/*
 * Renders one PDF page to a bitmap on a background thread for ResourceViewActivity, stores it in
 * the activity's page cache, and reports the outcome on the UI thread. The callback receives the
 * bitmap, null when no renderer exists or rendering fails, or an ErrorWrapper for any other
 * throwable. The page index is always removed from renderingPages before dispatch, so the activity
 * can request that page again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.util.LruCache;

import com.cyraren.archaism.activity.ResourceViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPageRenderTask implements Runnable {

	public final ResourceViewActivity activity;

	public final int pageIndex;

	public final int width;

	public final RenderCallback callback;

	public PdfPageRenderTask(final ResourceViewActivity activity, final int pageIndex, final int width, final RenderCallback callback) {
		super();
		this.activity = activity;
		this.pageIndex = pageIndex;
		this.width = width;
		this.callback = callback;
	}

	@Override
	public final void run() {
		final ResourceViewActivity activity = this.activity;
		final int pageIndex = this.pageIndex;
		final int width = this.width;
		ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
		Object data;
		try {
			int state = OutcomeResult.STATE_UNSET;
			final PdfRenderer renderer = activity.pdfRenderer;
			data = null;
			Bitmap pageBitmap;
			if (renderer != null) {
				try {
					final PdfRenderer.Page page = renderer.openPage(pageIndex);
					final float targetWidth = width;
					try {
						// Scales the page so its width matches the requested width while keeping
						// the aspect ratio; each side is then raised to at least 1 pixel.
						final float scale = targetWidth / page.getWidth();
						int bitmapWidth = (int) (page.getWidth() * scale);
						if (bitmapWidth < 1) {
							bitmapWidth = 1;
						}
						int bitmapHeight = (int) (page.getHeight() * scale);
						if (bitmapHeight < 1) {
							bitmapHeight = 1;
						}
						// Keep both sides within 2048 pixels
						if (bitmapWidth > 2048 || bitmapHeight > 2048) {
							// Example: 1080 by 3000 gives a shrink factor of 2048/3000, about
							// 0.683, which yields roughly 737 by 2048.
							final float shrink = 2048.0f / Math.max(bitmapWidth, bitmapHeight);
							bitmapWidth = (int) (bitmapWidth * shrink);
							bitmapHeight = (int) (bitmapHeight * shrink);
						}
						pageBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
						// Fills the bitmap with opaque white first, so transparent areas of the
						// page show white.
						pageBitmap.eraseColor(-1);
						page.render(pageBitmap, null, null, 1);
					} finally {
						// Closes the page on every path, because PdfRenderer allows only one open
						// page at a time.
						page.close();
					}
				} catch (final Exception exception) {
					pageBitmap = null;
				}
			} else {
				pageBitmap = null;
			}
			if (pageBitmap != null) {
				final LruCache pageCache = activity.pageCache;
				if (pageCache == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pageCache");
					throw null;
				}
				pageCache.put(pageIndex, pageBitmap);
				data = pageBitmap;
			}
		}
		catch (final Throwable t) {
			int state = OutcomeResult.STATE_UNSET;
			data = new ErrorWrapper(t);
		}
		// Runs after both the success and error paths, so a failed page is not left marked as
		// rendering.
		activity.renderingPages.remove(pageIndex);
		activity.runOnUiThread(new DispatchRunnable2(5, data, this.callback));
	}
}
