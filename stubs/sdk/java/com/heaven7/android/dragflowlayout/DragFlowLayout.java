/*
 * Stand-in for the heaven7 DragFlowLayout widget (not served by any registry): a small working
 * ViewGroup. Children are laid out left to right in rows that wrap when the next child does not
 * fit (child margins give the spacing). One item view per data item: the item manager
 * (getDragItemManager) adds, inserts, removes and lists items, the adapter (setDragAdapter)
 * inflates and binds their views, and the children themselves are the list, in order. A tap on a
 * child goes to the item click listener; a long press lifts the child, which then follows the
 * finger and takes the place of the child it is moved over (the layout reorders), and is dropped
 * where it is on release.
 *
 * The app calls the library partly by its shrunk member names, so the touch state lives in the
 * public fields it reads and writes (app.ui.animation.GestureListener: t, l, p, e.g, e.h, j, f,
 * h.b, i, s, a(), b(boolean)); the layout's own gesture handling below uses them the same way.
 * Other callers: getDragItemManager (app.exercise.ui.SegmentCheckHandler: d(), a;
 * app.exercise.ui.SentenceSegmentView, OrganizeTextView.kt: a(item, index, _, _);
 * app.ui.adapters.MultiTypeItemBinder.kt: b(list), c(); unnamed.ExerciseSentenceSegmentView:
 * DragFlowLayout.a, a(item), b(); unnamed.DispatchLambda: DragFlowLayout.DragItemManager,
 * a(item)), setDragAdapter/getDragAdapter, getDragState, setDraggable, setOnItemClickListener.
 */
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

import m6.b_2;

public class DragFlowLayout extends ViewGroup {
    /** No child is lifted. */
    public static final int DRAG_STATE_IDLE = 1;
    /** A long press lifted a child; it is being dragged until the finger is released. */
    public static final int DRAG_STATE_DRAGGING = 2;

