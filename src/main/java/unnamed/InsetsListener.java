/*
 * A callback that turns a view's system insets, together with caller padding, into the insets it
 * returns.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
  WindowInsetsCompat2 onApplyWindowInsets(
      View view,
      WindowInsetsCompat2 fromSystem,
      View2 paddingFromCaller);
}
