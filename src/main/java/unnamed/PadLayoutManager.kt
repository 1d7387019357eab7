/*
 * Missing from the first commit; written from its caller, the mistake page on tablets
 * (MistakeReviewFragment.onViewCreated: setup()). The tablet page shows its own header
 * (pad_header, with the exit and close pills and the title) and the submit button under the
 * question instead of the phone's title bar.
 */
package unnamed

import android.view.View

class PadLayoutManager(private val fragment: MistakeReviewFragment) {
    fun setup() {
        fragment.pageBinding.padHeader?.visibility = View.VISIBLE
        fragment.pageBinding.checkSubmitButton?.visibility = View.VISIBLE
        fragment.contentBinding.titleLayout.visibility = View.GONE
    }
}
