/*
 * WebView that prints and swallows any Throwable thrown while setting the over-scroll mode, so
 * that call never passes an error on to its caller.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixWebView extends WebView {

    public FixWebView(Context context) {
        super(context);
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
