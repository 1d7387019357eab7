/*
 * Adjusts a screen's layout through the views resolved by ExerciseResultViews.bind, which create
 * wraps because the constructor is private. Paired methods hide or show the bottom bar, the status
 * panels and the subtitle label, and the panel methods also move the divider through
 * setSplitPosition. Most views are nullable, so each call silently skips views the layout lacks,
 * while frameContainer must exist.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.cyraren.archaism.R

class PlayerLayoutController private constructor(@JvmField val viewModel: ExerciseResultViews) {

    /** The mistake page's side panel, over the views of the page (MistakeReviewFragment.paneLayout). */
    constructor(fragment: MistakeReviewFragment) : this(fragment.contentBinding)

    companion object {
        fun create(viewDslBindings: FrameLayout): PlayerLayoutController {
            val resolver = ExerciseResultViews.bind(viewDslBindings)
            return PlayerLayoutController(resolver)
        }

        /** create under the name FragmentInitializer (kind 7) calls. */
        fun bind(root: FrameLayout): PlayerLayoutController = create(root)

        /** The companion under the name ComponentFactory 6 reads. */
        @JvmField
        val companion: Companion = this
    }

    fun hideBottomBar() {
        viewModel.actionBarFallback?.visibility = View.GONE
        // The params are changed in place and then reassigned so the container lays out again;
        // hideBottomBar and showBottomBar give k and l swapped values.
        val params = viewModel.frameContainer.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = -1
        params.bottomToBottom = 0
        viewModel.frameContainer.layoutParams = params
    }

    fun showBottomBar() {
        viewModel.actionBarFallback?.visibility = View.VISIBLE
        val params = viewModel.frameContainer.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = R.id.bottom_action_bar
        params.bottomToBottom = -1
        viewModel.frameContainer.layoutParams = params
    }

    fun hidePanels() {
        viewModel.statusIcon?.visibility = View.GONE
        viewModel.placeholderView?.visibility = View.GONE
        viewModel.hintView?.visibility = View.GONE
        // The divider goes to the full height above the bottom bar, or to half of it when showing:
        // a 2000 px screen with a 200 px bar gives 1800 or 900.
        setSplitPosition(ScreenUtil.screenHeight() - ScreenUtil.navigationBarHeight)
    }

    fun showPanels() {
        viewModel.statusIcon?.visibility = View.VISIBLE
        viewModel.placeholderView?.visibility = View.VISIBLE
        viewModel.hintView?.visibility = View.VISIBLE
        setSplitPosition((ScreenUtil.screenHeight() - ScreenUtil.navigationBarHeight) / 2)
    }

    fun setTitleText(value: String) {
        viewModel.titleText?.text = value
    }

    fun setupPanel(
        layout: ViewGroup,
        unselectedColor: Clearable,
        onClose: PanelHost,
        onGotoPlayer: (Int) -> Any?
    ) {
        // The panel is sized to the full height above the bottom bar, matching the divider
        // position used when the panels are hidden.
        layout.updateLayoutParams {
            height = ScreenUtil.screenHeight() - ScreenUtil.navigationBarHeight
        }
        val closeAction = HostActionLambda(onClose, 0)
        viewModel.extraIcon?.bindClick(ClickLambda(20, closeAction))
        val itemAction = ItemClickLambda(this, unselectedColor, onGotoPlayer, 2)
        viewModel.extraText?.setup(itemAction)
    }

    /**
     * The lesson pages' phone panel list: items with the rows onRegistry registers (the page's
     * own row builder) and, through ItemClickLambda 2, the closing spacer rows (TextEntry) the
     * pages append after them.
     */
    fun setupRows(items: Clearable, onRegistry: (ItemRegistry) -> Any?) {
        viewModel.extraText?.setup { registry ->
            ItemClickLambda(this, items, { 0 }, 2).invoke(registry)
            onRegistry(registry)
        }
    }

    /** setupRows for a list of sentences (Sentence rows: the line and, while showTranslation, its translation). */
    fun setupSentenceRows(items: Clearable, showTranslation: () -> Boolean = { true }) = setupRows(items) { registry ->
        registry.register<com.cyraren.archaism.data.Sentence>(SentenceItemBinding::inflate) {
            onBind {
                (this as SentenceItemBinding).text.text = (it as com.cyraren.archaism.data.Sentence).sentence
                translate.text = it.translation
                translate.visibility = if (showTranslation()) View.VISIBLE else View.GONE
            }
        }
    }

    /** Whether the sentence rows of setupTranslatedRows show their translations (its 译文 label). */
    private var translationsShown = true

    /**
     * setupSentenceRows whose 译文 label (chosen while the translations show) hides and shows them
     * again; showTranslation says whether the current rows may show them at all.
     */
    fun setupTranslatedRows(items: ArticleList, showTranslation: () -> Boolean = { true }) {
        setupSentenceRows(items) { translationsShown && showTranslation() }
        setLabelSelected(true)
        setOnLabelClick {
            translationsShown = !translationsShown
            setLabelSelected(translationsShown)
            items.notifyBinders { adapter -> adapter.notifyDataSetChanged(); Unit }
        }
    }

    /**
     * The exam page's reading-material board (TaggedHolder.openMaterial fills items): the
     * contents' headings and sentences, then the closing spacer; its hide image closes it.
     */
    fun setupMaterialRows(items: Clearable) {
        viewModel.extraIcon?.bindClick { hide() }
        setupRows(items) { registry ->
            registry.register<String>(MajorContentNameBinding::inflate) {
                onBind { (this as MajorContentNameBinding).name.text = it as String }
            }
            registry.register<com.cyraren.archaism.data.MajorQuestionSentence>(MajorContentItemBinding::inflate) {
                onBind { (this as MajorContentItemBinding).content.text = (it as com.cyraren.archaism.data.MajorQuestionSentence).content }
            }
        }
    }

    fun setSplitPosition(position: Int) {
        viewModel.spareView?.setDividerPosition(position)
    }

    fun setOnLabelClick(onClick: (View) -> Any?) {
        viewModel.subtitle?.bindClick(ClickLambda(19, onClick))
    }

    fun hideLabel() {
        viewModel.subtitle?.visibility = View.GONE
    }

    fun setLabelSelected(selected: Boolean) {
        viewModel.subtitle?.isSelected = selected
    }

    fun setLabelVisible(visible: Boolean) {
        viewModel.subtitle?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The resolved views, under the name CourseLessonFragment reads. */
    val binding: ExerciseResultViews
        get() = viewModel

    /**
     * CoursePageFragment's names: the phone player shows the bottom action bar for the exercise
     * step and hides it for the video, card and summary steps; attach is setupPanel and
     * setOnActionListener is setOnLabelClick.
     */
    fun enterExercise() = showBottomBar()

    fun exitExercise() = hideBottomBar()

    fun attach(layout: ViewGroup, source: Clearable, onClose: PanelHost, onGotoPlayer: (Int) -> Any?) =
        setupPanel(layout, source, onClose, onGotoPlayer)

    fun setOnActionListener(onClick: (View) -> Any?) = setOnLabelClick(onClick)

    /*
     * The review screen's sentence panel (DispatchLambda 18 with ReviewExerciseFragment): the
     * panel's title, the translation label (off for translation questions), opening the panel and
     * its list under host.listView.
     */
    fun setTitle(value: String) = setTitleText(value)

    fun setWordBankEnabled(enabled: Boolean) {
        viewModel.subtitle?.isEnabled = enabled
    }

    /** Opens the panel (and the mistake page's panel frame, layout_interpretation, where there is one). */
    fun show() {
        showPanels()
        viewModel.rootView.findViewById<View>(R.id.layout_interpretation)?.visibility = View.VISIBLE
    }

    /**
     * The lesson page's names (SentencesResponseHandler 1): the toggle label is hidden for
     * categories 2 and 4, and refresh opens the sentence panel as show() does.
     */
    fun setToggleVisible(visible: Boolean) = setLabelVisible(visible)

    fun refresh() = show()

    @JvmField
    val host = Host()

    inner class Host {
        @JvmField
        val listView: Lazy<androidx.recyclerview.widget.RecyclerView?> = lazy { viewModel.extraText }
    }
}