    /** Receives taps on item views, with the drag state at the time. */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int dragState);
    }

    /** What a tap on a child is handed to (field i). */
    public interface ChildTapHandler {
        void a(View child);
    }

    /** Where the current touch went down, in screen coordinates (field e). */
    public static final class TouchRecord {
        public int g;
        public int h;
    }

    /**
     * Adds, removes and lists the data items. The children of the layout are the list: each
     * child's data is read back through the adapter.
     */
    public static class DragItemManager {
        /** The layout this manager works on. */
        public final DragFlowLayout a;

        DragItemManager(DragFlowLayout layout) {
            this.a = layout;
        }

        /** Adds the item at the end. */
        public void a(Object item) {
            a.insertItem(item, -1);
        }

        /**
         * Adds the item at the index, or at the end for -1 (or any index past the end). The two
         * flags the app passes are accepted; they change nothing in this layout.
         */
        public void a(Object item, int index, boolean flag1, boolean flag2) {
            a.insertItem(item, index);
        }

        /** The items in order. */
        public ArrayList<Object> b() {
            return a.items();
        }

        /** Adds all items at the end, in order. */
        public void b(List<?> items) {
            for (Object item : items) {
                a.insertItem(item, -1);
            }
        }

        /** Removes every item. */
        public void c() {
            a.removeAllViews();
        }

        /** The items in order. */
        public ArrayList<Object> d() {
            return a.items();
        }

        public void addItem(Object item) {
            a.insertItem(item, -1);
        }

        /** Removes the first item equal to the given one; false if there is none. */
        public boolean removeItem(Object item) {
            int index = a.items().indexOf(item);
            if (index < 0) {
                return false;
            }
            a.removeViewAt(index);
            return true;
        }

        public List<Object> getItems() {
            return a.items();
        }
    }

    /** The manager type getDragItemManager returns. */
    public static final class a extends DragItemManager {
        a(DragFlowLayout layout) {
            super(layout);
        }
    }

    // ---- state the app reads and writes by the library's shrunk names ----

    /** The first scroll of the current gesture has been handled. */
    public boolean t;
    /** Lifts the touched child p (posted by b(false)). */
    public final Runnable l = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };
    /** The child under the current touch, or null. */
    public View p;
    /** Screen position where the current touch went down. */
    public final TouchRecord e = new TouchRecord();
    /** A child is lifted and follows the finger. */
    public boolean j;
    /** The drag state: DRAG_STATE_IDLE or DRAG_STATE_DRAGGING. */
    public int f = DRAG_STATE_IDLE;
    /** Makes and binds item views; null until setDragAdapter. */
    public b_2 h;
    /** Where taps on children go; null when no item click listener is set. */
    public ChildTapHandler i;
    /** The parent was asked not to intercept touches during this drag. */
    public boolean s;

    private final a itemManager = new a(this);
    private final GestureDetector detector;
    private boolean draggable = true;

    // drag bookkeeping, in this layout's coordinates
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private int liftedLeft;
    private int liftedTop;
    private boolean awaitingLayout;
    private boolean reordering;
    private boolean childrenCancelled;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new Gestures());
    }

    // ---- public API ----

    public a getDragItemManager() {
        return itemManager;
    }

    /** Sets the adapter; items already shown are made again with it. */
    public void setDragAdapter(DragAdapter adapter) {
        ArrayList<Object> current = h != null ? items() : new ArrayList<>();
        removeAllViews();
        h = adapter != null ? new b_2(adapter) : null;
        if (h != null) {
            for (Object item : current) {
                insertItem(item, -1);
            }
        }
    }

    public DragAdapter getDragAdapter() {
        return h != null ? h.b : null;
    }

    public int getDragState() {
        return f;
    }

    /** With false, long presses no longer lift children; taps still work. */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (!draggable && j) {
            e();
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            i = null;
            return;
        }
        i = new ChildTapHandler() {
            @Override
            public void a(View child) {
                listener.onItemClick(child, f);
            }
        };
    }

    // ---- the library's shrunk methods ----

    /** Unless a child is lifted, puts every child back to its resting look. */
    public void a() {
        if (!j) {
            for (int index = 0; index < getChildCount(); index++) {
                rest(getChildAt(index));
            }
        }
    }

    /** Lifts the touched child p, at once or (false) on the next pass of the message loop. */
    public void b(boolean immediately) {
        removeCallbacks(l);
        if (immediately) {
            l.run();
        } else {
            post(l);
        }
    }

    /** Drops the lifted child where it is and ends the drag. */
    public void e() {
        removeCallbacks(l);
        View lifted = p;
        boolean wasDragging = j || f == DRAG_STATE_DRAGGING;
        j = false;
        f = DRAG_STATE_IDLE;
        awaitingLayout = false;
        if (lifted != null) {
            rest(lifted);
        }
        if (s) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            s = false;
        }
        if (wasDragging) {
            rebindAll();
        }
    }

    /** Removes the child view, and with it its item. */
    public void f(View child) {
        removeView(child);
    }

    // ---- items ----

    ArrayList<Object> items() {
        ArrayList<Object> list = new ArrayList<>(getChildCount());
        if (h != null) {
            for (int index = 0; index < getChildCount(); index++) {
                list.add(h.b.a(getChildAt(index)));
            }
        }
        return list;
    }

    void insertItem(Object item, int index) {
        if (h == null) {
            throw new IllegalStateException("DragFlowLayout: call setDragAdapter before adding items");
        }
        View view = h.createView(this, item);
        if (index < 0 || index > getChildCount()) {
            addView(view);
        } else {
            addView(view, index);
        }
    }

    private void rebindAll() {
        if (h == null) {
            return;
        }
        for (int index = 0; index < getChildCount(); index++) {
            h.rebind(getChildAt(index));
        }
    }

    // ---- layout: rows that wrap ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;

        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        awaitingLayout = false;
        if (j && p != null) {
            follow(p);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) params)
                : new MarginLayoutParams(params);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            childrenCancelled = false;
        }
        lastX = event.getX();
        lastY = event.getY();
        boolean gesture = detector.onTouchEvent(event);
        if (j) {
            if (!childrenCancelled) {
                // the children stop tracking this touch once the drag has it
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                childrenCancelled = true;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                dragTo(event.getX(), event.getY());
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                e();
            }
            return true;
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(l);
            if (f == DRAG_STATE_DRAGGING) {
                e();
            }
        }
        return handled || gesture;
    }

    private View childAt(float x, float y, View skip) {
        // later children are drawn on top, so they are tried first
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            if (child == skip || child.getVisibility() != VISIBLE) {
                continue;
            }
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void startDrag() {
        View child = p;
        if (child == null || j || !draggable || indexOfChild(child) < 0) {
            return;
        }
        j = true;
        f = DRAG_STATE_DRAGGING;
        liftedLeft = child.getLeft();
        liftedTop = child.getTop();
        child.setAlpha(0.8f);
        child.setScaleX(1.1f);
        child.setScaleY(1.1f);
        child.setTranslationZ(8f * getResources().getDisplayMetrics().density);
        follow(child);
    }

    /** Keeps the lifted child under the finger, wherever layout has put it. */
    private void follow(View child) {
        child.setTranslationX(liftedLeft + (lastX - downX) - child.getLeft());
        child.setTranslationY(liftedTop + (lastY - downY) - child.getTop());
    }

    private void dragTo(float x, float y) {
        View lifted = p;
        if (lifted == null) {
            return;
        }
        follow(lifted);
        if (awaitingLayout) {
            return;
        }
        View under = childAt(x, y, lifted);
        if (under == null) {
            return;
        }
        int target = indexOfChild(under);
        reordering = true;
        removeViewInLayout(lifted);
        addViewInLayout(lifted, target, lifted.getLayoutParams(), true);
        reordering = false;
        awaitingLayout = true;
        requestLayout();
        invalidate();
    }

    private static void rest(View child) {
        child.setTranslationX(0f);
        child.setTranslationY(0f);
        child.setTranslationZ(0f);
        child.setScaleX(1f);
        child.setScaleY(1f);
        child.setAlpha(1f);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == p && !reordering) {
            // the touched child left the layout (not a reorder)
            if (j) {
                e();
            }
            p = null;
        }
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            t = false;
            removeCallbacks(l);
            a();
            p = childAt(event.getX(), event.getY(), null);
            if (p != null) {
                e.g = (int) event.getRawX();
                e.h = (int) event.getRawY();
            }
            return p != null;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // a scroll lifts the touched child only while the layout is already in drag state
            if (!j && !t && f != DRAG_STATE_IDLE && p != null && draggable) {
                t = true;
                b(false);
            }
            return p != null;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            if (!draggable || f == DRAG_STATE_DRAGGING || p == null || h == null) {
                return;
            }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            ViewParent parent = getParent();
            if (parent != null) {
                // keep a scrolling parent from taking over the touch while the child is dragged
                parent.requestDisallowInterceptTouchEvent(true);
                s = true;
            }
            a();
            f = DRAG_STATE_DRAGGING;
            // bind every child again so the adapter can show the drag state (getDragState)
            rebindAll();
            b(true);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (i == null || p == null) {
                return false;
            }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
            removeCallbacks(l);
            i.a(p);
            playSoundEffect(SoundEffectConstants.CLICK);
            return true;
        }
    }
}
