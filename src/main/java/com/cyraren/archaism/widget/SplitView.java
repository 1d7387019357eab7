/*
 * Missing from the first commit; written from its callers (PlayerLayoutController through
 * ExerciseResultViews, the app.lesson page roots): a page split into a primary pane on top and
 * the rest below. setDividerPosition puts the divider at the given distance from the top: the
 * primary pane (primary_content) takes that height, at most the split's own, and the secondary
 * pane (secondary_content) starts below it.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyraren.archaism.R;

public class SplitView extends FrameLayout {
    /** The divider's distance from the top; -1 until set, while the panes keep their layout's sizes. */
    private int dividerPosition = -1;

    public SplitView(Context context) {
        super(context);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDividerPosition(int position) {
        dividerPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View primary = findViewById(R.id.primary_content);
        if (dividerPosition >= 0 && primary != null) {
            int height = dividerPosition;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            primary.getLayoutParams().height = height;
            View secondary = findViewById(R.id.secondary_content);
            if (secondary != null) {
                ((ViewGroup.MarginLayoutParams) secondary.getLayoutParams()).topMargin = height;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
