/*
 * The card list of a card view written from inside the view (PoemCardView): finds the enclosing
 * BaseCardView and hands the list to its setupList, with isBannerPlaying telling a banner row
 * whether its audio is playing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupCardList(isBannerPlaying: (Any?) -> Any?) {
    var parent = this.parent
    while (parent != null && parent !is BaseCardView) {
        parent = parent.parent
    }
    (parent as? BaseCardView)?.setupList(this, isBannerPlaying)
}
