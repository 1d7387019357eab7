/*
 * Displays an image that the user can drag with one finger and zoom with two, keeping a user
 * transform in imageMatrix on top of a base matrix that fits the drawable to the view by
 * innerScaleType. onTouchEvent moves pinchMode from 0 (idle) to 1 (drag) or 2 (pinch), edits
 * imageMatrix through translate or the pinch math, and on release may start a MatrixAnimator that
 * pulls the scale back into range and the edges back into view. onDraw combines both matrices on
 * every frame, and notifyListeners runs the registered callbacks after each change. Geometry work
 * happens only while isReady holds.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import app.ui.animation.FlingAnimator;
import app.ui.animation.GestureListener;
import app.ui.animation.MatrixAnimator;
import app.ui.animation.MatrixUtils;
import gesture.OnScaleEndListener;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

import app.factory.ScaleCallbackHolder;

import androidx.appcompat.widget.AppCompatImageView;

import app.pool.ObjectPool;

/**
 * 适用于预览大图显示的自定义 ImageView，支持双指缩小放大。
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * Idle value of pinchMode; touch handling sets 1 while dragging and 2 while pinching, and
     * returns to this value on release or cancel.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Click listeners are stored here by the overridden setters below instead of being handed to
     * the base View.
     */
    public View.OnClickListener onClickListener;

    public View.OnLongClickListener onLongClickListener;

    public OnScaleEndListener onScaleEndListener;

    /**
     * Callbacks run by notifyListeners after each matrix change; pendingListeners holds a
     * replacement list that is swapped in only when no notification is in progress, as tracked by
     * notifyDepth.
     */
    public ArrayList<ScaleCallbackHolder> listeners;

    public ArrayList<ScaleCallbackHolder> pendingListeners;

    public int notifyDepth;

    /**
     * The running snap-back animation; while it runs, ACTION_DOWN and ACTION_MOVE are ignored.
     * cancelAnimations cancels and clears both this and translateAnimator.
     */
    public MatrixAnimator scaleAnimator;

    public FlingAnimator translateAnimator;

    /**
     * User transform applied after the base fit matrix, in view pixel space; identity means the
     * image sits exactly where computeBaseMatrix places it.
     */
    public final Matrix imageMatrix = new Matrix();
    /** The same matrix under the name the preview classes read. */
    public final Matrix transformMatrix = imageMatrix;

    public int pinchMode = DEFAULT_FLAGS;
    public ImageView.ScaleType innerScaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Last finger position while dragging, or the midpoint of the two fingers while pinching; the
     * release snap-back scales about this point.
     */
    public final PointF lastTouchPoint = new PointF();
    /**
     * Pinch pivot in the coordinates imageMatrix maps from, so it stays tied to the same image
     * content while imageMatrix is rewritten.
     */
    public final PointF scalePivot = new PointF();
    /**
     * Scale divided by finger distance at pinch start; multiplying it by the current distance
     * gives the new scale.
     */
    public float initialScale = 0f;

    /**
     * Receives every touch event after onTouchEvent has done its own handling.
     */
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener(this, 0));

    /**
     * Set true in the constructor and never changed, so onScaleEndListener is consulted whenever a
     * release needs correcting.
     */
    public final boolean scaleEndEnabled;

    public PinchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.scaleEndEnabled = true;
        // Calls the base setScaleType directly because the override below ignores every call;
        // MATRIX lets onDraw place the drawable through setImageMatrix.
        super.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Chooses how computeBaseMatrix fits the drawable: CENTER_CROP fills the view, any other value
     * fits it inside, centered. No redraw is requested here.
     */
    public void setInnerScaleType(ImageView.ScaleType scaleType) {
        this.innerScaleType = scaleType;
    }

    public void setOnScaleEndListener(OnScaleEndListener onScaleEndListener) {
        this.onScaleEndListener = onScaleEndListener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Ignored so the MATRIX type set in the constructor stays in force; setInnerScaleType picks
     * the fit instead.
     */
    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {}

    public ImageView.ScaleType getInnerScaleType() {
        return innerScaleType;
    }

    public int getPinchMode() {
        return pinchMode;
    }

    /**
     * Upper limit for the combined base and user scale, enforced only when a pinch ends.
     */
    public float getMaxScale() {
        return 4.0F;
    }

    /**
     * 根据图像当前的显示区域判断是否还能水平滚动，缩放过程中总是返回 true。
     *
     * @param direction 如果检测 View 是否可以向右或下滑动，则为正；
     * 如果向左或上滑动，则为负。
     */
    @Override
    public final boolean canScrollHorizontally(int direction) {
        // Outside a pinch it compares the displayed rect with the view edges: in a 1000-pixel-wide
        // view an image spanning -200 to 1300 can scroll both ways, one spanning 0 to 1000 neither
        // way; a view that is not ready yields an empty rect and false.
        if (pinchMode != 2) {
            RectF displayRect = getDisplayRect(null);
            if (displayRect.isEmpty()) {
                return false;
            }
            if (direction > 0) {
                return displayRect.right > getWidth();
            } else {
                return displayRect.left < 0;
            }
        }
        return true;
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // Same test as canScrollHorizontally, using top and bottom against the view height.
        if (pinchMode != 2) {
            RectF displayRect = getDisplayRect(null);
            if (displayRect.isEmpty()) {
                return false;
            }
            if (direction > 0) {
                return displayRect.bottom > getHeight();
            } else {
                return displayRect.top < 0;
            }
        }
        return true;
    }

    /**
     * The list is read into a local first, so a replacement stored during the loop does not change
     * what this pass iterates. notifyDepth counts nested calls, since a callback may trigger
     * another notification; only when the outermost call finishes is pendingListeners made
     * current.
     */
    public final void notifyListeners() {
        ArrayList<ScaleCallbackHolder> cbs = listeners;
        if (cbs != null) {
            notifyDepth++;
            int size = cbs.size();
            for (int i = 0; i < size; ++i) {
                cbs.get(i).callback.invoke(this);
            }
            // 通知结束后再替换通知期间变更的监听列表
            if (--notifyDepth == 0) {
                ArrayList<ScaleCallbackHolder> pending = pendingListeners;
                if (pending != null) {
                    listeners = pending;
                    pendingListeners = null;
                }
            }
        }
    }

    /** Same as cancelAnimations, under the preview page listener's name. */
    public final void cancelAnimators() {
        cancelAnimations();
    }

    /**
     * Both animators are cancelled and dropped, so a new gesture starts from imageMatrix as it
     * currently stands.
     */
    public final void cancelAnimations() {
        if (scaleAnimator != null) { scaleAnimator.cancel(); scaleAnimator = null; }
        if (translateAnimator != null) { translateAnimator.cancel(); translateAnimator = null; }
    }

    /**
     * Moves the image by up to (x, y) without letting an edge pull inside the view. Per axis, the
     * move is zeroed if the image is smaller than the view; otherwise it is cut so the leading
     * edge stops at 0 or the trailing edge at the view size. Example: view 1000 wide, image from
     * -200 to 1300, x = 300: left + x = 100 > 0 and left < 0, so x becomes 200 and the left edge
     * lands on 0. Returns true only when some movement survived; nothing happens when not ready.
     */
    public final boolean translate(float x, float y) {
        if (isReady()) {
            ObjectPool rectPool = MatrixUtils.rectPool;
            RectF displayRect = (RectF) rectPool.acquire();
            getDisplayRect(displayRect);
            float width = getWidth();
            float height = getHeight();
            if (displayRect.right - displayRect.left < width) { x = 0f; }
            else if (displayRect.left + x > 0f) {
                if (displayRect.left < 0f) { x = -displayRect.left; } else { x = 0.0F; }
            } else if (displayRect.right + x < width) {
                if (displayRect.right > width) { x = width - displayRect.right; } else { x = 0.0F; }
            }
            if (displayRect.bottom - displayRect.top < height) { y = 0.0F; }
            else if (displayRect.top + y > 0.0F) {
                if (displayRect.top < 0.0F) { y = -displayRect.top; } else { y = 0.0F; }
            } else if (displayRect.bottom + y < height) {
                if (displayRect.bottom > height) { y = height - displayRect.bottom; } else { y = 0.0F; }
            }
            // The borrowed rect is returned only while the pool holds fewer than 16 entries;
            // beyond that it is simply dropped.
            LinkedList pool = rectPool.pool;
            if (pool.size() < 16) { pool.offer(displayRect); }
            // Listeners are notified and a redraw is requested even when the clamped move is zero.
            imageMatrix.postTranslate(x, y);
            this.notifyListeners();
            this.invalidate();
            if (x != 0f || y != 0.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Captures the start of a pinch between two pointers. Example: user scale 2 and finger
     * distance 100 give initialScale 0.02, so spreading to 150 later yields 3, scaling in
     * proportion to the distance. The midpoint is mapped through the inverse of imageMatrix into
     * scalePivot, so the pinch centers on the image point that was under the fingers. Only the x
     * scale is read, so a uniform scale is assumed.
     */
    public final void updatePinchState(float x1, float y1, float x2, float y2) {
        float scale = MatrixUtils.getScaleXY(imageMatrix)[0];
        float distance = (float) Math.sqrt((y1 - y2) * (y1 - y2) + (x1 - x2) * (x1 - x2));
        initialScale = scale / distance;
        float[] pivot = { (x1 + x2) / 2.0F, (y1 + y2) / 2.0F };
        float[] inverseMatrix;
        if (imageMatrix != null) {
            float[] dst = new float[2];
            Matrix inverse = MatrixUtils.obtainMatrix();
            imageMatrix.invert(inverse);
            inverse.mapPoints(dst, pivot);
            MatrixUtils.recycleMatrix(inverse);
            inverseMatrix = dst;
        } else {
            inverseMatrix = new float[2];
        }
        float[] dstv = inverseMatrix;
        scalePivot.set(dstv[0], dstv[1]);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Each frame the base fit is recomputed and imageMatrix is appended after it; when not
        // ready, the matrix set earlier is left as it is.
        if (isReady()) {
            Matrix matrix = MatrixUtils.obtainMatrix();
            Matrix baseMatrix = computeBaseMatrix(matrix);
            baseMatrix.postConcat(imageMatrix);
            setImageMatrix(baseMatrix);
            MatrixUtils.recycleMatrix(matrix);
        }
        super.onDraw(canvas);
    }

    public RectF getMask() {
        return null;
    }

    /**
     * Returns the drawable bounds mapped through the base and user matrices, in view pixels,
     * reusing outRect when one is given. When not ready the rect is empty, which the scroll checks
     * read as no scrolling.
     */
    public final RectF getDisplayRect(RectF outRect) {
        if (outRect == null) {
            outRect = new RectF();
        } else {
            outRect.setEmpty();
        }
        if (isReady()) {
            Matrix matrix = MatrixUtils.obtainMatrix();
            Matrix baseMatrix = computeBaseMatrix(matrix);
            baseMatrix.postConcat(imageMatrix);
            outRect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            baseMatrix.mapRect(outRect);
            MatrixUtils.recycleMatrix(matrix);
        }
        return outRect;
    }

    /**
     * Computes how the drawable fits the view before any user transform, into outMatrix (reset
     * first) or a new matrix; the result stays identity when not ready.
     */
    public final Matrix computeBaseMatrix(Matrix outMatrix) {
        if (outMatrix == null) {
            outMatrix = new Matrix();
        } else {
            outMatrix.reset();
        }
        if (isReady()) {
            float intrinsicWidth = getDrawable().getIntrinsicWidth();
            float intrinsicHeight = getDrawable().getIntrinsicHeight();
            ObjectPool rectPool = MatrixUtils.rectPool;
            RectF fromRect = (RectF) rectPool.acquire();
            float translateX = 0.0F;
            fromRect.set(0.0F, 0.0F, intrinsicWidth, intrinsicHeight);
            float viewWidth = getWidth();
            float viewHeight = getHeight();
            RectF toRect = (RectF) rectPool.acquire();
            toRect.set(0.0F, 0.0F, viewWidth, viewHeight);
            if (innerScaleType == ImageView.ScaleType.CENTER_CROP) {
                float fromWidth = fromRect.width();
                float fromHeight = fromRect.height();
                float scale;
                float translateY;

                // Comparing cross products picks the axis that must overflow. Example: view
                // 1000x500 and image 200x200: 500*200 is not more than 1000*200, so scale =
                // 1000/200 = 5 and translateY = (500 - 1000) * 0.5 = -250, cropping equally at top
                // and bottom.
                if (toRect.height() * fromWidth > toRect.width() * fromHeight) {
                    scale = toRect.height() / fromHeight;
                    translateX = (toRect.width() - fromWidth * scale) * 0.5f;
                    translateY = 0f;
                } else {
                    scale = toRect.width() / fromWidth;
                    translateY = (toRect.height() - fromHeight * scale) * 0.5f;
                }

                outMatrix.setScale(scale, scale);
                outMatrix.postTranslate(translateX, translateY);
            } else {
                // Any other inner scale type fits the whole image inside the view, centered,
                // keeping its aspect ratio.
                outMatrix.setRectToRect(fromRect, toRect, Matrix.ScaleToFit.CENTER);
            }
            LinkedList toPool = rectPool.pool;
            if (toPool.size() < 16) {
                toPool.offer(toRect);
            }
            LinkedList fromPool = rectPool.pool;
            if (fromPool.size() < 16) {
                fromPool.offer(fromRect);
            }
        }
        return outMatrix;
    }

    /**
     * Geometry needs a drawable with positive intrinsic size and a view that has been laid out;
     * drawables that report no intrinsic size stay unready.
     */
    public final boolean isReady() {
        return (getDrawable() != null
                && getDrawable().getIntrinsicWidth() > 0
                && getDrawable().getIntrinsicHeight() > 0)
                && (getWidth() > 0 && getHeight() > 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The base call runs first but its result is ignored; this method always returns true, so
        // it keeps receiving the rest of the gesture.
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A touch that lands during the snap-back animation does not start a drag;
                // otherwise any running animation is stopped and dragging begins from this point.
                if (scaleAnimator == null || !scaleAnimator.isRunning()) {
                    cancelAnimations();
                    pinchMode = 1;
                    lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger interrupts animations and starts a pinch between pointers 0 and
                // 1.
                cancelAnimations();
                pinchMode = 2;
                updatePinchState(
                        motionEvent.getX(0),
                        motionEvent.getY(0),
                        motionEvent.getX(1),
                        motionEvent.getY(1));
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaleAnimator != null && scaleAnimator.isRunning()) { break; }
                // Drag: the delta since the previous event goes through translate, which may clamp
                // it, while lastTouchPoint always follows the finger.
                if (pinchMode == 1) {
                    translate(motionEvent.getX() - lastTouchPoint.x, motionEvent.getY() - lastTouchPoint.y);
                    lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
                } else if (pinchMode == 2 && motionEvent.getPointerCount() > 1) {
                    float x0 = motionEvent.getX(0);
                    float y0 = motionEvent.getY(0);
                    float x1 = motionEvent.getX(1);
                    float y1 = motionEvent.getY(1);
                    float dx = x0 - x1;
                    float dy = y0 - y1;
                    float newDistance = (float) Math.sqrt(dy * dy + dx * dx);
                    float[] newCenterPoint = {
                            (motionEvent.getX(0) + motionEvent.getX(1)) / 2.0F,
                            (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0F};
                    lastTouchPoint.set(newCenterPoint[0], newCenterPoint[1]);
                    float scale = initialScale * newDistance;
                    if (isReady()) {
                        Matrix tempMatrix = MatrixUtils.obtainMatrix();
                        tempMatrix.postScale(scale, scale, scalePivot.x, scalePivot.y);
                        float translateX = lastTouchPoint.x - scalePivot.x;
                        float translateY = lastTouchPoint.y - scalePivot.y;
                        tempMatrix.postTranslate(translateX, translateY);
                        imageMatrix.set(tempMatrix);
                        MatrixUtils.recycleMatrix(tempMatrix);
                        notifyListeners();
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With three or more fingers down, if pointer 0 or 1 lifts (its index sits above
                // bit 8 of the action), the pinch restarts on the remaining tracked pointer and
                // pointer 2; lifting any later pointer keeps the current pair.
                if (pinchMode == 2 && motionEvent.getPointerCount() > 2) {
                    if (motionEvent.getAction() >> 8 == 0) {
                        updatePinchState(
                                motionEvent.getX(1),
                                motionEvent.getY(1),
                                motionEvent.getX(2),
                                motionEvent.getY(2));
                    } else if (motionEvent.getAction() >> 8 == 1) {
                        updatePinchState(
                                motionEvent.getX(0),
                                motionEvent.getY(0),
                                motionEvent.getX(2),
                                motionEvent.getY(2));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // On release after a pinch, newScale is the total base-and-user scale and
                // currentScale the user part. Example: base 0.5 and user 10 give a total of 5,
                // above the max of 4, so factor = 0.8; a user scale of 0.6 instead gives factor
                // 1/0.6, so the image never ends smaller than its fitted size.
                if (pinchMode == 2 && isReady()) {
                    Matrix tempMatrix = MatrixUtils.obtainMatrix();
                    computeBaseMatrix(tempMatrix).postConcat(imageMatrix);
                    float newScale = MatrixUtils.getScaleXY(tempMatrix)[0];
                    float currentScale = MatrixUtils.getScaleXY(imageMatrix)[0];
                    float width = getWidth();
                    float height = getHeight();
                    float maxScale = getMaxScale();
                    float factor = 1.0f; // 回弹时的缩放比例
                    if (newScale > maxScale) {
                        factor = maxScale / newScale;
                    }
                    if (currentScale * factor < 1.0f) { factor = 1.0f / currentScale; }
                    boolean isScaled = factor != 1.0f;
                    Matrix tempMatrix2 = MatrixUtils.copyMatrix(tempMatrix);
                    tempMatrix2.postScale(factor, factor, lastTouchPoint.x, lastTouchPoint.y);
                    float intrinsicWidth = getDrawable().getIntrinsicWidth();
                    float intrinsicHeight = getDrawable().getIntrinsicHeight();
                    ObjectPool rectPool = MatrixUtils.rectPool;
                    RectF displayRect = (RectF) rectPool.acquire();
                    displayRect.set(0.0F, 0.0F, intrinsicWidth, intrinsicHeight);
                    tempMatrix2.mapRect(displayRect);

                    float translateX;
                    // After the factor is applied, each axis is centered if the image is smaller
                    // than the view; otherwise an edge left inside the view is pushed back to the
                    // view edge. Any such shift also marks the release as needing correction.
                    if (displayRect.right - displayRect.left < width) {
                        translateX = width / 2.0F - (displayRect.right + displayRect.left) / 2.0F;
                    } else if (displayRect.left > 0.0F) {
                        translateX = -displayRect.left;
                    } else if (displayRect.right < width) {
                        translateX = width - displayRect.right;
                    } else {
                        translateX = 0.0F;
                    }

                    float translateY;
                    if (displayRect.bottom - displayRect.top < height) {
                        translateY = height / 2.0F - (displayRect.bottom + displayRect.top) / 2.0F;
                    } else if (displayRect.top > 0.0F) {
                        translateY = -displayRect.top;
                    } else if (displayRect.bottom < height) {
                        translateY = height - displayRect.bottom;
                    } else {
                        translateY = 0.0F;
                    }

                    if (translateX != 0.0F || translateY != 0.0F) {
                        isScaled = true;
                    }

                    // 监听器返回 true 时不执行回弹动画
                    OnScaleEndListener listener = onScaleEndListener;
                    boolean animate;
                    // Without a listener, or when nothing needs correcting, animate simply follows
                    // isScaled.
                    if (listener != null && isScaled && scaleEndEnabled) {
                        animate = !listener.onScaleEnd(this);
                    } else {
                        animate = isScaled;
                    }

                    if (animate) {
                        Matrix target = MatrixUtils.copyMatrix(imageMatrix);//获取当前正在执行动画View的Matrix参数
                        target.postScale(factor, factor, lastTouchPoint.x, lastTouchPoint.y);//设置缩放比例
                        target.postTranslate(translateX, translateY);//设置移动位置
                        // Because imageMatrix is applied after the base matrix, scaling and
                        // shifting it in view coordinates moves the displayed image exactly as the
                        // checks above computed; old animators are cancelled before the new one
                        // runs from imageMatrix toward this target.
                        cancelAnimations();
                        scaleAnimator = new MatrixAnimator(this, imageMatrix, target, 0);
                        scaleAnimator.start();
                        MatrixUtils.recycleMatrix(target);
                    }

                    LinkedList pool = rectPool.pool;
                    if (pool.size() < 16) {
                        pool.offer(displayRect);
                    }
                    MatrixUtils.recycleMatrix(tempMatrix2);
                    MatrixUtils.recycleMatrix(tempMatrix);
                }

                // Any release or cancel returns to idle, whether or not a correction was started.
                pinchMode = 0;
                break;
            }
        }
        // The detector sees every event, including those ignored above during the snap-back
        // animation.
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
