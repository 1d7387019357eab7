/*
 * A LinearLayout that holds the tab views of a TabLayout and draws a selection indicator under
 * them. indicatorLeft and indicatorRight hold the current indicator edges in pixels.
 * updateIndicatorPosition sets them from the selected child and positionOffset. animateIndicator
 * moves them toward a new tab with a ValueAnimator, and draw paints a bitmap, a gradient or a
 * solid rounded bar between them. For TabView children the edges come from the content width
 * through computeTabRect, and are then narrowed by indicatorWidth or widthRatio. onLayout restarts
 * a running animation with the time left, and onMeasure can give every tab the width of the
 * widest.
 */
package com.cyraren.archaism.widget.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import unnamed.IndicatorAnimationListener;
import unnamed.TabIndicatorAnimator;
import unnamed.f94;
import unnamed.o8;

public final class TabIndicatorView extends LinearLayout {
    /**
     * -1 when no tab is selected; draw skips the indicator unless left is at least 0 and right
     * lies past left.
     */
    public int indicatorLeft;
    public int indicatorRight;
    public int indicatorHeight;
    /**
     * When above 0 it fixes the indicator width, and widthRatio is ignored.
     */
    public int indicatorWidth = 0;
    /**
     * The share of the tab span the indicator covers; 1 keeps the full span.
     */
    public float widthRatio = 1f;
    /**
     * Both colours must be non-zero before a gradient is used.
     */
    public int startColor = 0;
    public int endColor = 0;
    public int indicatorStyle = 0;
    /**
     * Subtracted from the height in draw, so -1 moves the bar one pixel lower.
     */
    public int bottomInset = -1;
    /**
     * When set, it is drawn at its own size from the indicator's top-left corner instead of the
     * bar.
     */
    public Bitmap indicatorBitmap = null;
    public final Paint paint;
    public ValueAnimator animator;
    /**
     * -1 before any selection; getChildAt then returns null, and the indicator is hidden.
     */
    public int selectedIndex = -1;
    /**
     * How far the indicator blends toward the next tab, used only when above 0.
     */
    public float positionOffset;

    public final TabLayout tabLayout;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        this.indicatorLeft = this.indicatorRight = -1;
        this.bottomInset = -1;

        // A ViewGroup skips drawing by default; without this, draw would not paint the indicator.
        setWillNotDraw(false);

