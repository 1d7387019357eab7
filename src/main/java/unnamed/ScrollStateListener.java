/*
 * Drives the fragment's scroll arrows and a delayed task from RecyclerView scroll events: every
 * scroll step and the settling state refresh arrow visibility, while the fragment's scrollRunnable
 * is posted when scrolling stops and cancelled when a drag begins.
 */
package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
   public final AppreciationHomeFragment fragment;

   public ScrollStateListener(AppreciationHomeFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      AppreciationHomeFragment fragment = this.fragment;
      TaskRunnable scrollRunnable = fragment.scrollRunnable;
      Handler mainHandler = fragment.mainHandler;
      // 0: idle, 1: dragging, 2: settling
      if (newState != 0) {
         if (newState != 1) {
            if (newState != 2) {
               return;
            }

            fragment.updateArrowVisibility();
            return;
         }

         // A new drag cancels any run still waiting from the last stop.
         mainHandler.removeCallbacks(scrollRunnable);
      } else {
         // Runs 150 ms after scrolling comes to rest.
         mainHandler.postDelayed(scrollRunnable, 150L);
      }

   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      this.fragment.updateArrowVisibility();
   }
}
