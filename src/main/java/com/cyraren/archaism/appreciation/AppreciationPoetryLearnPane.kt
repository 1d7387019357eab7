/*
 * A FrameLayout that lists a poem's text sentences, each with an optional translation and keyword
 * definitions, and highlights the sentence whose audio is playing. setContent and
 * setViewModelAudioPlay only store their arguments; render returns silently until both are set.
 * render rebuilds the items, adds a trailing spacer, rebinds the list whenever the audio view
 * model's state flows emit, and loads the sentences' audio URLs. The two toggle buttons flip flags
 * that the adapter reads on every bind. All flow collection runs on a private scope that is
 * cancelled when the pane is detached.
 */
package com.cyraren.archaism.appreciation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Appreciation
import com.cyraren.archaism.data.AppreciationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.PoetryLearnBinding as AppreciationBinding
import unnamed.ArticleList
import unnamed.ArticleListAdapter
import unnamed.AudioPlayerViewModel
import unnamed.KeywordItemBinding
import unnamed.KeywordPair
import unnamed.AppreciationPoetryLearnPaneBinding as PoetryLearnBinding
import unnamed.TextEntry
import unnamed.click
import unnamed.dp
import unnamed.ItemBuilderExtensions

class AppreciationPoetryLearnPane @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @JvmField var content: Appreciation? = null
    lateinit var audioViewModel: AudioPlayerViewModel
    /**
     * A parent Job for the scope, so that one cancel in onDetachedFromWindow stops every collector
     * launched by render.
     */
    private val scopeContext = Job()
    private val scope = CoroutineScope(scopeContext + Dispatchers.Main)

    val binding: PoetryLearnBinding =
        PoetryLearnBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.appreciation_poetry_learn_pane, this, false).also {
                addView(it)
            })

    @JvmField var showTranslate = true
    @JvmField var showKeywords = true

    val items = ArticleList()

    init {
        binding.list.run {
            itemAnimator = null
            setupItems { ContentAdapter() }
        }
        binding.translate.click {
            // Each bind reads the flag, so after flipping it the whole list is rebound to show or
            // hide every translation at once.
            showTranslate = !showTranslate
            binding.translate.isSelected = showTranslate
            binding.list.adapter?.notifyDataSetChanged()
        }
        binding.keyword.click {
            showKeywords = !showKeywords
            binding.keyword.isSelected = showKeywords
            binding.list.adapter?.notifyDataSetChanged()
        }
    }

    fun render() {
        val content = content ?: return
        // Guards against the lateinit view model being unset, which would throw when read.
        if (!::audioViewModel.isInitialized) return
        binding.run {
            title.isVisible = true
            translate.isSelected = showTranslate
            keyword.isSelected = showKeywords
        }
        // A change in either play state or playlist state rebinds every row, so the highlight
        // follows the track being played.
        audioViewModel.playStateFlow.onEach { binding.list.adapter?.notifyDataSetChanged() }.launchIn(scope)
        audioViewModel.playListStateFlow.onEach { binding.list.adapter?.notifyDataSetChanged() }.launchIn(scope)
        items.clear()
        // Only entries whose type is "text" become rows. For example, content of [text, image,
        // text] gives two rows plus the spacer.
        val texts = content.content.filter { it.type == "text" }
        texts.forEach { items.add(it) }
        // Blank space after the last sentence
        items.add(TextEntry(75.dp))
        // Entries with an empty audioUrl are left out of the playlist. The playlist can therefore
        // be shorter than the row list, and those rows never match the current track.
        audioViewModel.load(
            texts.map { it.audioUrl }
                .filter { it.isNotEmpty() }, 0, 0.8f
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scopeContext.cancel()
    }

    /**
     * The list's two row kinds, read from items: a sentence (the row binding of
     * item_appreciation_poetry_learn, bound by the adapter [adapter] makes; a tap plays from that
     * sentence on, SwitchLambda 0) and the trailing spacer (a TextEntry of the given height).
     */
    private fun androidx.recyclerview.widget.RecyclerView.setupItems(adapter: () -> ContentAdapter) {
        unnamed.RecyclerDsl.setUpBindings(this) { registry: unnamed.ItemRegistry ->
            registry.setListener(items)
            val rows = unnamed.ItemBuilder(registry, AppreciationContent::class.java.name)
            ItemBuilderExtensions.setFactory(rows, adapter)
            rows.onBind = unnamed.SwitchLambda(0, this@AppreciationPoetryLearnPane)
            registry.register(unnamed.ItemFilterRequest(unnamed.PoetryInflater.INSTANCE, null), rows)
            val spacers = unnamed.ItemBuilder(registry, TextEntry::class.java.name)
            unnamed.CoreUtils.configure(spacers) { holder: Any?, _: Any?, entry: Any? ->
                val view = (holder as unnamed.BindingViewHolder).binding.root
                val height = (entry as TextEntry).height
                view.layoutParams = view.layoutParams?.apply { this.height = height }
                    ?: android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height)
                view.setBackgroundColor(entry.color)
                Unit
            }
            registry.register(unnamed.ItemFilterRequest(unnamed.EmptySpaceInflater.INSTANCE, null), spacers)
            Unit
        }
    }

    inner class ContentAdapter : ArticleListAdapter<AppreciationBinding, AppreciationContent> {
        /**
         * Worked out once per adapter and reused as the horizontal margin of the sentence, the
         * keywords, and the translation's end.
         */
        val margin = 40.dp
        override fun onViewAttached(holder: AppreciationBinding) {

        }

        /**
         * Rows are reused, so every style, margin and visibility is set again on each bind rather
         * than relying on earlier state.
         */
        override fun bind(holder: AppreciationBinding, item: AppreciationContent, position: Int) = with(holder) {
            translation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            translation.setTextColor(Color.parseColor("#FFA8A8A8"))
            translation.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 8.dp
                marginEnd = margin
            }
            keywordLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = margin
                marginEnd = margin
            }
            sentence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            sentence.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = margin
                marginEnd = margin
                topMargin = 20.dp
            }
            // A null or empty keyword list hides the keyword block. Otherwise the children are
            // cleared first, so a reused row does not keep the previous item's keywords.
            item.keyword?.map { KeywordPair(it.word, it.definition) }?.let { keywords ->
                if (keywords.isNotEmpty()) {
                    keywordLayout.run {
                        removeAllViews()
                        keywords.forEach {
                            KeywordItemBinding.inflate(
                                LayoutInflater.from(this@AppreciationPoetryLearnPane.context),
                                keywordLayout,
                                false
                            ).run {
                                word.text = it.word
                                definition.text = it.definition
                                keywordLayout.addView(root)
                            }
                        }
                        // The keyword block is shown only when the item has keywords and the
                        // keyword toggle is on.
                        isVisible = showKeywords
                    }

                } else keywordLayout.isVisible = false
            } ?: run { keywordLayout.isVisible = false }
            sentence.text = item.sentence
            translation.text = item.translation
            translation.isVisible = showTranslate
            // This is the URL at the playlist's current index. getOrNull returns null when the
            // index is out of range, so no row is highlighted. With playList [a, b] and
            // currentIndex 1, the row whose audioUrl is b gets the indicator and the tinted
            // background.
            val current =
                audioViewModel.playListStateFlow.value.run {
                    playList.getOrNull(currentIndex)
                }
            // Matching is by URL, so two rows that share one audioUrl are both highlighted.
            indicator.isVisible = item.audioUrl == current
            sentence.setBackgroundColor(
                when (item.audioUrl == current) {
                    true -> Color.parseColor("#179D7558")
                    else -> Color.TRANSPARENT
                }
            )
        }

        override fun onViewDetached(holder: AppreciationBinding) {
        }

        override fun isFullSpan(): Boolean = false
    }

    /**
     * Only stores the content; render must be called afterwards to show it.
     */
    fun setContent(content: Appreciation) {
        this.content = content
    }

    fun setViewModelAudioPlay(viewModel: AudioPlayerViewModel) {
        this.audioViewModel = viewModel
    }

    companion object {
        /** Read (and ignored) by CardLambda 6, the row adapter factory of the list. */
        const val defaultValue = 0
    }
}
