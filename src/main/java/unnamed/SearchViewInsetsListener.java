/*
 * Pads the search view's g view horizontally by the system insets and forwards insets to
 * SearchView.e; both callbacks return the insets they received.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ApplyInsetsListener, WindowInsetsCallback {
   public final SearchView searchView;

   public SearchViewInsetsListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public WindowInsetsCompat2 onApplyWindowInsets(View v, WindowInsetsCompat2 insets, View2 initialPadding) {
      View target = this.searchView.g;
      boolean rtl = CommonUtils.isRtl(target);
      // Start and end padding map to left and right by direction; e.g. LTR start 16 plus left
      // inset 24 gives 40. Starting from the initial padding keeps repeated passes from
      // accumulating.
      int leftPadding = rtl ? initialPadding.end : initialPadding.start;
      int rightPadding = rtl ? initialPadding.start : initialPadding.end;
      Insets2 systemInsets = insets.impl.getInsets(647);
      leftPadding += systemInsets.left;
      rightPadding += systemInsets.right;
      target.setPadding(leftPadding, initialPadding.top, rightPadding, initialPadding.bottom);
      return insets;
   }

   @Override
   public WindowInsetsCompat2 onWindowInsets(View view, WindowInsetsCompat2 insets) {
      SearchView.e(this.searchView, insets);
      return insets;
   }
}
