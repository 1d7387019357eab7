/*
 * A bitmap transformation that redraws an image with rounded corners, an optional inset margin and
 * an optional border. transform paints the source through a clamped shader into a same-size bitmap
 * from the pool, limited to a rounded-rectangle path whose corners are chosen by bit flags. It
 * then strokes the same path to draw the border. equals and hashCode compare all five constructor
 * values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Built once in the static block from a fixed id string; updateDiskCacheKey writes these
     * bytes followed by the constructor values.
     */
    public static final byte[] ID_BYTES;
    public final float borderWidth;
    public final int margin;
    public final int radius;
    public final int borderColor;
    public final int cornerFlags;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(20).putInt(this.radius).putInt(this.cornerFlags)
                .putInt(this.margin).putFloat(this.borderWidth).putInt(this.borderColor).array());
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output bitmap takes the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the area outside the rounded path stays transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        float right = width - this.margin;
        float bottom = height - this.margin;
        // A stroke is centred on its path, so insetting the rectangle by half the stroke width
        // keeps the whole border inside the margin.
        float halfBorderWidth = this.borderWidth / 2;
        float[] radii = new float[8];
        int cornerFlags = this.cornerFlags;
        // From the highest bit down, cornerFlags enables top-left, top-right, bottom-right and bottom-left.
        for (int i = 3; i >= 0; --i) {
            int index = 2 * i;
            // Each pass reads the lowest remaining bit into the last unfilled corner pair; for
            // example, flags 0x3 round the bottom-right and bottom-left corners and leave the top
            // corners square.
            float cornerRadius = (cornerFlags & 1) > 0 ? this.radius : 0.0F;
            radii[index + 1] = cornerRadius;
            radii[index] = cornerRadius;
            cornerFlags >>= 1;
        }
        Path path = new Path();
        RectF rect = new RectF(this.margin + halfBorderWidth, this.margin + halfBorderWidth, right - halfBorderWidth, bottom - halfBorderWidth);
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The border is stroked over the filled path only when its width is positive.
        if (this.borderWidth > 0) {
            Paint borderPaint = new Paint(1);
            borderPaint.setColor(this.borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(this.borderWidth);
            canvas.drawPath(path, borderPaint);
        }
        return bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Compares exact classes, so an instance of a subclass never equals this one.
        if (!RoundedCornersTransform.class.equals(otherClass)) {
            return false;
        }
        RoundedCornersTransform that = (RoundedCornersTransform) other;
        if (this.radius != that.radius) {
            return false;
        } else if (this.margin != that.margin) {
            return false;
        } else if (this.borderWidth != that.borderWidth) {
            return false;
        } else if (this.borderColor != that.borderColor) {
            return false;
        } else {
            return this.cornerFlags == that.cornerFlags;
        }
    }

    @Override
    public final int hashCode() {
        // borderWidth is truncated to int here, so widths 1.2 and 1.8 hash alike while still
        // comparing unequal.
        return ((((this.radius * 31 + this.margin) * 31 + (int) this.borderWidth) * 31 + this.borderColor) * 31 + this.cornerFlags);
    }

    public RoundedCornersTransform(int radius, int cornerFlags, int margin, float borderWidth, int borderColor) {
        this.radius = radius;
        this.cornerFlags = cornerFlags;
        this.margin = margin;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Each bit set in mask selects the default value for the matching parameter.
    public RoundedCornersTransform(int radius, int cornerFlags, int margin, float borderWidth, int borderColor, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 selects all four corners (0x0F), bit 4 a zero margin, bit 8 a zero border
        // width, and bit 16 the colour -1, which as an ARGB int is opaque white; radius has no
        // default.
        this(radius,
                (mask & 2) != 0 ? 0x0F : cornerFlags,
                (mask & 4) != 0 ? 0 : margin,
                (mask & 8) != 0 ? 0.0f : borderWidth,
                (mask & 16) != 0 ? -1 : borderColor);
    }

    static {
        new Companion(null);
        Charset charset = Key.CHARSET;
        String id = "com.cyraren.archaism.utils.RoundTransform";
        byte[] bytes = id.getBytes(charset);
        ID_BYTES = bytes;
    }
}
