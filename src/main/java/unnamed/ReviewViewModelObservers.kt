/*
 * Missing from the first commit; written from its caller, the mistake page
 * (MistakeReviewFragment: observe() with each question's panel, clear() when the page goes). It
 * opens what the page's view models load: a major question's material or article in the side
 * content (applyMajorQuestionInfo with the question on screen, opening it), a poem's original
 * text (its lines, titled with the poem) as the lesson text opens (showOriginalText), and hands
 * each next request of the check button to the page's feedback presenter (check, next or retry).
 * observe() registers once; clear() removes the observers.
 */
package unnamed

import androidx.lifecycle.Observer
import com.cyraren.archaism.data.MajorQuestionInfoResponse
import com.cyraren.archaism.data.PoemResponse
import com.cyraren.archaism.data.Quote

class ReviewViewModelObservers(private val fragment: MistakeReviewFragment) {
    private var observing = false

    private val materialObserver = Observer<MajorQuestionInfoResponse> { response -> open(response) }

    private val originalObserver = Observer<PoemResponse> { poem ->
        // each line as a sentence with its translation, as the poem lesson lists its original
        fragment.showOriginalText(poem.title, quotesAsSentences(poem.content as List<Quote>))
    }

    private var handledNext: Int? = null

    private val nextObserver = Observer<Int> { count ->
        if (count != handledNext) {
            handledNext = count
            // the check button's step: check the answer, or move on once it is checked (presenter)
            fragment.feedback.onCheckClicked()
        }
    }

    private fun open(response: MajorQuestionInfoResponse) {
        val majorId = fragment.exerciseView?.question?.id ?: return
        fragment.applyMajorQuestionInfo(response, fragment.currentIndex, majorId, null, true, true)
    }

    fun observe() {
        if (observing) {
            return
        }
        observing = true
        handledNext = fragment.exerciseViewModel.nextRequests.value
        fragment.exerciseViewModel.material.observe(fragment, materialObserver)
        fragment.articleViewModel.article.observe(fragment, materialObserver)
        fragment.reciteViewModel.original.observe(fragment, originalObserver)
        fragment.exerciseViewModel.nextRequests.observe(fragment, nextObserver)
    }

    fun clear() {
        observing = false
        fragment.exerciseViewModel.material.removeObserver(materialObserver)
        fragment.articleViewModel.article.removeObserver(materialObserver)
        fragment.reciteViewModel.original.removeObserver(originalObserver)
        fragment.exerciseViewModel.nextRequests.removeObserver(nextObserver)
    }
}
