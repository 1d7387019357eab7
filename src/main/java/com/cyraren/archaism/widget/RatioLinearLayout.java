/*
 * A LinearLayout that reads a width ratio, a height ratio and a keep flag from XML once and hands
 * them to JobKey.applyRatio after each size change, the same as the frame variant.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ErrorNotebookMapper;
import unnamed.JobKey;
import kotlin.Triple;

public class RatioLinearLayout extends LinearLayout {
   public final boolean keepAspectRatio;
   public final int ratioHeight;
   public final int ratioWidth;

   public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The a, b and c values of the result become the width ratio, the height ratio and the keep
      // flag. They are fixed from then on because the fields are final.
      Triple params = ErrorNotebookMapper.readRatioAttributes(context, attrs);
      this.ratioWidth = ((Number)params.getFirst()).intValue();
      this.ratioHeight = ((Number)params.getSecond()).intValue();
      this.keepAspectRatio = ((Boolean)params.getThird()).booleanValue();
   }

   public RatioLinearLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RatioLinearLayout(Context context) {
      this(context, null, 0);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      boolean keepRatio = this.keepAspectRatio;
      // Called after super, so the base layout already holds the new width and height.
      JobKey.applyRatio(this.ratioWidth, this.ratioHeight, 0, this, keepRatio);
   }
}
