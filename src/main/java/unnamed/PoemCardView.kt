/*
 * Shows a poem card: it inflates card_impl, binds seven child views and wires CardPageCallback
 * instances to the list, buttons and name label. bindData fills text from cardProvider and card,
 * collects the audio view model's play state and completion flows in viewScope, then calls
 * updateCard, which relabels the next button and posts a delayed AsyncTaskRunner. Name, play,
 * title and type visibility follow canPlayAudio, hideControls and forceVisible, and both bindData
 * and onReset recompute it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Card
import com.cyraren.archaism.widget.CustomButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings
import unnamed.CardImplBinding as ImagePaneBinding

class PoemCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseCardView(context, attrs, defStyle) {

    companion object {
        /** Read (unused) by the CardPageCallback cases, as the Kotlin default-argument constant. */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read by updateNameVisibility and cleared at the end of bindData, so it must be set before
     * bindData and takes effect for that one bind only.
     */
    @JvmField
    var forceVisible: Boolean = false
    /**
     * Built before the init block runs, which depends on it; the inflated root must be a
     * ConstraintLayout or the cast below fails.
     */
    @JvmField val binding: ImagePaneBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.card_impl, this, false)
        addView(view)
        // Each required child is looked up in turn; the id that was not found is reported
        var missingId = R.id.card
        val card = ViewBindings.findChildViewById<View>(view, R.id.card)
        if (card != null) {
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            if (list != null) {
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                if (name != null) {
                    missingId = R.id.next
                    val next = ViewBindings.findChildViewById<CustomButton>(view, R.id.next)
                    if (next != null) {
                        missingId = R.id.play
                        val play = ViewBindings.findChildViewById<CustomButton>(view, R.id.play)
                        if (play != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                            if (title != null) {
                                missingId = R.id.type
                                val type = ViewBindings.findChildViewById<TextView>(view, R.id.type)
                                if (type != null) {
                                    return@run ImagePaneBinding(view as ConstraintLayout,
                                        card = card, list = list, name = name, next = next,
                                        play = play, title = title, type = type)
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first absent id, e.g. a layout lacking next reports next even if
        // play is also absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun getBinding(): ImagePaneBinding = binding

    init {
        // Audio mode hides the text and buttons and sets the card's top margin to 30 dp and its
        // bottom margin to 0.
        if (canPlayAudio()) {
            binding.title.visibility = View.GONE
            binding.type.visibility = View.GONE
            binding.play.visibility = View.GONE
            binding.next.visibility = View.GONE
            binding.card.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
                topMargin = BundleUtils.dp(30)
            }
        }

        // The callbacks share this view and differ only by their index.
        setOnShowMorePoem(CardPageCallback(this, 0))

        setupList(binding.list, CardPageCallback(this, 1))
        ClickBinder2.bindClick(binding.play, CardPageCallback(this, 2))
        ClickBinder2.bindClick(binding.next, CardPageCallback(this, 3))
        ClickBinder2.bindClick(binding.name, CardPageCallback(this, 4))
    }

    override fun bindData() = with(binding) {
        val titleText = cardProvider.titleText()
        title.visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE
        title.text = titleText
        type.text = cardProvider.typeText()
        name.text = this@PoemCardView.card.relationCardName
        // The icon is set only for a positive relationCardId; otherwise the drawable is left
        // unchanged.
        if (this@PoemCardView.card.relationCardId > 0) {
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
        }
        updateNameVisibility()
        updateHintVisibility()
        viewModelAudioPlay.playState.onEach(AudioPlayStateSyncJob(this@PoemCardView, null) as suspend (PlayerState) -> Unit).launchIn(viewScope)
        viewModelAudioPlay.playListStateFlow.onEach(PlayCompletionJob(this@PoemCardView, null) as suspend (AudioPlayerViewModel.PlayListState) -> Unit).launchIn(viewScope)
        updateCard(this@PoemCardView.card)
        // Cleared after updateNameVisibility has already used it, so forcing lasts one bind.
        forceVisible = false

        // Repeats the hiding, since the title visibility set above may have shown the title again.
        if (canPlayAudio()) {
            title.visibility = View.GONE
            type.visibility = View.GONE
            play.visibility = View.GONE
            next.visibility = View.GONE
        }
    }

    override fun updateCard(card: Card) {
        super.updateCard(card)
        // Type 100 with three questions picks the first label; type 100 with a null or empty list,
        // or type 99, picks the second.
        val showQuestions = card.type >= 100 && !card.questions.isNullOrEmpty()
        binding.next.setText(if (showQuestions) "去做题" else "下一页")
        // The delayed task uses the on-screen card when there is one, and it runs 500 ms later
        // unless skipDelayedTask is set.
        val refCard = currentDisplayingCard ?: card
        if (!skipDelayedTask) {
            postDelayed(AsyncTaskRunner(8, refCard, this), 500)
        }
    }

    override fun onReset() {
        binding.list.scrollToPosition(0)
        updateNameVisibility()
        updateHintVisibility()
    }

    /**
     * Checks in order: audio mode with type 1 hides, hideControls hides, forceVisible shows, and a
     * non-empty relationCardName shows; a null name hides.
     */
    fun updateNameVisibility() = with(binding) {
        if (canPlayAudio() && this@PoemCardView.card.type == 1) {
            name.visibility = View.GONE
        } else {
            name.visibility = if (hideControls) {
                View.GONE
            } else {
                when {
                    forceVisible -> View.VISIBLE
                    this@PoemCardView.card.relationCardName?.isNotEmpty() == true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * Only play is toggled: it is hidden in audio mode or with hideControls, and visible
     * otherwise.
     */
    fun updateHintVisibility() = with(binding) {
        if (canPlayAudio()) {
            play.visibility = View.GONE
        } else {
            play.visibility = if (hideControls) View.GONE else View.VISIBLE
        }
    }

    /**
     * True only on a tablet with at least one host non-null.
     */
    fun canPlayAudio(): Boolean {
        return ScreenUtil.isTablet() && (primaryHost != null || secondaryHost != null)
    }
}
