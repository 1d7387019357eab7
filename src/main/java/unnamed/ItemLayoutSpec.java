/*
 * Reports the layout params, position, id, type and span of a laid-out item.
 */
package unnamed;

import android.view.ViewGroup;

public interface ItemLayoutSpec {
    ViewGroup.LayoutParams getLayoutParams();

    int getItemPosition();

    int getItemId();

    int getItemType();

    int getItemSpan();
}