        this.paint = new Paint();
    }

    /**
     * Animates to the edges of child position over duration milliseconds. The start is the current
     * edges, or a zero-width point beside the target when jumping more than one tab. Both update
     * and end listeners receive the edges and position.
     */
    public final void animateIndicator(int position, int duration) {
        final TabLayout layout = tabLayout;
        final RectF indicatorRectF = layout.tempRect;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        WeakHashMap viewMap = f94.a;
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final View firstTitleView = getChildAt(position);
        // With no child at position, the indicator snaps to the selected tab without animating.
        if (firstTitleView == null) {
            updateIndicatorPosition();
            return;
        }
        final int targetLeft;
        final int targetRight;
        int left = firstTitleView.getLeft();
        int right = firstTitleView.getRight();
        if (firstTitleView instanceof TabLayout.TabView) {
            computeTabRect((TabLayout.TabView) firstTitleView, indicatorRectF);
            left = (int) indicatorRectF.left;
            right = (int) indicatorRectF.right;
        }
        int inset;
        if (indicatorWidth > 0) {
            // Example: a 200 px span with indicatorWidth 40 gives an inset of 80 on each side and
            // a 40 px bar; with widthRatio 0.5 instead, the inset is 50 and the bar is 100 px.
            inset = (right - left - indicatorWidth) / 2;
        } else {
            inset = (int) ((1.0F - widthRatio) * (right - left) / 2.0F);
        }
        left += inset;
        right -= inset;

        // For the same tab or a neighbour, the animation starts from the current edges.
        if (Math.abs(position - selectedIndex) <= 1) {
            targetLeft = indicatorLeft;
            targetRight = indicatorRight;
        } else {
            // Jumping over several tabs starts the indicator just beside the target
            int offset = layout.dpToPx(24);
            // Moving to an earlier tab left to right, or a later one right to left, starts at
            // right + offset; otherwise it starts at left - offset.
            if (position < selectedIndex ? !rtl : rtl) {
                targetLeft = targetRight = right + offset;
            } else {
                targetLeft = targetRight = left - offset;
            }
        }

        // No animator is made when start and target match, and the edges stay as they are.
        if (targetLeft != left || targetRight != right) {
            animator = new ValueAnimator();
            animator.setInterpolator(o8.b);
            animator.setDuration(duration);
            animator.setFloatValues(0F, 1F);
            animator.addUpdateListener(new TabIndicatorAnimator(this, targetLeft, left, targetRight, right));
            animator.addListener(new IndicatorAnimationListener(this, position));
            animator.start();
        }
    }

    /**
     * Builds a span centred on the tab, as wide as its content but at least 24 dp; only left and
     * right are set. If 24 dp is 72 px, a tab from 300 to 500 with 40 px of content gives 364 to
     * 436.
     */
    public final void computeTabRect(TabLayout.TabView tabView, RectF tabRect) {
        final int titleWidth = TabLayout.TabView.getContentWidth(tabView);
        final int width = titleWidth < tabLayout.dpToPx(24) ? tabLayout.dpToPx(24) : titleWidth;
        final int center = (tabView.getLeft() + tabView.getRight()) / 2;
        final int halfWidth = width / 2;
        tabRect.set(center - halfWidth, 0f, center + halfWidth, 0f);
    }

    public final void updateIndicatorPosition() {
        int left;
        int right;

        final RectF indicatorRectF = tabLayout.tempRect;
        final View selectedTitle = getChildAt(selectedIndex);

        if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
            // If we don't have a selected View, set the default left/right
            left = right = - 1;
        } else {
            // Else, use the left/right of the selected View
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();
            if (selectedTitle instanceof TabLayout.TabView) {
                computeTabRect((TabLayout.TabView) selectedTitle, indicatorRectF);
                left = (int) indicatorRectF.left;
                right = (int) indicatorRectF.right;
            }

            // The last tab has no next one, so positionOffset is ignored there.
            if (positionOffset > 0F && selectedIndex < getChildCount() - 1) {
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedIndex + 1);
                int nextLeft = nextTitle.getLeft();
                int nextRight = nextTitle.getRight();
                if (nextTitle instanceof TabLayout.TabView) {
                    computeTabRect((TabLayout.TabView) nextTitle, indicatorRectF);
                    nextLeft = (int) indicatorRectF.left;
                    nextRight = (int) indicatorRectF.right;
                }

                // Linear blend: with positionOffset 0.25, left 100 and nextLeft 300, left becomes
                // 0.25 × 300 + 0.75 × 100 = 150.
                left = (int) (positionOffset * nextLeft + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextRight + (1.0f - positionOffset) * right);
            }

            int inset;
            if (indicatorWidth > 0) {
                inset = (right - left - indicatorWidth) / 2;
            } else {
                inset = (int) ((1.0F - widthRatio) * (right - left) / 2.0F);
            }
            left += inset;
            right -= inset;
        }

        // Unchanged edges skip the request to redraw.
        if (left == indicatorLeft && right == indicatorRight) {
            return;
        }
        // If the indicator's left/right has changed, invalidate
        indicatorLeft = left;
        indicatorRight = right;
        WeakHashMap viewMap = f94.a;
        postInvalidateOnAnimation();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        // Thick colored underline below the current selection
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // The bar is indicatorHeight pixels tall and ends bottomInset pixels above the bottom
            // edge.
            RectF indicatorRectF = new RectF(indicatorLeft, getHeight() - indicatorHeight - bottomInset, indicatorRight, getHeight() - bottomInset);

            if (indicatorBitmap != null) {
                //绘制图片
                canvas.drawBitmap(indicatorBitmap, indicatorRectF.left, indicatorRectF.top, paint);
            } else {
                // 当前指示器未设置渐变时，判断起始、结束颜色
                if (startColor != 0 && endColor != 0 && paint.getColor() != startColor && paint.getColor() != endColor) {
                    paint.setShader(new LinearGradient(indicatorRectF.left, 0, indicatorRectF.right, 0, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT));
                } else {
                    paint.setShader(null);
                }
                //drawRoundRect 自定义圆角
                canvas.drawRoundRect(indicatorRectF, indicatorHeight / 2f, indicatorHeight / 2f, paint);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // A layout pass during an animation restarts it for the time left: at fraction 0.6 of a
        // 300 ms run, the new run lasts 120 ms.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            long duration = animator.getDuration();
            animateIndicator(selectedIndex, Math.round((1.0f - animator.getAnimatedFraction()) * duration));
        } else {
            updateIndicatorPosition();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            final TabLayout layout = tabLayout;
            // Tabs are evened out only under an exact width and when tabMode and tabGravity are
            // both 1.
            if (layout.tabMode == 1 && layout.tabGravity == 1) {
                int count = getChildCount();
                int largestTabWidth = 0;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE) {
                        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                    }
                }

                // With no visible tab that has a width, nothing is adjusted.
                if (largestTabWidth <= 0) {
                    return;
                }

                int gutter = layout.dpToPx(16);
                boolean remeasure = true;

                // Every child is counted, visible or not: 4 tabs with a widest of 200 need 800 px
                // within the measured width less 16 dp on each side.
                if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
                    // Give every tab the width of the largest one
                    remeasure = false;
                    for (int i = 0; i < count; i++) {
                        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
                        // Children already at that width with weight 0 don't trigger a second
                        // measure.
                        if (lp.width != largestTabWidth || lp.weight != 0) {
                            lp.width = largestTabWidth;
                            lp.weight = 0;
                            remeasure = true;
                        }
                    }
                } else {
                    // The tabs don't fit at equal width: reset the gravity and update the tabs
                    layout.tabGravity = 0;
                    layout.updateTabViews(false);
                }

                // remeasure stays true in the overflow branch, so the row is always measured again
                // after the gravity change.
                if (remeasure) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
