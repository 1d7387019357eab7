/*
 * Missing from the first commit; written from its callers (ErrorNotebookFragment and its handler).
 * The error notebook's view model: the current filter (query, replaced by the filter sheets) and
 * the paging. load(false, ...) fetches page 1, load(true, ...) the page after the last one loaded;
 * the page comes from err_notebook/list (PageLoader) and its data goes to onSuccess, a failure or a
 * reply without data to onFailure.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyraren.archaism.utils.net.HttpResult
import kotlinx.coroutines.Dispatchers

class NotebookViewModel : ViewModel() {
    @JvmField
    var query: NotebookQuery = NotebookQuery(null, null, null, null, null, null, null)

    /** The last page loaded (0 before the first). */
    @JvmField
    var page: Int = 0

    fun load(more: Boolean, onSuccess: Function1<Any?, Any?>, onFailure: Function1<Any?, Any?>) {
        val nextPage = if (more) page + 1 else 1
        val loader = PageLoader(query, nextPage)
        val load: suspend () -> Any? = { loader.load() }
        val callbacks = RequestCallbacks()
        @Suppress("UNCHECKED_CAST")
        callbacks.onLoad = load as Function1<Any?, Any?>
        callbacks.onError = { reply: Any? ->
            val data = (reply as HttpResult<*>).getData()
            if (data != null) {
                page = nextPage
                onSuccess.invoke(data)
            } else {
                onFailure.invoke(null)
            }
        }
        callbacks.onEmpty = { error: Any? -> onFailure.invoke(error) }
        CoreUtils.requestFlow(callbacks, null, viewModelScope, Dispatchers.Main, 2)
    }
}
