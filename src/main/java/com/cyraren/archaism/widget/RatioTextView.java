/*
 * A TextView with the same ratio attributes and onSizeChanged handling as the ratio layouts. It
 * also posts a DelayedTask2 to itself whenever a visibility change reports VISIBLE.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.DelayedTask2;
import unnamed.ErrorNotebookMapper;
import unnamed.JobKey;
import kotlin.Triple;

public class RatioTextView extends TextView {
   public static final int defaultValue = 0;
   public final boolean keepAspectRatio;
   public final int ratioHeight;
   public final int ratioWidth;

   public RatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // a, b and c of the result are cast to the width ratio, the height ratio and the keep flag.
      // They are read only here, so later attribute changes have no effect.
      Triple params = ErrorNotebookMapper.readRatioAttributes(context, attrs);
      this.ratioWidth = ((Number)params.getFirst()).intValue();
      this.ratioHeight = ((Number)params.getSecond()).intValue();
      this.keepAspectRatio = ((Boolean)params.getThird()).booleanValue();
   }

   public RatioTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RatioTextView(Context context) {
      this(context, null, 0);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      boolean keepRatio = this.keepAspectRatio;
      // Runs after super, so the base TextView has already recorded the new size.
      JobKey.applyRatio(this.ratioWidth, this.ratioHeight, 0, this, keepRatio);
   }

   @Override
   public final void onVisibilityChanged(View changedView, int visibility) {
      changedView.getClass();
      super.onVisibilityChanged(changedView, visibility);
      // 0 is View.VISIBLE. changedView may be an ancestor, so this also fires when a parent
      // becomes visible. The posted task runs later on the UI thread rather than inside this
      // callback.
      if (visibility == View.VISIBLE) {
         this.post(new DelayedTask2(19, this));
      }

   }
}
