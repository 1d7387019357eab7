/*
 * Compound button that inflates layout_btn into itself and routes text, colour, icon and
 * background changes to the inflated TextView with id btn. The constructor applies optional styled
 * attributes once that TextView is found. setPlaying and setPlayingSimple switch icon and selected
 * state together for a play/pause toggle.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

import unnamed.ColorResources;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomButton extends ConstraintLayout {
    
    public final TextView textView;
    
    public final void setBackgroundRes(final int iconRes) {
        Drawable drawable = getContext().getDrawable(iconRes);
        textView.setBackground(drawable);
    }
    
    public final void setDrawableStart(final int iconRes) {
        Drawable drawable = getContext().getDrawable(iconRes);
        // Places the icon at the left edge only, clearing any top, right or bottom compound
        // drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
    
    /**
     * Playing shows the pause label in the highlight colour with the pause icon; otherwise the
     * resume label in white with the play icon.
     */
    public final void setPlaying(final boolean isPlaying) {
        if (isPlaying) {
            setText("暂停播放");
            setTextColor(ColorResources.getColor(R.color.highlight));
            setDrawableStart(R.drawable.ic_pause_small);
            textView.setSelected(true);
        } else {
            setText("继续播放");
            setTextColor(ColorResources.getColor(R.color.white));
            setDrawableStart(R.drawable.ic_play_small);
            textView.setSelected(false);
        }
    }
    
    public final void setPlayingSimple(final boolean isPlaying) {
        // Icon-only variant: text is cleared and compound padding zeroed so the icon is not offset
        // by space meant for text; the colour is left unchanged.
        setText("");
        if (isPlaying) {
            setDrawableStart(R.drawable.ic_pause_small);
            textView.setCompoundDrawablePadding(0);
            textView.setSelected(true);
        } else {
            setDrawableStart(R.drawable.ic_play_small);
            textView.setCompoundDrawablePadding(0);
            textView.setSelected(false);
        }
    }
    
    public final void setText(final String text) {
        text.getClass();
        textView.setText(text);
    }
    
    public final void setTextColor(final int color) {
        textView.setTextColor(color);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached with attachToRoot true, so the inflated views are children of this layout
        // before findViewById runs.
        LayoutInflater.from(context).inflate(R.layout.layout_btn, this, true);
        View view = findViewById(R.id.btn);
        view.getClass();
        textView = (TextView) view;
        // Without attributes, the inflated layout's own text, colour and background stay as they
        // are.
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButton);
        a.getClass();
        try {
            String text = a.getString(2);
            // Empty text attributes are skipped so the layout's text is kept.
            if (text != null && text.length() != 0) {
                setText(text);
            }
            // Always applied; with no attribute, the default -1 is the ARGB int for opaque white.
            setTextColor(a.getColor(3, -1));
            // Resource id -1 marks an absent attribute, so the icon and background are only set
            // when given.
            int iconRes = a.getResourceId(1, -1);
            if (iconRes != -1) {
                setDrawableStart(iconRes);
            }
            int backgroundRes = a.getResourceId(0, -1);
            if (backgroundRes != -1) {
                setBackgroundRes(backgroundRes);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle();
        }
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 nulls attrs and bit 4 zeroes defStyleAttr; the one-argument constructor
        // passes 6 to clear both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomButton(Context context) {
        this(context, null, 0, 6, null);
    }
}
