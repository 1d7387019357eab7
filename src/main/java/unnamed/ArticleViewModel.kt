/*
 * Missing from the first commit; written from its caller, the mistake page
 * (MistakeReviewFragment.onReadMaterialClick in poem-recite sections): the article (reading
 * material) of a major question (majorQuestions/{id}). loadArticle hands the reply to onLoaded
 * (null when the request failed or had no data) and keeps it in article, which the page's
 * observers (ReviewViewModelObservers) open.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyraren.archaism.data.MajorQuestionInfoResponse
import kotlinx.coroutines.launch

class ArticleViewModel : ViewModel() {
    val article = MutableLiveData<MajorQuestionInfoResponse>()

    fun loadArticle(majorId: Long, onLoaded: (MajorQuestionInfoResponse?) -> Unit) {
        viewModelScope.launch {
            val response = try {
                MajorQuestionApi.getInfo(majorId)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onLoaded(response)
            if (response != null) {
                article.value = response
            }
        }
    }
}
