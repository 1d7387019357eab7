/*
 * Binds the footer row of a paged list: it hides the row, shows a spinner while more items load,
 * or shows an end icon and label once the list is finished. A drawable provider supplies the
 * spinner and starts or stops it; the provider is passed in, made by reflection, or created on the
 * first placeholder bind. hideItem collapses the row to zero size, and setFullWidthLayout restores
 * its size, so every visible path calls it in case the same recycled holder was hidden before.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import android.view.View
import android.view.ViewGroup
import com.cyraren.archaism.R

open class LoadMoreFooterBinder(
    private val showEndLabel: Boolean = true,
    private var drawableProvider: ApiMarker? = null
) : ArticleListAdapter<ViewBinding, Any?> {

    init {
        // Reflection is tried only when no provider was passed; if the lookup or construction
        // throws, the trace is printed and the provider stays null.
        if (drawableProvider == null && DEFAULT_DRAWABLE_CLASS.isNotEmpty()) {
            var instance: Any? = null
            try {
                val clazz = Class.forName(DEFAULT_DRAWABLE_CLASS)
                val ctor = clazz.getConstructor()
                instance = ctor.newInstance()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
            drawableProvider = instance as ApiMarker?
        }
    }

    final override fun bindEmpty(holder: ViewBinding) {
    }

    final override fun bind(holder: ViewBinding, payload: Any?, adapterIndex: Int) {
        val binding = holder as LoadMoreFooterHolder
        val item = payload as ErrorNotebookItemType
        val rootView = binding.rootView
        val messageView = binding.textView
        val iconView = binding.imageView

        // An invisible item always collapses the row and stops any spinner, whatever its end
        // state.
        if (!item.isVisible) {
            hideItem(binding)
            return
        }

        if (item.isEnd) {
            // State 0 stops the spinner, state 1 shows it with the message hidden, and any other
            // state only resets the layout.
            when (item.state) {
                0 -> { // Hide
                    stopLoading(binding)
                }
                1 -> { // Loading
                    val drawable = (drawableProvider as SpinnerDrawableProvider?)?.getDrawable(iconView.context)
                    iconView.setImageDrawable(drawable)
                    (drawableProvider as SpinnerDrawableProvider?)?.start()

                    iconView.visibility = View.VISIBLE
                    messageView.visibility = View.GONE
                    rootView.visibility = View.VISIBLE
                }
            }
            setFullWidthLayout(binding)
            return
        }

        if (showEndLabel) {
            stopLoading(binding)

            // The end icon and the end text both appear only when a provider exists; with none,
            // the row stays visible but shows neither, only its padding.
            val icon = if (drawableProvider != null) R.drawable.icon_bottom_end else 0
            if (icon > 0) {
                iconView.setImageResource(icon)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            val message = if (drawableProvider != null) iconView.context.getString(R.string.load_more_end) else null
            if (message.isNullOrEmpty()) {
                messageView.visibility = View.GONE
            } else {
                messageView.text = message
                messageView.visibility = View.VISIBLE
            }

            rootView.visibility = View.VISIBLE
            setFullWidthLayout(binding)
        } else {
            hideItem(binding)
        }
    }

    fun hideItem(binding: LoadMoreFooterHolder) {
        stopLoading(binding)

        val rootView = binding.rootView
        rootView.visibility = View.GONE

        // Zero width and height keep the collapsed row from taking space in the list.
        val params = rootView.layoutParams as ViewGroup.LayoutParams
        params.width = 0
        params.height = 0
        rootView.layoutParams = params
    }

    fun setFullWidthLayout(binding: LoadMoreFooterHolder) {
        // Adds 5 dp of padding at the top and bottom while keeping the left and right padding.
        val margin = BundleUtils.dpToPx(5)
        val rootView = binding.rootView
        rootView.setPadding(rootView.paddingLeft, margin, rootView.paddingRight, margin)

        val params = rootView.layoutParams as ViewGroup.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootView.layoutParams = params
    }

    final override fun bindPlaceholder(holder: ViewBinding) {
        val binding = holder as LoadMoreFooterHolder
        val iconView = binding.imageView
        val rootView = binding.rootView

        val provider = drawableProvider
        val existingDrawable = (provider as SpinnerDrawableProvider?)?.getDrawable(rootView.context)

        // Without a provider, or without a drawable from it, a new LoadingDrawable is created and
        // stored, so later bind and stopLoading calls drive the same spinner.
        if (provider != null && existingDrawable != null) {
            iconView.setImageDrawable(existingDrawable)
        } else {
            val defaultProvider = LoadingDrawable()
            iconView.setImageDrawable(defaultProvider.getDrawable(rootView.context))
            drawableProvider = defaultProvider
        }
    }

    final override fun isStable(): Boolean = true

    fun stopLoading(binding: LoadMoreFooterHolder) {
        // INVISIBLE, not GONE, keeps the icon's space; the end-label path makes it visible again
        // when there is an icon.
        binding.imageView.visibility = View.INVISIBLE
        (drawableProvider as SpinnerDrawableProvider?)?.stop()
    }

    class LoadingDrawable : SpinnerDrawableProvider(
        0, 24, 0f, 5, null
    ), ApiMarker

    companion object {
        // Class name of a default drawable provider, created by reflection when set.
        const val DEFAULT_DRAWABLE_CLASS: String = ""
    }
}
