/*
 * Binds four kinds of list rows through one class, where the viewType fixed at construction picks
 * the branch in every callback. The branches are a load-more footer (0), a card (1), a sentence
 * (2), and an article for any other value. The delegate holds what each branch needs: a loading
 * indicator, an audio view model, or a host view whose flags and audio view model are read during
 * binding. For the footer, attachView puts a DefaultLoadingIndicator into the delegate, and
 * bindView later starts or stops it and picks the end-of-list icon and text from it. The other
 * three branches compare the row's audio URL with the playlist's current entry to mark the row
 * that is playing.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import binding.ItemView
import com.bumptech.glide.f_2
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Article
import com.cyraren.archaism.data.CardContent
import com.cyraren.archaism.data.HighlightText
import com.cyraren.archaism.data.Sentence
import app.course.CourseSegmentView
import app.course.Keyword2
import course.KeywordDragAdapter
import databinding.ArticleBinding
import databinding.ItemCardContentBinding
import databinding.ItemLoadingBinding
import databinding.SentenceBinding
import app.exercise.ui.ExerciseView
import app.guide.GuideArticleView
import app.lesson.AudioPlayerViewModel
import loadmore.LoadMoreState
import presenter.CurveInterpolator
import util.dpToPx

/**
 * viewType never changes after construction, while delegate is a var because attachView may
 * replace a null delegate with a new indicator for the footer type.
 */
