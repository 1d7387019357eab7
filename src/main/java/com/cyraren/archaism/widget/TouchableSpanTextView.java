/*
 * A TextView whose ClickableSpans receive touches. SpanLinkMovementMethod reports through
 * setTouchSpanHit whether the current touch landed on a span. With needForceEventToParent set, a
 * touch that hit no span is not consumed, so the parent gets it.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TouchSpanView;

public class TouchableSpanTextView extends AppCompatTextView implements TouchSpanView {
    private boolean touchSpanHit;
    private boolean needForceEventToParent;

    public TouchableSpanTextView(Context context) {
        super(context);
    }

    public TouchableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        this.touchSpanHit = hit;
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.touchSpanHit = false;
        boolean handled = super.onTouchEvent(event);
        return this.needForceEventToParent ? this.touchSpanHit : handled;
    }
}
