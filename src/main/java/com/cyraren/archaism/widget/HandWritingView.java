/*
 * Records finger strokes: touch events extend one shared in-progress path, and each finger lift
 * copies it into the list of finished strokes, passes that list to the listener and paints the
 * stroke onto an off-screen bitmap. onDraw paints the finished strokes and then the live path, so
 * the screen shows a stroke while it is drawn, but the bitmap only gets strokes that are complete.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 手写板：每抬起一次手指记录一笔 Path，并同步画到 [bitmap] 上。
 */
public final class HandWritingView extends View {
    /**
     * Called after every finished stroke with the paths list itself, not a copy.
     */
    @Nullable
    public Function1 pathsChangedListener;
    /**
     * Null until the first onSizeChanged and while the width or height is zero; each later size
     * change to a non-zero size replaces it with a new, empty bitmap.
     */
    @Nullable
    public Bitmap bitmap;
    @Nullable
    public Canvas canvas;
    @NotNull
    public final Paint paint;
    /**
     * The one reused in-progress stroke, reset on every finger down and after every lift.
     */
    @NotNull
    public final Path path;
    @NotNull
    public final ArrayList<Path> paths;

    public HandWritingView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(24.0F);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path = new Path();
        paths = new ArrayList<>();
        setBackgroundColor(Color.TRANSPARENT);
    }

    public HandWritingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask drops attrs and bit 4 forces defStyleAttr to 0, and marker is ignored; the
     * two-argument constructor passes 4 and the one-argument constructor passes 6.
     */
    public HandWritingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HandWritingView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @Nullable
    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        for (Path finished : paths) {
            canvas.drawPath(finished, paint);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            bitmap = null;
            canvas = null;
            return;
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(Objects.requireNonNull(bitmap));
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        int action = event.getAction();
        // Returning true here is what lets the view receive the MOVE and UP events that follow.
        if (action == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(event.getX(), event.getY());
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            path.lineTo(event.getX(), event.getY());
            // Stored as a copy because path is reset a few lines below, which would otherwise
            // empty the stored stroke.
            paths.add(new Path(path));
            Function1 listener = pathsChangedListener;
            // This assumes the listener that was set is a je2, and it is called with the live
            // list.
            if (listener != null) {
                listener.invoke(paths);
            }
            Canvas bitmapCanvas = canvas;
            // Before the first size change there is no canvas, so the stroke is kept in paths but
            // never reaches the bitmap.
            if (bitmapCanvas != null) {
                bitmapCanvas.drawPath(path, paint);
            }
            path.reset();
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            invalidate();
            return true;
        }
        // Any other action, ACTION_CANCEL included, returns false and leaves path as it is until
        // the next ACTION_DOWN resets it.
        return false;
    }

    public final void setPathsChangedListener(@NotNull Function1 pathsChangedListener) {
        this.pathsChangedListener = pathsChangedListener;
    }
}