class MultiTypeItemBinder private constructor(
    val viewType: Int,
    var delegate: Any?
) : Presenter {

    /**
     * Footer binder, which starts with no delegate until attachView creates an indicator.
     */
    constructor() : this(0, null)

    /**
     * The caller's viewType decides which host-view cast bindView applies to the delegate.
     */
    constructor(exerciseView: ExerciseView, viewType: Int) : this(viewType, exerciseView)

    /**
     * Card binder, where viewType 1 makes bindView cast the delegate to AudioPlayerViewModel.
     */
    constructor(viewModelAudioPlay: AudioPlayerViewModel) : this(1, viewModelAudioPlay)

    /**
     * Each branch casts holder and item to that type's binding and model, so a mismatched pair
     * throws ClassCastException.
     */
    override fun bindView(holder: ItemView, item: Any) {
        when (viewType) {
            0 -> {
                holder as ItemLoadingBinding
                item as LoadMoreState
                val layout = holder.layout
                val text = holder.text
                val icon = holder.icon

                // A footer with show set is always laid out at full width, whether it is in the
                // loading state or the end state.
                if (item.show) {
                    // Show the loading layout.
                    if (item.isLoading) {
                        // Handle the loading state.
                        when (item.state) {
                            // In the loading state, state 0 hides the icon, state 1 shows and
                            // starts the indicator, and any other state changes no visibility but
                            // still gets the padded layout.
                            0 -> {
                                // Hide the icon.
                                hideIcon(holder)
                            }
                            // If bindView runs before attachView has supplied an indicator, the
                            // drawable is null and start is skipped, but the icon is still made
                            // visible.
                            1 -> {
                                // Display the loading layout and icon, and hide the text view.
                                icon.setImageDrawable((delegate as DefaultLoadingIndicator?)?.getDrawable(icon.context))
                                (delegate as DefaultLoadingIndicator?)?.start()
                                icon.visibility = View.VISIBLE
                                text.visibility = View.GONE
                                layout.visibility = View.VISIBLE
                            }
                        }

                        // The early return keeps the end-of-list icon and text below from
                        // overriding the loading display.
                        applyPaddedFullWidth(holder)
                        return
                    }
                    // End state: the indicator is stopped first, and the icon is then replaced by
                    // a static drawable.
                    hideIcon(holder)
                    // The end icon and text depend only on whether an indicator exists, so a
                    // footer bound before attachView shows neither.
                    val iconResId = if ((delegate as DefaultLoadingIndicator?) != null) R.drawable.icon_bottom_end else 0
                    if (iconResId > 0) {
                        icon.setImageResource(iconResId)
                        icon.visibility = View.VISIBLE
                    } else {
                        icon.visibility = View.GONE
                    }
                    // textStr is null without an indicator, so the text view is hidden in that
                    // case.
                    val textStr = if ((delegate as DefaultLoadingIndicator?) != null) {
                        icon.context.getString(R.string.load_more_end)
                    } else {
                        null
                    }
                    if (!textStr.isNullOrEmpty()) {
                        text.text = textStr
                        text.visibility = View.VISIBLE
                    } else {
                        text.visibility = View.GONE
                    }

                    layout.visibility = View.VISIBLE

                    applyPaddedFullWidth(holder)
                } else {
                    // Always hide the loading layout.
                    hideIcon(holder)
                    // Setting the size to 0x0 keeps a hidden footer from taking any space, and
                    // applyPaddedFullWidth restores the size when it is shown again.
                    layout.visibility = View.GONE
                    (layout.layoutParams as ViewGroup.LayoutParams).also {
                        it.width = 0
                        it.height = 0
                        layout.layoutParams = it
                    }
                }
            }
            1 -> {
                holder as ItemCardContentBinding
                item as CardContent
                val animationView = holder.animationView
                val titleView = holder.titleView
                val sentence = item.sentence
                // Each keyword's position is stored in its string form as the highlight start.
                holder.titleView.text = f_2.b(sentence, item.keywords.map {
                    HighlightText().apply {
                        text = it.char
                        startIndex = it.position.toString()
                    }
                }, true)

                // The card type requires the delegate to be the AudioPlayerViewModel passed to its
                // constructor.
                val viewModel = delegate as AudioPlayerViewModel
                val playListState = viewModel.playlist.state.value
                // getOrNull turns an out-of-range index into null instead of throwing, so no card
                // with a non-null URL is selected then.
                val currentUrl = playListState.playList.getOrNull(playListState.currentIndex)
                // A card counts as playing when its audioUrl equals the playlist entry at
                // currentIndex.
                val isSelected = item.audioUrl == currentUrl
                // The animation is cancelled on rows that are not playing, so a reused holder does
                // not keep animating for a different card.
                animationView.isVisible = isSelected
                if (isSelected)
                    animationView.playAnimation()
                else
                    animationView.cancelAnimation()
                // The same highlight color marks the playing row in every non-footer branch, and
                // other rows get a transparent background.
                titleView.setBackgroundColor(if (isSelected) Color.parseColor("#179D7558") else Color.TRANSPARENT)
            }
            2 -> {//句子
                holder as SentenceBinding
                item as Sentence
                // The sentence type requires the delegate to be a CourseSegmentView.
                val courseView = delegate as CourseSegmentView
                val translationView = holder.translationView
                val audioView = holder.audioView
                val contentView = holder.sentenceView

                // The keyword layout is set up again on every bind with a non-draggable adapter,
                // since holders are reused across items.
                holder.keywordsLayout.run {
                    setDragAdapter(KeywordDragAdapter(0))
                    setDraggable(false)
                    dragItemManager.c()
                    // A null or empty keyword list hides the keyword row and shows the sentence
                    // without highlights.
                    val keywords = item.keywords?.map {
                        Keyword2(it.word, it.definition)
                    }
                    if (keywords.isNullOrEmpty()) {
                        isVisible = false
                        contentView.text = item.sentence
                    } else {
                        dragItemManager.b(keywords)
                        isVisible = true
                        // A non-empty realWord is preferred over word for the highlight: for
                        // example, realWord "went" with word "go" highlights "went".
                        val textSpannableList = item.keywords?.map {
                            HighlightText().apply {
                                text = if (it.realWord.isNullOrEmpty()) {
                                    it.word
                                } else it.realWord
                                startIndex = it.startIndex
                            }
                        }
                        if (textSpannableList.isNullOrEmpty()) {
                            contentView.text = item.sentence
                        } else {
                            contentView.text = f_2.r(item.sentence, textSpannableList, false)
                        }
                    }
                }

                translationView.text = item.translation

                // The translation is shown only after the course view reports finished.
                if (courseView.finished) {
                    translationView.isVisible = true
                } else {
                    translationView.isVisible = false
                }
                val viewModel = courseView.viewModelAudioPlay
                val playListState = viewModel.playlist.state.value
                val currentUrl = playListState.playList.getOrNull(playListState.currentIndex)

                // A sentence row is playing when sentenceMp3 matches the current playlist URL.
                val isSelected = item.sentenceMp3 == currentUrl
                audioView.isVisible = isSelected
                if (isSelected)
                    audioView.e()
                else
                    audioView.a()
                contentView.setBackgroundColor(if (isSelected) Color.parseColor("#179D7558") else Color.TRANSPARENT)
            }
            else -> {
                holder as ArticleBinding
                item as Article
                // Any viewType other than 0, 1 or 2 takes this branch, and the delegate must then
                // be a GuideArticleView.
                val guideView = delegate as GuideArticleView
                val translationView = holder.translationView
                val audioView = holder.audioView
                val contentView = holder.sentenceView

                holder.keywordsLayout.run {
                    // This branch mirrors the sentence branch but builds the adapter with 3 and
                    // reads the article's keyword list.
                    setDragAdapter(KeywordDragAdapter(3))
                    setDraggable(false)
                    dragItemManager.c()
                    val keywords = item.keyword?.map {
                        Keyword2(it.word, it.definition)
                    }
                    if (keywords.isNullOrEmpty()) {
                        isVisible = false
                        contentView.text = item.sentence
                    } else {
                        dragItemManager.b(keywords)
                        isVisible = true
                        // keyword is non-null here because the null-or-empty case was handled
                        // above.
                        val textSpannableList = item.keyword.map {
                            HighlightText().apply {
                                text = if (it.realWord.isNullOrEmpty())
                                    it.word
                                else
                                    it.realWord
                                startIndex = it.startIndex
                            }
                        }
                        if (textSpannableList.isEmpty()) {
                            contentView.text = item.sentence
                        } else {
                            contentView.text = f_2.r(item.sentence, textSpannableList, false)
                        }
                    }
                }

                translationView.text = item.translation

                // The article translation follows the guide view's expanded flag and is
                // re-evaluated on every bind.
                if (guideView.expanded) {
                    translationView.isVisible = true
                } else {
                    translationView.isVisible = false
                }
                // Selection uses the guide view's own audio view model, and the row is playing
                // when its audioUrl is the current playlist entry.
                val viewModel = guideView.viewModelAudioPlay
                val playListState = viewModel.playlist.state.value
                val currentUrl = playListState.playList.getOrNull(playListState.currentIndex)

                val isSelected = item.audioUrl == currentUrl
                audioView.isVisible = isSelected
                if (isSelected)
                    audioView.e()
                else
                    audioView.a()
                contentView.setBackgroundColor(if (isSelected) Color.parseColor("#179D7558") else Color.TRANSPARENT)
            }
        }
    }

    /**
     * Every type, the footer included, casts holder to its binding and hands it to
     * CurveInterpolator.recycleView.
     */
    override fun recycleView(holder: ItemView) {
        when(viewType) {
            0 -> {
                holder as ItemLoadingBinding
                CurveInterpolator.recycleView(holder)
            }
            1 -> {
                holder as ItemCardContentBinding
                CurveInterpolator.recycleView(holder)
            }
            2 -> {
                holder as SentenceBinding
                CurveInterpolator.recycleView(holder)
            }
            else -> {
                holder as ArticleBinding
                CurveInterpolator.recycleView(holder)
            }
        }
    }

    /**
     * For the footer, this method supplies the indicator that bindView later starts and stops.
     */
    override fun attachView(holder: ItemView) {
        when(viewType) {
            0 -> {
                holder as ItemLoadingBinding
                val icon = holder.icon
                val layout = holder.layout
                // An existing indicator is reused, so only the first attach of a binder without an
                // indicator creates one.
                val d = (delegate as DefaultLoadingIndicator?)?.getDrawable(layout.context)
                if (d != null)
                    icon.setImageDrawable(d)
                else {
                    // No indicator yet: create one and keep it for later binds.
                    val indicator = DefaultLoadingIndicator()
                    icon.setImageDrawable(indicator.getDrawable(layout.context))
                    // Storing the new indicator in delegate lets bindView and hideIcon reach it,
                    // and it switches the end state to show the end icon and text.
                    delegate = indicator
                }
            }
            1 -> {
                holder as ItemCardContentBinding
                CurveInterpolator.attachView(holder)
            }
            2 -> {
                holder as SentenceBinding
                CurveInterpolator.attachView(holder)
            }
            else -> {
                holder as ArticleBinding
                CurveInterpolator.attachView(holder)
            }
        }
    }
    /**
     * Only the footer type (0) reports true, and every other viewType reports false.
     */
    override fun isFooterType(): Boolean {
        return when(viewType) {
            0 -> {
                true
            }
            1 -> {
                false
            }
            2 -> {
                false
            }
            else -> false
        }
    }

    /**
     * Hides the icon and stops the loading indicator.
     */
    fun hideIcon(holder: ItemLoadingBinding) {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the text view.
        val vh = holder
        vh.icon.visibility = View.INVISIBLE
        (delegate as DefaultLoadingIndicator?)?.stop()
    }

    companion object {
        /**
         * Applies a vertical padding of 5 dp to the layout and sizes it to full width and
         * wrapped height.
         */
        @JvmStatic
        fun applyPaddedFullWidth(binding: ItemLoadingBinding) {
            // The 5 dp padding is converted to pixels for the current screen density, and only the
            // top and bottom are changed.
            val padding = 5.dpToPx()
            val layout = binding.layout
            layout.setPadding(layout.paddingLeft, padding, layout.paddingRight, padding)
            (layout.layoutParams as ViewGroup.LayoutParams).also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                layout.layoutParams = it
            }
        }
    }
}
