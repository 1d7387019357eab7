/*
 * Missing from the first commit; written from its callers (PlayerLayoutController through
 * ExerciseResultViews, the app.lesson page roots): a page split into a primary pane on top and
 * the rest below. setDividerPosition puts the divider at the given distance from the top by giving
 * the primary pane (primary_content) that height, at most the split's own once it is laid out.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyraren.archaism.R;

public class SplitView extends FrameLayout {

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
        View primary = findViewById(R.id.primary_content);
        if (primary == null) {
            return;
        }
        ViewGroup.LayoutParams params = primary.getLayoutParams();
        params.height = getHeight() > 0 ? Math.min(position, getHeight()) : position;
        primary.setLayoutParams(params);
    }
}
