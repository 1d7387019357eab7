/*
 * Crops a bitmap into a circle whose diameter is the smaller of the requested width and height.
 * The source is scaled so that it covers the whole square, and it is centered. It is then drawn
 * through a circle mask into a bitmap taken from the pool. Identity is by class only: every
 * instance is equal, shares one hash and feeds the same ID_BYTES into the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public class CircleCrop extends BitmapTransformation {
    /**
     * The disk cache key depends only on these bytes, so any change to the string makes earlier
     * cached results unreachable.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        // Every CircleCrop is interchangeable because the class has no per-instance state.
        return obj instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        // Constant, which keeps it consistent with equals treating all instances as equal.
        return 1101716364;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        Paint defaultPaint = TransformationUtils.DEFAULT_PAINT;
        int minEdge = Math.min(i, i2);
        float edge = minEdge;
        float radius = edge / 2.0F;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float sourceWidth = width;
        float sourceHeight = height;
        // Scale so the bitmap covers the whole circle, then center it
        float scale = Math.max(edge / sourceWidth, edge / sourceHeight);
        float scaledWidth = sourceWidth * scale;
        float scaledHeight = scale * sourceHeight;
        // A 100x200 target with a 400x200 source gives minEdge 100 and radius 50. The scale is
        // max(0.25, 0.5) = 0.5, so the scaled size is 200x100, left is -50 and top is 0, and the
        // sides spill past the circle evenly.
        float left = (edge - scaledWidth) / 2.0F;
        float top = (edge - scaledHeight) / 2.0F;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap toTransform = TransformationUtils.c(bitmap, pool);
        // The output is always square at minEdge, whatever the aspect ratio of the request.
        Bitmap result = pool.get(minEdge, minEdge, TransformationUtils.getAlphaSafeConfig(bitmap));
        result.setHasAlpha(true);
        // Drawing happens under a shared lock; the unlock sits in finally, so a failed draw cannot
        // leave it held.
        Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, TransformationUtils.CIRCLE_CROP_SHAPE_PAINT);
            canvas.drawBitmap(toTransform, null, destRect, TransformationUtils.CIRCLE_CROP_BITMAP_PAINT);
            // Detaches the result from the canvas, so the canvas no longer references the returned
            // bitmap.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // The intermediate bitmap goes back to the pool only when it is a separate object; the
        // caller's input is never pooled here.
        if (!toTransform.equals(bitmap)) {
            pool.put(toTransform);
        }
        return result;
    }
}
