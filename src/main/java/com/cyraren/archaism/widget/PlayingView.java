/*
 * Shows two icons side by side, centered in a horizontal row. A main-thread Handler and a
 * StopCallback built with this view serve posted work; on detach the view marks itself detached,
 * removes any pending stopCallback from the handler and makes icon2 visible again, so the icon is
 * not left hidden.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callbacks.StopCallback;

import com.cyraren.archaism.R;

/**
 * Playing indicator made of two icons.
 */
public final class PlayingView extends LinearLayout {
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread that owns these views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageView icon1;
    public final ImageView icon2;
    public boolean playing = false;
    public boolean attached = false;
    /** Whether icon2 shows in the current blink step (TaskRunnable3 kind 15 flips it). */
    public boolean iconVisible = true;

    public final StopCallback stopCallback;

    public PlayingView(Context context, AttributeSet attrs) {

        super(context, attrs, 0);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        icon1 = new ImageView(getContext());
        icon1.setImageResource(R.drawable.ic_read_aloud_icon1);

        icon2 = new ImageView(getContext());
        icon2.setImageResource(R.drawable.ic_read_aloud_icon2);

        addView(icon1);
        addView(icon2);

        // Both icons get wrap-content size, so each shows at its drawable's own size.
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        icon1.setLayoutParams(layoutParams1);

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        icon2.setLayoutParams(layoutParams2);

        stopCallback = new StopCallback(10, this);
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        attached = false;
        // Removing the queued callback keeps it from running after the view has left the window.
        handler.removeCallbacks(stopCallback);

        icon2.setVisibility(VISIBLE);
    }
}
