/*
 * Reads a width ratio, a height ratio and a keep flag from the view's XML attributes once, then
 * passes them to JobKey.applyRatio each time this FrameLayout's size changes.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ErrorNotebookMapper;
import unnamed.JobKey;
import kotlin.Triple;

public class RatioFrameLayout extends FrameLayout {
   public final boolean keepAspectRatio;
   public final int ratioHeight;
   public final int ratioWidth;

   public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // readRatioAttributes returns the three values in a, b and c. They are cast and stored once,
      // so the ratio cannot change after construction.
      Triple params = ErrorNotebookMapper.readRatioAttributes(context, attrs);
      this.ratioWidth = ((Number)params.getFirst()).intValue();
      this.ratioHeight = ((Number)params.getSecond()).intValue();
      this.keepAspectRatio = ((Boolean)params.getThird()).booleanValue();
   }

   public RatioFrameLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RatioFrameLayout(Context context) {
      this(context, null, 0);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      boolean keepRatio = this.keepAspectRatio;
      // Runs after super, so the base view has already recorded the new size.
      JobKey.applyRatio(this.ratioWidth, this.ratioHeight, 0, this, keepRatio);
   }
}
