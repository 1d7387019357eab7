/*
 * A horizontal, vertically centred LinearLayout of step views. On pads it can switch every step's
 * background between a normal selector and a final-step selector.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.cyraren.archaism.R;

import java.util.List;

import unnamed.ScreenUtil;
import kotlin.collections.EmptyList;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public final class ReciteProgressView extends LinearLayout {
   public boolean finalStep;
   public List stepViews;
   public List stepList;
   public int currentStep;

   public ReciteProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Both lists start as the same object, sq0.a, and currentStep starts at -1, outside any list
      // index.
      this.stepList = this.stepViews = (List)EmptyList.INSTANCE;
      this.currentStep = -1;
      // 0 is LinearLayout.HORIZONTAL and 16 is Gravity.CENTER_VERTICAL.
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.setGravity(Gravity.CENTER_VERTICAL);
   }

   public ReciteProgressView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ReciteProgressView(Context context) {
      this(context, null, 0);
   }

   public final void setFinalStepStyle(boolean finalStepStyle) {
      // On phones the call does nothing, so finalStep stays false; passing the current value also
      // skips the loop. Every element of stepViews gets the drawable that the new flag selects.
      if (ScreenUtil.isPad() && this.finalStep != finalStepStyle) {
         this.finalStep = finalStepStyle;
         for (AppCompatTextView stepView : (List<AppCompatTextView>) this.stepViews) {
            stepView.setBackground(ContextCompat.getDrawable(this.getContext(), this.finalStep ? R.drawable.selector_bg_progress_pad_final : R.drawable.selector_bg_progress_pad));
         }
      }

   }
}
