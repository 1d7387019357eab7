/*
 * Runs a fullscreen review of a stored mistake session, showing one question at a time from the
 * session that SessionStore holds under sessionId. showQuestion is the central step. It records
 * the index in the fragment, the view model and the stored session, picks or fetches reading
 * material, builds a panel through AnswerPanelFactory and hands it to configureQuestionView, which
 * wires the shared view models and renders it. Moving on goes through showNextQuestion, which
 * finishes the activity after the last item. Poem recitation instead walks line by line through
 * showPoemLine while awaitingNext is set. Side content opens in splitPane on tablets, toggled by
 * showBottomState, and in paneLayout on phones.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyraren.archaism.R
import com.cyraren.archaism.data.AppreciationContent
import com.cyraren.archaism.data.LessonBackground
import com.cyraren.archaism.data.MajorQuestion
import com.cyraren.archaism.data.MajorQuestionInfoResponse
import com.cyraren.archaism.data.MajorQuestionSentence
import com.cyraren.archaism.data.PoemHomeResponse
import com.cyraren.archaism.data.PoeticLine
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.Quote
import com.cyraren.archaism.data.ReviewMixedDetailResponse
import com.cyraren.archaism.data.Sentence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.AppreciationViewHolder as ItemAppreciationBinding
import unnamed.AudioPlayerViewModel as AudioPlayViewModel
import unnamed.ColorUtils as DisplayUtil
import unnamed.CoroutinePriority as BindingItems
import unnamed.ItemAnalysisBinding as ItemAnalysisSentenceBinding
import unnamed.ItemAnalysisBinding as ItemExplanationSentenceBinding
import unnamed.ItemCourseBackgroundBinding as ItemLessonBackgroundBinding
import unnamed.ItemMajorContentBinding as ItemAuthorBinding
import unnamed.MajorContentCommentBinding as ItemNoteSentenceBinding
import unnamed.MajorContentItemBinding as ItemMajorContentBinding
import unnamed.MajorContentItemBinding as ItemTranslationSentenceBinding
import unnamed.MajorContentNameBinding as ItemMajorContentNameBinding
import unnamed.RequestBuilder as RequestCall
import unnamed.SentenceItemBinding as ItemSentenceBinding
import unnamed.StateController as SplitPaneController
import unnamed.TextEntry as SpaceItem
import unnamed.JobKey as PadInsets
import unnamed.PinyinMatcher as CheckViewModel
import unnamed.PoemViewModel2 as PoemViewModel

class MistakeReviewFragment : BaseFragment(), ToolbarController, PlaybackControl {

    val pageBinding by lazy { FragmentMistakeReviewBinding.inflate(layoutInflater) }

    val contentBinding by lazy { ExerciseResultViews(pageBinding.root) }

    val paneLayout by lazy { PlayerLayoutController(this) }

    val exerciseViewModel: ExerciseViewModel by viewModels()

    val reciteViewModel: ReciteViewModel by viewModels()

    val articleViewModel: ArticleViewModel by viewModels()

    val poemViewModel: PoemViewModel by viewModels()

    val audioViewModel: AudioPlayViewModel by viewModels()

    val recordViewModel: RecordViewModel by viewModels()

    val checkViewModel: CheckViewModel by viewModels()

    val viewModelObservers by lazy { ReviewViewModelObservers(this) }

    /**
     * The check/result flow of the panels (FragmentExerciseState: the presenter asks this page for
     * the next line, the retry label and the session position); the check button's requests go to it.
     */
    val feedback by lazy {
        ExerciseFeedbackPresenter(this, FragmentExerciseState(this),
            { result: Any? -> ExerciseFeedbackPresenter.Factory.createFeedbackView(this, result as QuestionResult) }, null)
    }

    val layoutManager by lazy { PadLayoutManager(this) }

    /**
     * Read once from the fragment arguments. It is the only key this fragment uses to read and
     * write its session in SessionStore.
     */
    val sessionId: String? by lazy { arguments?.getString("mistake_question_session_id") }

    /**
     * Item list handed to paneLayout in setupInsets and filled by showMajorContent, which clears
     * it before each refill.
     */
    val majorContentItems = BindingItems.createArticleList()

    /**
     * Built around PaneCallbacks. configureQuestionView calls its setAnimated to reapply the
     * tablet split layout to a new panel.
     */
    val splitPane by lazy { SplitPaneController(PaneCallbacks()) }

    var cachedItems: List<Any?> = emptyList()

    var bottomPaneBinding: LayoutBottomPaneBinding? = null

    var stateDialog: BottomSheetDialog? = null

    /**
     * Index of the shown item in session.items, set only by showQuestion. applyMajorQuestionInfo
     * compares it with its own index to tell whether a late response still belongs to the visible
     * question.
     */
    var currentIndex = 0

    /**
     * Set by showPoemLine while a poem line is on screen. While it is true, checking or advancing
     * moves the flow on to the next line or question. showQuestion and every move to the next
     * question clear it.
     */
    var awaitingNext = false

    var pendingRetry = false

    /**
     * Mode last opened in the split pane. showBottomState compares against it to close the pane
     * when the same mode is requested again. Only the tablet branch of hideBottomState resets it.
     */
    var lastBottomState: ContentMode? = null

    /**
     * Adds the status bar height to the existing top margins of the title and interpretation
     * layouts instead of setting them, so every run shifts them down again. The check button
     * starts disabled until a panel reports that its answer is submittable.
     */
    override fun onViewCreated(view: View) {
        val titleLayout = contentBinding.titleLayout
        val titleLayoutParams = titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        val statusBarHeight = getStatusBarHeight()
        titleLayoutParams.topMargin += statusBarHeight
        titleLayout.layoutParams = titleLayoutParams
        contentBinding.titleLayout.clickWithTrigger { onCloseRequested() }
        contentBinding.checkBar.checkButton.clickWithTrigger { onNextClicked() }
        contentBinding.checkBar.checkButton.isEnabled = false
        contentBinding.checkBar.readMaterial.clickWithTrigger { onReadMaterialClick() }
        contentBinding.checkBar.retryButton.clickWithTrigger { onRetryAction() }

        val interpretationLayout = contentBinding.layoutInterpretation
        val interpretationLayoutParams = interpretationLayout.layoutParams as ViewGroup.MarginLayoutParams
        interpretationLayoutParams.topMargin += getStatusBarHeight()
        interpretationLayout.layoutParams = interpretationLayoutParams
        contentBinding.layoutInterpretation.clickWithTrigger { hideBottomState() }

        // padHeader and checkSubmitButton are nullable in the binding, so these calls do nothing
        // when those views are absent.
        pageBinding.padHeader?.findViewById<View>(R.id.exit_pill)?.clickWithTrigger { onCloseRequested() }
        pageBinding.padHeader?.findViewById<View>(R.id.close_pill)?.clickWithTrigger { onCloseRequested() }
        // On tablets the header shows a fixed title, the extra submit button is wired and
        // layoutManager.setup runs. Phones skip all three.
        if (ScreenUtil.isPad()) {
            pageBinding.padHeader?.findViewById<TextView>(R.id.course_title)?.apply {
                this.text = "错题本"
                this.visibility = View.VISIBLE
            }
            pageBinding.checkSubmitButton?.clickWithTrigger { onCheckAction() }
            layoutManager.setup()
        }
        // paneLayout receives the shared majorContentItems list plus the back and retry callbacks.
        // Closing it is routed through hideBottomState.
        paneLayout.attach(contentBinding.contentView, majorContentItems, { onBackAction() }, { onRetryAction() })
        paneLayout.setOnCloseListener { hideBottomState() }
        // The list shows majorContentItems with the page's rows (registerTypes).
        paneLayout.setupList(majorContentItems) { registerTypes(it) }
    }

    /**
     * Always clears the submittable flag. It moves on to the next question only when a poem line
     * has been finished and awaitingNext is set.
     */
    fun onCheckAction() {
        exerciseViewModel.canSubmit = false
        if (awaitingNext) {
            awaitingNext = false
            showNextQuestion()
        }
    }

    fun onNextClicked() {
        exerciseViewModel.loadNext()
    }

    fun onBackAction(): Boolean {
        return false
    }

    /**
     * Marks the item as skipped in the view model and advances without checking an answer.
     */
    fun onRetryAction() {
        exerciseViewModel.skipped = true
        exerciseViewModel.canSubmit = false
        showNextQuestion()
    }

    fun onReadMaterialClick() {
        // Chooses the material source by section type. Outside poem-recite sections, a type 3
        // question loads its original text by relatedId when that is positive, or by its own id
        // otherwise. For example, relatedId 0 and id 42 load 42. Any other question loads reading
        // material by id and title.
        val sectionType = getSectionType()
        if (sectionType != QUESTION_TYPE_POEM_RECITE) {
            val question = exerciseView?.question ?: return
            if (question.type == 3) {
                val poemId = if (question.relatedId > 0L) question.relatedId else question.id
                reciteViewModel.loadOriginal(poemId) { result ->
                    if (result == null) MessageToaster.show("原文暂不可用")
                }
                return
            }
            exerciseViewModel.loadMaterial(question.id, question.title) { result ->
                if (result == null) MessageToaster.show("阅读材料暂不可用")
            }
        } else {
            // In poem-recite sections the id comes from the stored item's majorId and falls back
            // to the question id. For example, majorId 0 with question id 15 loads 15. A toast
            // appears when both are non-positive, and each loader shows a toast on a null result.
            val session = MistakeSessionStore.get(sessionId)
            val item = session?.items?.getOrNull(currentIndex)
            val question = exerciseView?.question ?: return
            val majorId = item?.majorId?.takeIf { it > 0L } ?: question.id.takeIf { it > 0L }
            if (majorId == null) {
                MessageToaster.show("原文暂不可用")
                return
            }
            articleViewModel.loadArticle(majorId) { result ->
                if (result == null) MessageToaster.show("原文暂不可用")
            }
        }
    }

    /**
     * On tablets the split pane closes and lastBottomState resets, so the next showBottomState
     * opens the pane instead of toggling it. On phones only paneLayout is hidden.
     */
    fun hideBottomState() {
        if (ScreenUtil.isPad()) {
            splitPane.hide()
            lastBottomState = null
            return
        }
        paneLayout.hide()
    }

    override fun getAnswerContainer(): ViewGroup? = null

    override fun getContentContainer(): ViewGroup? = contentBinding.getBodyContainer()

    override fun getResultContainer(result: QuestionResult): ViewGroup? = null

    override fun getAnchorView(): View? = contentBinding.checkView

    override fun getActionView(): ImageView? = contentBinding.favoriteIcon

    /**
     * The label follows canRetry: the recite-again label for the cloze retry case, the redo label
     * otherwise.
     */
    fun getActionLabel(): String {
        return if (canRetry()) "重新背诵" else "重做"
    }

    override fun setResultShown(highlighted: Boolean) {
        contentBinding.setHighlighted(highlighted)
    }

    fun clearContent() {
        contentBinding.getBodyContainer().removeAllViews()
        contentBinding.getBodyContainer().visibility = View.GONE
        contentBinding.favoriteIcon.visibility = View.GONE
    }

    override fun getButtonBar(): CheckBarBinding = contentBinding.checkBar

    override fun isPadLayout(): Boolean {
        return ScreenUtil.isPad()
    }

    /**
     * The current answer panel, replaced by showQuestion and showPoemLine. Most callbacks read it
     * and return early when it is null.
     */
    var exerciseView: AnswerPanelBase? = null
        set(value) {
            field = value
            questionView = value
        }

    /** The lesson backgrounds of the side content (DispatchLambda 24 opens their images); none loaded yet. */
    @JvmField
    var backgrounds: List<LessonBackground> = emptyList()

    /** The panel on screen under the name the Java listeners read (QuizChoiceListener). */
    @JvmField
    var questionView: AnswerPanelBase? = null

    override fun getAnswerPanel(): AnswerPanelBase? = exerciseView

    /**
     * True only while a poem-recite panel is waiting and at least one more line follows. With 3
     * lines it is true at lineIndex 1 and false at lineIndex 2.
     */
    fun hasNextPoemLine(): Boolean {
        return awaitingNext && exerciseView is PoemReciteView && poemViewModel.lineIndex < poemViewModel.lines().lastIndex
    }

    fun showNextPoemLine() {
        // Advances lineIndex and shows that line with replace false, so the new index is kept.
        // Running past the last line clears awaitingNext and moves on to the next question.
        val nextIndex = poemViewModel.lineIndex + 1
        if (nextIndex > poemViewModel.lines().lastIndex) {
            awaitingNext = false
            showNextQuestion()
            return
        }
        poemViewModel.lineIndex = nextIndex
        showPoemLine(poemViewModel.currentLine(), false)
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        return pageBinding.root
    }

    /**
     * exerciseViewModel.canSubmit is the single submittable flag. showQuestion, onRetryAction and
     * onCheckAction all reset it to false.
     */
    override fun setInteractive(submittable: Boolean) {
        exerciseViewModel.canSubmit = submittable
    }

    override fun isLoading(): Boolean {
        return exerciseViewModel.canSubmit
    }

    /**
     * Maps each item class used in the content lists to its row layout. Boolean rows use the
     * author layout. showMajorContent adds MajorContentName rows and the four typed sentence
     * wrappers.
     */
    fun registerTypes(registry: ItemRegistry) {
        registry.register<Sentence>(ItemSentenceBinding::inflate) {
            onBind {
                (this as ItemSentenceBinding).text.text = (it as Sentence).sentence
                translate.text = it.translation
            }
        }

        registry.register<String>(ItemTextBinding::inflate) {
            onBind { }
        }

        registry.register<Boolean>(ItemAuthorBinding::inflate) { }

        registry.register<AppreciationContent>(ItemAppreciationBinding::inflate) {
            onBind { }
        }

        registry.register<LessonBackground>(ItemLessonBackgroundBinding::inflate) {
            onBind { }
        }

        registry.register<MajorContentName>(ItemMajorContentNameBinding::inflate) {
            onBind { }
        }

        registry.register<MajorQuestionSentence>(ItemMajorContentBinding::inflate) {
            onBind { }
        }

        registry.register<AnalysisSentenceItem>(ItemAnalysisSentenceBinding::inflate) {
            onBind { }
        }

        registry.register<TranslationSentenceItem>(ItemTranslationSentenceBinding::inflate) {
            onBind { }
        }

        registry.register<ExplanationSentenceItem>(ItemExplanationSentenceBinding::inflate) {
            onBind { }
        }

        registry.register<NoteSentenceItem>(ItemNoteSentenceBinding::inflate) {
            onBind { }
        }
    }

    /**
     * Finishes the activity when the current item is the last one or beyond. For example, with 5
     * items and currentIndex 4 it finishes, and otherwise it shows currentIndex + 1. It returns
     * silently when the session is gone.
     */
    override fun showNextQuestion() {
        val session = MistakeSessionStore.get(sessionId) ?: return
        if (currentIndex >= session.items.lastIndex) {
            requireActivity().finish()
            return
        }
        showQuestion(currentIndex + 1)
    }

    /**
     * Acts as a toggle: when the split pane already shows the same mode, the call closes it. The
     * pane binding is inflated once and reused, so its close handler is attached only on first
     * inflation. A null text hides the title. action runs after the pane is shown, so callers can
     * fill the binding.
     */
    fun showBottomState(mode: ContentMode, text: CharSequence?, action: ((LayoutBottomPaneBinding) -> Unit)?) {
        if (splitPane.isShowing && lastBottomState == mode) {
            hideBottomState()
            return
        }

        lastBottomState = mode
        var binding = bottomPaneBinding
        if (binding == null) {
            binding = LayoutBottomPaneBinding.inflate(layoutInflater)
            bottomPaneBinding = binding
            binding.closeButton.singleClick { hideBottomState() }
        }
        binding.titleText.visibility = if (text != null) View.VISIBLE else View.GONE
        binding.titleText.text = text ?: ""
        splitPane.show(binding.root)
        action?.invoke(binding)
    }

    fun showQuestion(index: Int) {
        // An index outside the item list counts as a load failure: a network-error toast appears
        // and the activity finishes.
        val session = MistakeSessionStore.get(sessionId) ?: return
        val items = session.items
        if (index !in items.indices) {
            MessageToaster.show(R.string.error_network)
            requireActivity().finish()
            return
        }
        // The index is kept in three places: the fragment, the view model and a copy of the stored
        // session. This lets reviewAllQuestions and later lookups resume at the same item.
        currentIndex = index
        exerciseViewModel.currentIndex = index
        exerciseViewModel.canSubmit = false
        val id = sessionId
        val updatedSession = MistakeSessionStore.get(id)
        if (updatedSession != null && id != null) {
            MistakeSessionStore.sessions[id] = updatedSession.copy(currentIndex = index)
        }
        awaitingNext = false
        // Clears the previous body and closes any open side content. On tablets that is the split
        // pane. On phones it is whichever of the transparent center, AI answer or bottom AI panel
        // views is visible.
        clearContent()
        if (!splitPane.isShowing) {
            val transparentView = contentBinding.transparentCenter.value
            if (transparentView != null && transparentView.visibility == View.VISIBLE) {
                hideBottomState()
            } else {
                val aiAnswerView = contentBinding.aiAnswer.value
                if (aiAnswerView != null && aiAnswerView.visibility == View.VISIBLE) {
                    hideBottomState()
                } else {
                    val bottomAiPanelView = contentBinding.bottomAiPanel.value
                    if (bottomAiPanelView != null && bottomAiPanelView.visibility == View.VISIBLE) {
                        hideBottomState()
                    }
                }
            }
        } else {
            hideBottomState()
        }
        contentBinding.layoutInterpretation.visibility = View.GONE
        val item = items[index]
        val savedMajorQuestion = item.majorQuestion
        val baseQuestion = item.question
        val sectionType = getSectionType()

        // Only reading sections derive material when none is saved. They first look for a match in
        // session.majorQuestions by question id, and otherwise use an empty MajorQuestion carrying
        // just that id. Other sections use whatever is saved, which may be null.
        val majorQuestion = if (sectionType != QUESTION_TYPE_READING || savedMajorQuestion != null) {
            savedMajorQuestion
        } else {
            // 没存过阅读材料时，尝试从当前会话中匹配（有则复用）
            findMajorQuestion(session, baseQuestion) ?: baseQuestion?.let { question ->
                MajorQuestion().apply {
                    info.id = question.id
                }
            }
        }
        exerciseView = if (baseQuestion != null) {
            AnswerPanelFactory.create(requireContext(), baseQuestion, majorQuestion)
        } else null
        // A missing question, or the factory returning null, ends the review with a toast.
        if (exerciseView == null) {
            MessageToaster.show("题目内容暂不可用")
            requireActivity().finish()
            return
        }
        // For reading questions the exam section comes from the item and then from the session.
        // The lookup link is forced visible only when there is no section and the contents are
        // non-empty.
        if (sectionType == QUESTION_TYPE_READING) {
            val sectionFromExam = item.exam?.section ?: session.exam?.section
            exerciseView?.examPaperSection = sectionFromExam
            exerciseView?.forceLookupMajorVisible =
                sectionFromExam == null && majorQuestion?.info?.contents?.isNotEmpty() == true
            // With no section and no saved contents, the material is fetched on the main
            // dispatcher. openContent is false, so the response only stores the material and
            // refreshes the lookup label; it never opens the pane.
            if (baseQuestion != null && baseQuestion.id > 0L && sectionFromExam == null &&
                savedMajorQuestion?.info?.contents.isNullOrEmpty()
            ) {
                val majorId = baseQuestion.id
                val call = RequestCall<MajorQuestionInfoResponse>()
                call.request = { MajorQuestionApi.getInfo(majorId) }
                call.onSuccess = { response ->
                    applyMajorQuestionInfo(response, index, majorId, null, false, false)
                }
                launch(Dispatchers.Main) {
                    call.execute()
                }
            }
        }
        val total = items.size
        contentBinding.progressBar.visibility = View.VISIBLE
        // Progress counts the items before this one: index 2 of 5 gives 40, and the first item
        // gives 0. The total check avoids dividing by zero.
        contentBinding.progressBar.progress = if (total > 0) ((index * 100f) / total).roundToInt() else 0
        // Resets the check bar for the new panel. The check button shows but stays disabled, and
        // the read-material and retry buttons are hidden.
        contentBinding.checkBar.checkButton.visibility = View.VISIBLE
        contentBinding.checkBar.checkButton.isEnabled = false
        contentBinding.checkBar.readMaterial.visibility = View.GONE
        contentBinding.checkBar.retryButton.visibility = View.GONE
        configureQuestionView()
    }

    /**
     * Accepts a response only when its info id equals majorId and it has contents. The material is
     * then written into a copied item list of the stored session. The item keeps its own exam when
     * the response carries none.
     */
    fun applyMajorQuestionInfo(
        response: MajorQuestionInfoResponse?,
        index: Int,
        majorId: Long,
        section: Int?,
        openContent: Boolean,
        notifyUnavailable: Boolean
    ) {
        val info = response?.info
        val examSection = response?.exam?.section ?: section
        if (info != null && info.id == majorId && info.contents.isNotEmpty()) {
            val question = MajorQuestion()
            question.info = info
            question.subject = info.subject
            val exam = response?.exam
            val session = MistakeSessionStore.get(sessionId)
            if (session != null) {
                val items = session.items
                val item = items.getOrNull(index)
                if (item != null) {
                    val updatedItems = ArrayList(items)
                    updatedItems[index] = item.copy(exam = exam ?: item.exam, majorQuestion = question)
                    val id = sessionId
                    val current = MistakeSessionStore.get(id)
                    if (current != null && id != null) {
                        MistakeSessionStore.sessions[id] = current.copy(items = updatedItems)
                    }
                }
            }
            // The visible panel is updated only when index is still currentIndex and the panel's
            // question id equals majorId. Responses for a question the user has already left are
            // stored but not shown.
            if (index == currentIndex) {
                val currentQuestion = exerciseView?.question
                if (currentQuestion != null && currentQuestion.id == majorId) {
                    exerciseView?.majorQuestion = question
                    exerciseView?.examPaperSection = examSection
                    exerciseView?.forceLookupMajorVisible =
                        examSection == null && question.info?.contents?.isNotEmpty() == true
                    val panel = exerciseView
                    if (panel != null) {
                        val lookupView = panel.findViewById<TextView>(R.id.lookup_major)
                        if (lookupView != null) {
                            lookupView.text = panel.lookupMajorText
                            lookupView.visibility =
                                if (panel.showAuxiliaryLookup && panel.canLookupMajor()) View.VISIBLE else View.GONE
                        }
                    }
                    if (!openContent) {
                        return
                    }
                    // With openContent set, the pane opens only for a null section or section 0 or
                    // 1. Any other section stops here, with a toast when notifyUnavailable is set.
                    if (examSection != null && examSection != 0 && examSection != 1) {
                        if (notifyUnavailable) {
                            MessageToaster.show("阅读材料暂不可用")
                        }
                        return
                    }
                    showMajorContent(question, examSection)
                }
            }
            return
        }
        // An unusable response shows a toast only under the same current-question check and only
        // when notifyUnavailable is set.
        if (notifyUnavailable && index == currentIndex) {
            val currentQuestion = exerciseView?.question
            if (currentQuestion != null && currentQuestion.id == majorId) {
                MessageToaster.show("阅读材料暂不可用")
            }
        }
    }

    /**
     * For section 1, sentences are listed flat as typed items by sentence.type 0 to 3, and any
     * other type is dropped. For every other section, including null, each content's name is
     * listed followed by its sentences. A 17 dp spacer ends the list.
     */
    fun showMajorContent(question: MajorQuestion, section: Int?) {
        val items = majorContentItems
        items.clear()
        val info = question.info
        if (section == null || section != 1) {
            for (content in info.contents) {
                items.addItem(MajorContentName(content.name))
                items.addItems(content.sentences)
            }
        } else {
            for (content in info.contents) {
                for (sentence in content.sentences) {
                    when (sentence.type) {
                        0 -> items.addItem(AnalysisSentenceItem(sentence))
                        1 -> items.addItem(TranslationSentenceItem(sentence))
                        2 -> items.addItem(ExplanationSentenceItem(sentence))
                        3 -> items.addItem(NoteSentenceItem(sentence))
                    }
                }
            }
        }
        items.addItem(SpaceItem(DisplayUtil.dp(17)))
        // Tablets open the list in the split pane titled by info.title. If EXAM_MAJOR is already
        // showing, that call closes the pane instead. Phones set the title and show paneLayout.
        showMaterial(ContentMode.EXAM_MAJOR, info.title)
    }

    /** Opens the material listed in majorContentItems: the split pane on tablets, the panel on phones. */
    private fun showMaterial(mode: ContentMode, title: String?) {
        if (ScreenUtil.isPad()) {
            showBottomState(mode, title, null)
            return
        }
        contentBinding.majorTitle?.text = title
        contentBinding.emptyView?.visibility = View.GONE
        paneLayout.show()
        contentBinding.majorPanel?.visibility = View.VISIBLE
    }

    /**
     * The lesson text of a question (查看原文: TaggedHolder.openLookup, RetryAction 2): its sentences,
     * titled with the lesson, open as showMajorContent opens a major question's material.
     */
    fun showOriginalText(title: String?, sentences: List<Sentence>) {
        majorContentItems.clear()
        majorContentItems.addItems(sentences)
        showMaterial(ContentMode.ORIGINAL_TEXT, title)
    }

    /**
     * Needs exerciseView to be set first. It injects the fragment and the shared view models,
     * passing the poem model only to PoemReciteView, and starts the observers. It then replaces
     * the contents of questionContainer with the panel, centered and full size.
     */
    fun configureQuestionView() {
        exerciseView?.fragment = this
        val poemView = exerciseView
        if (poemView is PoemReciteView) {
            poemView.viewModelPoem = poemViewModel
        }
        exerciseView?.viewModelExercise = exerciseViewModel
        exerciseView?.viewModelAudioPlay = audioViewModel
        exerciseView?.viewModelRecord = recordViewModel
        exerciseView?.viewModelCheck = checkViewModel
        exerciseView?.showAuxiliaryLookup = true
        viewModelObservers.observe()
        feedback.resetFeedbackViews()
        val panel = exerciseView
        if (panel != null) {
            contentBinding.questionContainer.removeAllViews()
            val container = contentBinding.questionContainer
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            container.addView(panel, params)
            // Reapplies the tablet split layout to the new panel before render draws it, so the
            // panel's padding and image pane match the current pane state.
            splitPane.callbacks.setAnimated(splitPane.isShowing, splitPane.animationState)
            contentBinding.checkBar.checkButton.text = exerciseView?.checkText
            panel.render()
            feedback.observeStateChanges()
        }
    }

    /**
     * A line without quotes has nothing to recite, so the flow skips to the next question.
     * Otherwise the line is wrapped as a one-line PoemHomeResponse, the recitation state is reset,
     * and a fresh PoemReciteView with an empty Question becomes the panel. replace resets
     * lineIndex to 0 for a new poem.
     */
    fun showPoemLine(line: PoeticLine, replace: Boolean) {
        if (line.quotes.isEmpty()) {
            awaitingNext = false
            showNextQuestion()
            return
        }
        awaitingNext = true
        val response = PoemHomeResponse()
        response.lines.add(line)
        poemViewModel.poemHome = response
        poemViewModel.progress = 0
        poemViewModel.checked = false
        poemViewModel.completed = false
        if (replace) {
            poemViewModel.lineIndex = 0
        }
        val poemView: AnswerPanelBase = PoemReciteView(requireContext())
        poemView.question = Question()
        exerciseView = poemView
        contentBinding.checkBar.checkButton.text = exerciseView?.checkText
        contentBinding.checkBar.checkButton.visibility = View.VISIBLE
        contentBinding.checkBar.checkButton.isEnabled = false
        contentBinding.checkBar.readMaterial.visibility = View.GONE
        contentBinding.checkBar.retryButton.visibility = View.GONE
        configureQuestionView()
    }

    /**
     * Turns the current cloze question into one recitable line. Title and content come from the
     * question, and the author becomes empty when null. The quotes come from the first cloze verse
     * for which no part satisfies bt3.n with '#'.
     */
    fun fillPoemFromCloze() {
        val question = exerciseView?.question ?: return
        val pk = PoeticLine().apply {
            title = question.title
            text = question.text
            author = question.poem.author ?: ""
        }
        val verse = question.clozeQuestions
            .mapNotNull { it.verse }
            .firstOrNull { cloze ->
                cloze.parts.none { '#' in it }
            }
        val quotes = if (verse == null) {
            ArrayList<Quote>()
        } else {
            // Each part becomes a quote whose pinyin is the verse's pinyin at the same index, or
            // empty when there is less pinyin (a Quote holds no answer: the cloze answers reach
            // the recite view through clozeQuestions below). With no matching verse the list is
            // empty, so showPoemLine skips to the next question.
            ArrayList(verse.parts.mapIndexed { index, start ->
                Quote().apply {
                    text = start
                    annotation = verse.annotations.getOrElse(index) { "" }
                }
            })
        }
        pk.quotes = quotes
        pk.clozeQuestions = ArrayList(question.clozeQuestions)
        showPoemLine(pk, true)
    }

    /**
     * Only reveals the body container. Hiding it is left to clearContent.
     */
    override fun onResultShown(result: QuestionResult, skipReveal: Boolean) {
        if (!skipReveal) {
            contentBinding.getBodyContainer().visibility = View.VISIBLE
        }
    }

    /**
     * A result counts as wrong only when it is done and its status is -1.
     */
    override fun shouldShowAction(result: QuestionResult): Boolean {
        return result.isDone() && result.status == -1
    }

    /**
     * Maps the current item's type to a section constant: 0 stays 0, 1 becomes poem recite, 2
     * becomes cloze, and 3 becomes reading (value 4). An unknown type or a missing item falls back
     * to session.sectionType, and a missing session gives null.
     */
    fun getSectionType(): Int? {
        val session = MistakeSessionStore.get(sessionId) ?: return null
        val item = session.items.getOrNull(currentIndex)
        val sectionType = when (item?.type) {
            0 -> 0
            1 -> QUESTION_TYPE_POEM_RECITE
            2 -> QUESTION_TYPE_CLOZE
            3 -> QUESTION_TYPE_READING
            else -> null
        }
        return sectionType ?: session.sectionType
    }

    /**
     * True only for an unanswered panel whose result has status 1 and whose question has cloze
     * questions.
     */
    fun canRetry(): Boolean {
        val panel = exerciseView
        if (panel != null && !panel.isAnswered()) {
            val result = panel.result
            if (result != null && result.status == 1 && !panel.question.clozeQuestions.isEmpty()) {
                return true
            }
        }
        return false
    }

    override fun isExercising(): Boolean = true

    /**
     * Runs only on tablets. It sets the check button width to wrap content and rewrites its
     * constraint fields. Phones keep their layout.
     */
    fun wrapCheckButton() {
        if (!ScreenUtil.isPad()) {
            return
        }
        val checkButton: View = contentBinding.checkBar.checkButton
        val params = checkButton.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.startToStart = 0
        params.startToEnd = -1
        params.endToStart = -1
        params.endToEnd = -1
        checkButton.layoutParams = params
    }

    /**
     * Runs only on tablets. It rewrites the check button's constraint fields, then applies
     * PadInsets.adjust to the button.
     */
    fun stretchCheckButton() {
        if (!ScreenUtil.isPad()) {
            return
        }
        val checkButton: View = contentBinding.checkBar.checkButton
        val params = checkButton.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = 0
        params.startToEnd = -1
        params.endToStart = -1
        params.endToEnd = 0
        checkButton.layoutParams = params
        PadInsets.applyPadding(9, 16, 0, contentBinding.checkBar.checkButton, true)
    }

    /** The first resume's load (BaseFragment.loadData) shows the session's saved question. */
    override fun loadData() = reviewAllQuestions()

    /**
     * A missing or empty session ends the review with a toast. Otherwise every non-null question
     * goes into a ReviewMixedDetailResponse for the view model. The saved index is clamped to the
     * last item, so a saved 7 with 5 items shows index 4.
     */
    fun reviewAllQuestions() {
        val session = MistakeSessionStore.get(sessionId)
        if (session == null || session.items.isEmpty()) {
            MessageToaster.show(R.string.error_network)
            requireActivity().finish()
            return
        }
        val viewModel = exerciseViewModel
        val response = ReviewMixedDetailResponse()
        val allQuestions = session.items.mapNotNull { it.question }
        response.questions = ArrayList(allQuestions)
        viewModel.reviewDetail = response
        val targetIndex = session.currentIndex.coerceAtMost(max(0, session.items.size - 1))
        showQuestion(targetIndex)
    }

    /**
     * Back is always consumed and opens the exit confirmation sheet instead of leaving.
     */
    override fun onBackPressed(): Boolean {
        showStateDialog()
        return true
    }

    fun onExitRequested() {
        requireActivity().finish()
    }

    fun onCloseRequested() {
        requireActivity().finish()
    }

    fun onFinishRequested() {
        requireActivity().finish()
    }

    /**
     * Releases the observers and the dialog. The stored session is removed only when the activity
     * is finishing, so it survives a configuration change that recreates the fragment.
     */
    override fun onDestroy() {
        viewModelObservers.clear()
        stateDialog?.dismiss()
        stateDialog = null
        if (requireActivity().isFinishing) {
            val id = sessionId
            if (id != null) {
                MistakeSessionStore.sessions.remove(id)
            }
        }
        super.onDestroy()
    }

    /**
     * Stops audio playback, drops any pause waiting on a preparing track and ends any recording.
     */
    override fun onPause() {
        super.onPause()
        val audio = audioViewModel
        audio.isPlaying = false
        audio.stop()
        audio.playState.value = PlayerState.STOPPED
        recordViewModel.stopRecording()
    }

    /**
     * Dismisses any earlier sheet before creating a new one. The dismiss listener clears
     * stateDialog only while it still points at this dialog, so a late dismiss of an old sheet
     * keeps a newer reference. The sheet is forced to expanded when shown. Exit finishes the
     * activity, while cancel only dismisses the sheet.
     */
    fun showStateDialog() {
        stateDialog?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        stateDialog = dialog
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.setOnDismissListener {
            if (stateDialog === dialog) {
                stateDialog = null
            }
        }
        dialog.findViewById<TextView>(R.id.exit)?.clickWithTrigger {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.findViewById<TextView>(R.id.cancel)?.clickWithTrigger {
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    /**
     * Looks up the platform status_bar_height dimension. When it is missing, the id is 0 and the
     * height 0, so the margins are left unchanged.
     */
    private fun getStatusBarHeight(): Int {
        val context = requireContext()
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Row item for a content's name in the material list, with its own layout in registerTypes.
     */
    data class MajorContentName(val text: String)

    /**
     * Supplies the split pane's container, header and body views, and adapts the tablet layout
     * when the pane opens or closes.
     */
    inner class PaneCallbacks : ResultPanel {
        override fun getContainer(): FrameLayout =
            pageBinding.paneFrame

        override fun getHeader(): View? =
            contentBinding.majorPanel

        override fun getBody(): View? =
            pageBinding.checkSubmitButton

        /**
         * Runs only on tablets. When z1 is true, the bottom panel shows: a type 3 question gives
         * it weight 0, and other questions give it width 0 and weight 1. When z1 is false, it is
         * gone and reset to width 0 and weight 1.
         */
        override fun setAnimated(z1: Boolean, p1: PaneAnimationState) {
            if (ScreenUtil.isPad()) {
                val bottomPanelView = pageBinding.bottomPanel ?: return
                var padding = 0
                if (z1) {
                    bottomPanelView.visibility = View.VISIBLE
                    val question = exerciseView?.question
                    if (question != null && question.type == 3) {
                        val params = bottomPanelView.layoutParams as LinearLayout.LayoutParams
                        params.weight = 0f
                        bottomPanelView.layoutParams = params
                        PadInsets.applyPadding(1, 3, 0, bottomPanelView, false)
                    } else {
                        val params = bottomPanelView.layoutParams as LinearLayout.LayoutParams
                        params.width = 0
                        params.weight = 1f
                        bottomPanelView.layoutParams = params
                    }
                } else {
                    bottomPanelView.visibility = View.GONE
                    val params = bottomPanelView.layoutParams as LinearLayout.LayoutParams
                    params.width = 0
                    params.weight = 1f
                    bottomPanelView.layoutParams = params
                }
                // The first child of questionContainer is made full width and centered. Panels
                // without a reference image pane get side padding from
                // pad_exercise_split_content_padding while the pane shows, and zero otherwise.
                // imagePaneVisible is the inverse of z1.
                val pane = contentBinding.questionContainer.getChildAt(0) ?: return
                val layoutParams = pane.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.CENTER
                pane.layoutParams = layoutParams
                val panel = pane as? AnswerPanelBase
                if (!z1 && (panel == null || !panel.hasReferenceImagePane)) {
                    PadInsets.applyPadding(9, 16, 0, pane, false)
                }
                if (z1 && (panel == null || !panel.hasReferenceImagePane)) {
                    padding = resources.getDimensionPixelSize(R.dimen.pad_exercise_split_content_padding)
                }
                pane.setPadding(padding, pane.paddingTop, padding, pane.paddingBottom)
                if (panel != null) {
                    panel.imagePaneVisible = !z1
                }
            }
        }

        override fun hide() {
        }
    }

    companion object {
        /**
         * Section values returned by getSectionType. Reading is 4 even though the item type mapped
         * to it is 3.
         */
        private const val QUESTION_TYPE_CLOZE = 2
        private const val QUESTION_TYPE_POEM_RECITE = 1
        private const val QUESTION_TYPE_READING = 4

        /**
         * A missing or non-positive question id matches nothing. Otherwise the first stored major
         * question with the same info id wins, and later duplicates are ignored.
         */
        fun findMajorQuestion(session: ExerciseSession, question: Question?): MajorQuestion? {
            if (question != null) {
                val majorId = question.id.takeIf { it > 0L }
                if (majorId != null) {
                    return session.majorQuestions.firstOrNull { it.info.id == majorId }
                }
            }
            return null
        }
    }

    // ToolbarController / PlaybackControl members answered by the methods above.
    override fun collapse() {
        hideBottomState()
    }

    override fun hideFeedback() {
        clearContent()
    }

    override fun refresh() {
        wrapCheckButton()
    }

    override fun updateLayout() {
        stretchCheckButton()
    }

    override fun exitExercise() {
        onExitRequested()
    }

    override fun goBack() {
        onCloseRequested()
    }

    override fun isResultShowing(): Boolean = onBackAction()

    override fun clearFocus() {
        pageBinding.root.clearFocus()
    }

    override fun clearAnswerState() {
        clearContent()
    }

    override fun getResultContainer(): ViewGroup? = contentBinding.getBodyContainer()

    /** The presenter's name for canRetry (retry label and "show the answer and retry"). */
    fun hasRetryableQuestion(): Boolean = canRetry()

    override fun getSource(): String = getActionLabel()

    override fun isPlaying(): Boolean = canRetry()

    override fun isReady(): Boolean = hasNextPoemLine()

    override fun pause() {
        fillPoemFromCloze()
    }

    override fun stop() {
        showNextPoemLine()
    }

    override fun play() {
    }

    override fun prepare() {
        onCheckAction()
    }
}
