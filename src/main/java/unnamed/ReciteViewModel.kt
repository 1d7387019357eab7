/*
 * Missing from the first commit; written from its caller, the mistake page
 * (MistakeReviewFragment.onReadMaterialClick): the original text of a poem question
 * (poem/original by the poem id). loadOriginal hands the loaded poem to onLoaded (null when the
 * request failed or had no data) and keeps it in original, which the page's observers
 * (ReviewViewModelObservers) open.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyraren.archaism.data.PoemResponse
import kotlinx.coroutines.launch

class ReciteViewModel : ViewModel() {
    val original = MutableLiveData<PoemResponse>()

    fun loadOriginal(poemId: Long, onLoaded: (PoemResponse?) -> Unit) {
        viewModelScope.launch {
            val poem = try {
                SharedHttpClient.getClient().getPoemOriginal(poemId).data as PoemResponse?
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onLoaded(poem)
            if (poem != null) {
                original.value = poem
            }
        }
    }
}
