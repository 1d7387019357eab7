/*
 * Shows one poem as a compact card that, once tapped, gives way to a detail pane with an optional
 * image, the author heading, the poem's lines, read-aloud buttons and appreciations loaded over
 * the network. The init block inflates the layout, builds the binding and wires the adapters and
 * click handlers once. bind() then fills everything from the poem view model each time it runs,
 * loads the audio and mirrors the audio view model's play state onto both read-aloud buttons.
 * reset() puts the card back into its starting look. The expanded flag is shared by the tap
 * handler, bind() and reset(). The companion's findTextRange maps a phrase back to character
 * positions in a line while ignoring spacing and, optionally, punctuation.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyraren.archaism.R
import com.cyraren.archaism.data.PoemResponse
import com.cyraren.archaism.data.Quote
import kotlin.ranges.IntRange
import com.cyraren.archaism.widget.PlayingView
import com.cyraren.archaism.widget.RoundedImageView
import com.cyraren.archaism.widget.ShadowConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings

class PoemCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AnswerPanelBase(context, attrs, defStyle) {

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Finds where [target] occurs in [text] while ignoring whitespace and, unless
         * [keepPunctuation] is set, punctuation. The range is given in indices of [text].
         */
        @JvmStatic
        fun findTextRange(text: String, target: String, keepPunctuation: Boolean): IntRange? {
            // Builds a compacted copy of value along with indexMap, where indexMap[i] is the
            // position in value of the i-th kept character, so both lists always have the same
            // length. For example, "a, b" without punctuation gives text "ab" and indexMap [0, 3].
            fun normalize(value: String, preservePunctuation: Boolean): NormalizedQuoteText {
                val builder = StringBuilder(value.length)
                val indexMap = ArrayList<Int>(value.length)
                value.forEachIndexed { index, c ->
                    if (!c.isWhitespace()) {
                        if (preservePunctuation) {
                            builder.append(c)
                            indexMap.add(index)
                        } else {
                            // Only these Unicode punctuation categories are dropped. Characters in
                            // symbol categories, such as math or currency signs, are kept.
                            when (Character.getType(c)) {
                                Character.DASH_PUNCTUATION.toInt(),
                                Character.START_PUNCTUATION.toInt(),
                                Character.END_PUNCTUATION.toInt(),
                                Character.CONNECTOR_PUNCTUATION.toInt(),
                                Character.OTHER_PUNCTUATION.toInt(),
                                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                                Character.FINAL_QUOTE_PUNCTUATION.toInt() -> Unit
                                else -> {
                                    builder.append(c)
                                    indexMap.add(index)
                                }
                            }
                        }
                    }
                }
                return NormalizedQuoteText(builder.toString(), indexMap)
            }

            val normalizedSource = normalize(text, keepPunctuation)
            // The target goes through the same filtering but needs no index map. This filter must
            // stay in step with normalize, or the two strings will no longer compare.
            val normalizedTarget = if (target.isBlank()) {
                ""
            } else {
                val builder = StringBuilder(target.length)
                target.forEach { c ->
                    if (!c.isWhitespace()) {
                        if (keepPunctuation) {
                            builder.append(c)
                        } else {
                            when (Character.getType(c)) {
                                Character.DASH_PUNCTUATION.toInt(),
                                Character.START_PUNCTUATION.toInt(),
                                Character.END_PUNCTUATION.toInt(),
                                Character.CONNECTOR_PUNCTUATION.toInt(),
                                Character.OTHER_PUNCTUATION.toInt(),
                                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                                Character.FINAL_QUOTE_PUNCTUATION.toInt() -> Unit
                                else -> builder.append(c)
                            }
                        }
                    }
                }
                builder.toString()
            }
            // A target made only of whitespace or dropped punctuation ends up empty. Returning
            // here avoids indexOf("") matching at 0 and leaving endIndex at -1.
            if (normalizedTarget.isBlank()) {
                return null
            }
            // Only the first occurrence is reported.
            val startIndex = normalizedSource.text.indexOf(normalizedTarget)
            if (startIndex < 0) {
                return null
            }
            // The range is inclusive and spans original positions, so any punctuation inside the
            // match is covered. For "春眠, 不觉晓" with target "眠不", the compact text is "春眠不觉晓" with
            // indexMap [0,1,4,5,6]. The match is at 1..2, which maps to 1..4 and includes the
            // comma and the space.
            val endIndex = startIndex + normalizedTarget.length - 1
            return normalizedSource.indexMap[startIndex]..normalizedSource.indexMap[endIndex]
        }

        @JvmStatic
        fun getDisplayText(poem: Quote): String {
            // Falls back to sentence when original is empty or only whitespace.
            return poem.original.ifBlank { poem.sentence }
        }
    }

    /**
     * Holds a compacted string together with the position in the source text of each of its
     * characters.
     */
    data class NormalizedQuoteText(
        val text: String,
        val indexMap: List<Int>
    )

    /**
     * Owns the play-state collectors launched by bind(). The job is cancelled in
     * onDetachedFromWindow, and a cancelled Job is not restarted.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    @JvmField
    val binding: PoemCardBinding

    /**
     * Set to true by a tap on the simple card and by reset() on tablets. Only the tablet branch of
     * bind() reads it, and nothing in this class sets it back to false.
     */
    private var expanded = false

    /** The play-state collector launched by the latest bindQuestion() call. */
    private var playStateJob: Job? = null

    /** Counts detail requests so that only the latest one fills the appreciation list. */
    private var detailRequestSeq = 0

    /**
     * Three separate adapters, one each for the simple card's lines, the detail pane's lines and
     * the appreciation list.
     */
    private val simpleAdapter: SimpleListAdapter = simpleListAdapter()
    private val contentAdapter: SimpleListAdapter = simpleListAdapter()
    private val appreciationAdapter: SimpleListAdapter = simpleListAdapter()

    init {
        // The view is inflated without attaching and then added explicitly, so it becomes this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.poem_card, this, false)
        addView(view)
        // Fails fast with the resource name whenever a required child is absent from the layout.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.card_container)
        val cardDetail = ViewBindings.findChildViewById<View>(view, R.id.card_detail)
            ?: missingView(R.id.card_detail)
        val cardSimple = ViewBindings.findChildViewById<ShadowConstraintLayout>(view, R.id.card_simple)
            ?: missingView(R.id.card_simple)
        val detailAppreciation = ViewBindings.findChildViewById<RecyclerView>(view, R.id.detail_appreciation)
            ?: missingView(R.id.detail_appreciation)
        val detailAppreciationTitle = ViewBindings.findChildViewById<TextView>(view, R.id.detail_appreciation_title)
            ?: missingView(R.id.detail_appreciation_title)
        val detailAuthor = ViewBindings.findChildViewById<TextView>(view, R.id.detail_author)
            ?: missingView(R.id.detail_author)
        val detailContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.detail_content)
            ?: missingView(R.id.detail_content)
        val detailGap = ViewBindings.findChildViewById<View>(view, R.id.detail_gap)
            ?: missingView(R.id.detail_gap)
        val detailImg = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.detail_img)
            ?: missingView(R.id.detail_img)
        val detailReadAloud = ViewBindings.findChildViewById<PlayingView>(view, R.id.detail_read_aloud)
            ?: missingView(R.id.detail_read_aloud)
        val detailScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.detail_scroll)
            ?: missingView(R.id.detail_scroll)
        val recite = ViewBindings.findChildViewById<TextView>(view, R.id.recite)
            ?: missingView(R.id.recite)
        val simpleAuthor = ViewBindings.findChildViewById<TextView>(view, R.id.simple_author)
            ?: missingView(R.id.simple_author)
        val simpleContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.simple_content)
            ?: missingView(R.id.simple_content)
        val simpleReadAloud = ViewBindings.findChildViewById<PlayingView>(view, R.id.simple_read_aloud)
            ?: missingView(R.id.simple_read_aloud)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: missingView(R.id.title)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = PoemCardBinding(
            view as ConstraintLayout,
            cardDetail,
            cardSimple,
            detailAppreciation,
            detailAppreciationTitle,
            detailAuthor,
            detailContent,
            detailGap,
            detailImg,
            detailReadAloud,
            detailScroll,
            recite,
            simpleAuthor,
            simpleContent,
            simpleReadAloud,
            title
        )
        // Expanding is a one-way switch: the simple card is hidden and the detail pane shown.
        binding.cardSimple.onClick {
            expanded = true
            binding.cardSimple.visibility = View.GONE
            binding.cardDetail.visibility = View.VISIBLE
        }
        binding.simpleContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = simpleAdapter
        }
        // Forwards the list's touches to the simple card, so a tap on its lines still reaches the
        // card's click handler. The card's result decides whether the event counts as consumed.
        binding.simpleContent.setOnTouchListener { _, event ->
            binding.cardSimple.onTouchEvent(event)
        }
        binding.detailContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
        }
        binding.detailAppreciation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = appreciationAdapter
        }
        // With nested scrolling off, the appreciation list scrolls along with detailScroll instead
        // of on its own.
        binding.detailAppreciation.isNestedScrollingEnabled = false
        // The learn card's recite button goes on as the lesson's next does: the line learnt, it
        // is read along, then recited.
        binding.recite.onClick {
            (fragment as? CoursePlayerBase)?.onNavNextClicked()
        }
        binding.simpleReadAloud.onClick {
            toggleReadAloud()
        }
        binding.detailReadAloud.onClick {
            toggleReadAloud()
        }
    }

    /**
     * Repopulates the whole card from the current poem. Audio loading and the detail request start
     * on every call.
     */
    override fun bindQuestion(): Unit = with(binding) {
        val poem = getViewModelPoem()
        val isTablet = ScreenUtil.isPad()
        // Tablets hide the title and recite button and choose the visible card from expanded.
        // Phones show a line label instead, where lineIndex is zero-based, so lineIndex 2 gives
        // "第3句".
        if (isTablet) {
            title.visibility = View.GONE
            recite.visibility = View.GONE
            if (expanded) {
                cardSimple.visibility = View.GONE
                cardDetail.visibility = View.VISIBLE
            } else {
                cardSimple.visibility = View.VISIBLE
                cardDetail.visibility = View.GONE
            }
        } else {
            title.text = "第${poem.lineIndex + 1}句"
            recite.visibility = View.VISIBLE
        }
        // Stretches the detail content to at least the scroll view's height.
        detailScroll.isFillViewport = true
        val imgUrl = poem.currentPoem.imgUrl
        if (imgUrl.isNotEmpty()) {
            detailGap.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // On tablets, O is taken from the same dimension whether or not there is an image.
                // On phones it is 50dp with an image and 160dp without.
                height = if (isTablet) {
                    context.resources.getDimensionPixelSize(R.dimen.poem_detail_no_image_gap)
                } else {
                    50.dp
                }
            }
            // Tablets center-crop the image and use a 30dp corner radius. Phones call f() and use
            // 20dp.
            if (isTablet) {
                Glide.with(context)
                    .load(imgUrl)
                    .centerCrop()
                    .transform(RoundedCornersTransform(30.dp, 8, 0, 0f, -1))
                    .into(detailImg)
            } else {
                Glide.with(context)
                    .load(imgUrl)
                    .fitCenter()
                    .transform(RoundedCornersTransform(20.dp, 12, 0, 0f, -1))
                    .into(detailImg)
            }
            detailImg.visibility = View.VISIBLE
            // Tapping the image passes its URL and the image view to toIMG.
            detailImg.onClick {
                toIMG(imgUrl, detailImg)
            }
        } else {
            detailGap.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = if (isTablet) {
                    context.resources.getDimensionPixelSize(R.dimen.poem_detail_no_image_gap)
                } else {
                    160.dp
                }
            }
            detailImg.visibility = View.GONE
        }
        val author = poem.currentPoem.title
        val dynasty = poem.currentPoem.dynasty
        val poetName = poem.currentPoem.author
        // Despite its name, author holds the poem's title, wrapped in 《》 unless it already starts
        // with 《.
        val formattedAuthor = author.trim().let {
            if (it.startsWith("《")) it else "《$it》"
        }
        val finalAuthor = formattedAuthor + dynasty + poetName
        // The 16-character limit counts title, dynasty and name without the separators. A
        // 14-character bracketed title plus a 1-character dynasty and a 3-character name gives 18,
        // so the dynasty and name move to a second line.
        val formattedFinalAuthor = if (finalAuthor.length > 16) {
            "$formattedAuthor\n——$dynasty·$poetName"
        } else {
            "$formattedAuthor——$dynasty·$poetName"
        }
        simpleAuthor.text = formattedFinalAuthor
        detailAuthor.text = formattedFinalAuthor
        val originalContent = poem.currentPoem.quotes
        // Both line lists receive the same lines.
        simpleAdapter.reSubmitList(originalContent, null, null)
        contentAdapter.reSubmitList(poem.currentPoem.quotes, null, null)
        // Both read-aloud buttons show as playing while audio is either PLAYING or LOADING.
        playStateJob?.cancel()
        playStateJob = getViewModelAudioPlay().playState.onEach { state ->
            val playing = state == PlayerState.PLAYING || state == PlayerState.PREPARING
            simpleReadAloud.playing = playing
            detailReadAloud.playing = playing
        }.launchIn(scope)
        val audioUrl = getViewModelPoem().currentPoem.quoteUrl
        getViewModelAudioPlay().load(mutableListOf(audioUrl), 0, 0.8f)

        val viewModelPoem = getViewModelPoem()
        val poemId = getViewModelPoem().currentPoem.id
        val seq = ++detailRequestSeq
        val onLoaded: (PoemResponse) -> Unit = { detail ->
            if (seq == detailRequestSeq) {
                appreciationAdapter.reSubmitList(detail.analysis, null, null)
            }
        }
        val onComplete: () -> Unit = {}
        // The detail request runs in the poem view model's viewModelScope on Main, so cancelling
        // this view's job does not stop it. On success the appreciation list is replaced.
        // onComplete runs on both outcomes and does nothing.
        val request = RequestBuilder<PoemResponse>()
        request.block = { SharedHttpClient.getClient().getPoemOriginal(poemId).data as PoemResponse? }
        request.onSuccess = { detail ->
            onLoaded(detail)
            onComplete()
        }
        request.onError = { onComplete() }
        Requests.launch(request, scope = viewModelPoem.viewModelScope, context = Dispatchers.Main)
    }


    /**
     * A PLAYING state pauses and a PAUSED state resumes. Any other state, including LOADING,
     * reloads the current poem's audio URL from the start.
     */
    fun toggleReadAloud() {
        when (getViewModelAudioPlay().playState.value) {
            PlayerState.PLAYING -> getViewModelAudioPlay().pause()
            PlayerState.PAUSED -> getViewModelAudioPlay().play()
            else -> {
                val audioUrl = getViewModelPoem().currentPoem.quoteUrl
                getViewModelAudioPlay().load(mutableListOf(audioUrl), 0, 0.8f)
            }
        }
    }


    /**
     * On tablets, reset forces the expanded detail pane and clears the audio playlist. On phones
     * it shows the detail pane fully opaque but makes its children transparent.
     */
    fun reset(): Unit = with(binding) {
        if (ScreenUtil.isPad()) {
            expanded = true
            cardSimple.visibility = View.GONE
            cardDetail.visibility = View.VISIBLE
            getViewModelAudioPlay().load(emptyList<String>(), 0, 1f)
        } else {
            cardDetail.visibility = View.VISIBLE
            cardDetail.alpha = 1f
            detailImg.alpha = 0f
            detailAuthor.alpha = 0f
            detailContent.alpha = 0f
            detailReadAloud.alpha = 0f
            detailAppreciationTitle.alpha = 0f
            detailAppreciation.alpha = 0f
            // The 150dp top margin is posted to the root view's queue, so it is applied after the
            // work already waiting there.
            rootView.post {
                detailGap.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = 150.dp
                }
            }
        }
    }

    /**
     * Cancelling the job stops the play-state collectors. The detail request, running in the view
     * model's scope, keeps going.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    /** The poem view model of the learn card: the recitation session (PoemViewModel2), set by the host. */
    @JvmField
    var viewModelPoem: PoemViewModel2? = null

    fun getViewModelPoem(): PoemViewModel2 = viewModelPoem!!

    private val Int.dp: Int
        get() = BundleUtils.dp(this)

    /** Opens the tapped image in the image preview (one picture). */
    private fun toIMG(url: String, view: View) {
        val media = com.cyraren.archaism.data.Media()
        media.url = url
        com.cyraren.archaism.activity.PreviewImageActivity.Companion.start(getFragment().requireActivity(), arrayListOf(media), media)
    }
}
