/*
 * Packs many unrelated callback roles into one class. The kind given to a constructor decides what
 * object sits in value, and every method casts value to the type its role needs, so calling a
 * method that does not fit the instance's role throws ClassCastException. One group drives an
 * answer panel: onCheckStateChanged switches buttons, the result view and sounds across states 0
 * to 3, while the reset, message and dispatch methods clear the view or forward cancel and confirm
 * to whichever host owns the panel. Another group wraps a ContentInfo (kind 10) or its Builder
 * (kind 9), and build() turns a builder into a new kind-10 holder. The remaining roles read
 * big-endian values and bytes from an InputStream, apply window insets to an app bar (kind 4) or
 * coordinator layout, create sources or pipelines (kind 15 or other), and join map entries into
 * text.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyraren.archaism.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet

class TaggedHolder: PlaybackListener2, ItemCallback, ActionCallback, ProgressCallback, ChoiceStateListener, AudioChunkHandler, AnimationListener, LifecycleListener, StepCallback, OnTabSelectedListener{
    // Selects which role this instance plays; each role keeps a different object in value.
    @JvmField
    val kind: Int
    /**
     * Null until a constructor or caller sets it, except for kind 25, which starts with an empty
     * HashSet; methods cast it without checking, so a null or mismatched value throws.
     */
    @JvmField
    var value: Any? = null
    /**
     * Stores the value without checking it against kind; the caller must pair them so that later
     * casts succeed.
     */
    constructor(kind: Int, value: Any?){
        this.value = value
        this.kind = kind
    }

    /**
     * Only kind 25 gets a default value here; every other kind leaves value null until the field
     * is assigned.
     */
    constructor(kind: Int){
        this.kind = kind
        if(kind == 25) this.value = HashSet<Any?>()
    }

    /**
     * Clears the result area and hides its message and root view. When an item is current, it also
     * ends checking and hides the result container. A checkable item additionally gets back a
     * single enabled main button labelled with its checkText. A non-checkable item keeps its
     * buttons as they were.
     */
    fun resetPanel(){
        val panel = value as AnswerPanel
        val action = panel.panelView
        val tag = panel.resultArea
        tag.reset()
        tag.messageDisplay?.hide()
        tag.binding.getRoot().visibility = View.GONE
        action.currentItem()?.let {
            action.setChecking(false)
            action.resultContainer().visibility = View.GONE
            if(it.isCheckable()) {
                action.buttons().mainButton.text = it.checkText
                action.useSingleButton()
                action.buttons().mainButton.visibility = View.VISIBLE
                action.buttons().mainButton.isEnabled = true
            }
        }
    }

    /**
     * Forwards cancel to the owner of the attached host; nothing happens when host is null or of
     * another type. An ExamHost owner is cast to ExamFragment, so any other owner type throws.
     */
    fun dispatchCancel(){
        val panel = value as AnswerPanel
        panel.host?.let {
            if(it is PlainHost)
                it.owner.onCancel()
            if(it is ExamHost)
                (it.owner as ExamFragment).onCancel()
            if(it is ExerciseHost)
                it.owner.onCancel()
        }
    }

    /**
     * Nothing happens without a current item. The main button is enabled for every state except 0.
     * States 0 and 1 leave checking mode and reset an exercise host's answer. State 2 enters
     * checking and shows a finished review result. State 3 shows the result and sets the buttons
     * by result.state. Any other value only changes the enabled flag.
     */
    fun onCheckStateChanged(state:Int){
        val panel = value as AnswerPanel
        val tagHolder = panel.resultArea
        val action = panel.panelView
        action.currentItem()?.let {
            val clickable = it.isCheckable()
            action.buttons().mainButton.isEnabled = state != 0
            when(state){
                0, 1->{
                    action.setChecking(false)
                    panel.host?.let {
                        if(it is ExerciseHost)
                            it.owner.resetAnswer()
                    }
                    // A checkable item shows one main button with its checkText; otherwise the
                    // main button is hidden.
                    if(clickable){
                        action.useSingleButton()
                        action.buttons().mainButton.visibility = View.VISIBLE
                        action.buttons().mainButton.text = (it.checkText)
                    }else{
                        it.question
                        action.buttons().mainButton.visibility = View.GONE
                    }
                }
                2->{
                    action.setChecking(true)
                    action.buttons().mainButton.text = it.checkingText
                    action.useSingleButton()
                    val result = it.reviewResult
                    // Until the result exists and is finished, only the checking label and the
                    // single-button layout apply, and the buttons stay visible.
                    if(result!=null && result.isFinished()){
                        tagHolder.showResult(result)
                        // The result container is shown only when the panel has detail to display.
                        if(action.hasResultDetail()){
                            action.resultContainer().visibility =View.VISIBLE
                        }else action.resultContainer().visibility = View.GONE
                        action.buttons().mainButton.visibility = View.GONE
                        action.buttons().leftButton.visibility = View.GONE
                        action.buttons().rightButton.visibility = View.GONE
                    }
                }
                3->{
                    action.setChecking(false)
                    var result = it.reviewResult
                    if(result!=null) {
                        tagHolder.showResult(result)
                        // State 0 gives one main button with the correct text and the right sound.
                        // State 1 plays the wrong sound, with a button layout that depends on
                        // reviewCount. Any other result state shows the result but changes neither
                        // the buttons nor the sound.
                        if (result.state == 0) {
                            action.buttons().mainButton.text = panel.correctText()
                            action.useSingleButton()
                            action.buttons().mainButton.visibility = View.VISIBLE
                            action.buttons().leftButton.visibility = View.GONE
                            action.buttons().rightButton.visibility = View.GONE
                            panel.playSound(R.raw.right)
                        } else if (result.state == 1) {
                            // With reviewCount 0 a single main button reads the wrong text. With
                            // reviewCount 1 or more, the main button is hidden and the left button
                            // (wrong text) and right button (correct text) appear instead.
                            if (it.reviewCount >= 1) {
                                action.useDoubleButtons()
                                action.buttons().mainButton.visibility = View.GONE
                                action.buttons().leftButton.text = panel.wrongText()
                                action.buttons().leftButton.visibility = View.VISIBLE
                                action.buttons().rightButton.visibility = View.VISIBLE
                                action.buttons().rightButton.text = panel.correctText()
                            } else {
                                action.buttons().mainButton.text = panel.wrongText()
                                action.useSingleButton()
                                action.buttons().mainButton.visibility = View.VISIBLE
                                action.buttons().leftButton.visibility = View.GONE
                                action.buttons().rightButton.visibility = View.GONE
                            }
                            panel.playSound(R.raw.wrong)
                        }
                    }
                }
            }
        }
    }
    /**
     * Mirrors dispatchCancel with onConfirm, under the same host checks and the same ExamFragment
     * cast.
     */
    fun dispatchConfirm(){
        val panel = value as AnswerPanel
        panel.host?.let {
            if(it is PlainHost)
                it.owner.onConfirm()
            if(it is ExamHost)
                (it.owner as ExamFragment).onConfirm()
            if(it is ExerciseHost)
                it.owner.onConfirm()
        }
    }

    /**
     * Needs value to be a LessonScreen.Listener, unlike the AnswerPanel methods around it.
     */
    fun refreshTarget(){
        val listener = value as LessonScreen.Listener
        listener.screen.refresh()
    }
    /**
     * Resets the result area first so an earlier result is not left beside the message. With no
     * messageDisplay, only the reset happens.
     */
    fun showMessage(message:String){
        if (kind == 17) {
            // A chunk of the AI check's Markdown verdict goes to the presenter's scoring view.
            (value as ExerciseFeedbackPresenter).aiController.resultView?.renderMarkdown(message)
            return
        }
        val panel = value as AnswerPanel
        val tagHolder = panel.resultArea
        tagHolder.reset()
        tagHolder.messageDisplay?.show(message)
    }
    /**
     * Shows reading material for the host's current question. A BoardHost either toggles a popup
     * panel on wide screens or refills its inline board. An ExamHost in mode 4 shows the major
     * question or fetches the material by id. Both type checks run, so a host matching neither
     * does nothing.
     */
    fun openMaterial(){
        if (kind == 17) {
            // Kind 17 (the exercise panels' major-lookup button, 阅读材料): the host shows the
            // reading material of the current question; only the mistake review host has one.
            val host = (value as ExerciseFeedbackPresenter).host
            if (host is MistakeReviewFragment) host.onReadMaterialClick()
            return
        }
        val panel = value as AnswerPanel
        panel.host?.let {
            if (it is BoardHost) {
                val action = it.owner as BoardFragment
                val board = action.boardItems
                if (DeviceLayout.isWideScreen()) {
                    // panelShowing makes repeated calls toggle: a second call hides the panel that
                    // the first call showed.
                    if (action.panelShowing) {
                        action.hidePanel()
                    } else {
                        // The panel view is built and wired to the fragment's view models only on
                        // the first open, with init() called after every setter. Later opens reuse
                        // the view stored in action.panelView.
                        val boardDialog =
                            action.panelView ?: BoardPanelView(action.requireContext()).also { boardDialog ->
                                boardDialog.setNextButtonVisible(false)
                                boardDialog.setFragment(action)
                                boardDialog.setViewModelExam(action.examViewModel)
                                boardDialog.setViewModelExercise(action.exerciseViewModel)
                                boardDialog.setViewModelAudioPlay((action.audioPlayViewModelLazy.value as AudioPlayViewModel))
                                boardDialog.setViewModelRecord((action.recordViewModelLazy.value as RecordViewModel))
                                boardDialog.setViewModelCheck((action.checkViewModelLazy.value as CheckViewModel))
                                boardDialog.init()
                                action.panelView = boardDialog
                            }
                        action.panelShowing = true
                        (action.panelPopupLazy.value as PanelPopup).show(boardDialog)
                        val child = boardDialog.binding.contentView
                        val lp = child.layoutParams as ConstraintLayout.LayoutParams
                        com.cyraren.archaism.R = 1.0f
                        // The content view is pushed down by BoardPanelView.topOffset, and its
                        // params are assigned back so the view picks up the new margin.
                        lp.topMargin = BoardPanelView.topOffset
                        child.layoutParams = lp
                        val parent = boardDialog.binding.footerView
                        val ipp = parent.layoutParams as ConstraintLayout.LayoutParams
                        com.cyraren.archaism.R = 1.0f
                        parent.layoutParams = ipp
                    }
                } else {
                    // On narrow screens the inline board is rebuilt on every call: it is cleared,
                    // filled from the current major question, and closed with a spacer.
                    board.clear()

                    val questionInfo = action.examViewModel.currentMajorQuestion()?.info

                    // Mode 0 appends each content's heading followed by its sentences as they are.
                    // Other modes wrap each sentence in an item class chosen by sentence.type, and
                    // a type outside 0 to 3 is left out.
                    if (action.examViewModel.modeState.intValue() == 0) {
                        questionInfo?.contents?.forEach { content ->
                            board.appendItem(content.heading)
                            board.appendItems(content.sentences)
                        }
                    } else {
                        questionInfo?.contents?.forEach { fragmentContent ->
                            for (sentence in fragmentContent.sentences) {
                                when (sentence.type) {
                                    0 -> board.appendItem(NormalSentenceItem(sentence))
                                    1 -> board.appendItem(QuestionSentenceItem(sentence))
                                    2 -> board.appendItem(HighlightSentenceItem(sentence))
                                    3 -> board.appendItem(NoteSentenceItem(sentence))
                                }
                            }
                        }
                    }
                    // The 17 dp spacer is converted to pixels by DisplayUnits.
                    board.appendItem(SpacerItem(DisplayUnits.dpToPx(17)))
                    // The header is cleared and refreshed before the title is set; a missing
                    // question gives a null title.
                    action.boardHeader().clear()
                    action.boardHeader().refresh()
                    action.boardHeader().setTitle(action.examViewModel.currentMajorQuestion()?.info?.title)
                }


            }
            if (it is ExamHost) {
                val action = it.owner as ExamFragment
                // Each lookup can come up empty: no session for the exam key, no entry at
                // currentIndex (getOrNull avoids an index error), no question, or a mode other
                // than 4. Any of these ends the call silently.
                val data = ExamSessionStore.find(action.examKey())
                if (data != null) {
                    val result = data.entries.getOrNull(action.currentIndex) as ExamEntry?
                    if (result != null) {
                        // The current item's question wins, and the entry's question is the
                        // fallback.
                        val question = action.currentItem?.question?:result.question
                        if (question != null) {
                            val action2 = action.examMode()
                            if (action2 != null && action2 == 4) {
                                val batch = action.currentIndex
                                // The entry's own major question is used first, otherwise one is
                                // built from the session and question. The exam type likewise
                                // falls back from the entry to the session.
                                val majorQuestion = result.majorQuestion?:ExamFragment.buildMajorQuestion(data, question)
                                val source = result.exam?.type?:data.exam?.type
                                //如果已经存在内容，直接更新内容
                                if (majorQuestion?.info?.contents?.isNotEmpty() == true) {
                                    // With content present, it is shown only for a null type or
                                    // type 0 or 1; any other type only shows the toast.
                                    if (source != null && source != 0 && source != 1) {
                                        Toaster.show("\u9605\u8bfb\u6750\u6599\u6682\u4e0d\u53ef\u7528")
                                    } else {
                                        action.showMajorQuestion(majorQuestion, source)
                                    }
                                } else {
                                    val examId = question.materialId
                                    // A materialId of zero or below cannot be fetched, so only the
                                    // toast appears.
                                    if (examId <= 0) {
                                        Toaster.show("\u9605\u8bfb\u6750\u6599\u6682\u4e0d\u53ef\u7528")
                                    } else {
                                        // The callbacks are filled before launching.
                                        // RequestContinuation hands loaded data to onError, here
                                        // MaterialResponseHandler with the index, id and type
                                        // captured now. A failure goes to onEmpty, here
                                        // SharedCallback(27). The request runs on
                                        // Dispatchers.Main.
                                        val callbacks = RequestCallbacks()
                                        callbacks.request = MaterialRequest(1, examId, null)
                                        callbacks.onError = MaterialResponseHandler(action, batch, examId, source)
                                        callbacks.onEmpty = SharedCallback(27)
                                        action.launch(Dispatchers.Main) { callbacks.requestContinuation() }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Ignored while input is disabled. Blank text clears checkResult; other text is matched
     * against the answer text and keywords. Highlight and state are refreshed either way. The
     * answer is then submitted automatically, but only if nothing was submitted or reviewed yet.
     */
    override fun onInputChanged(text :String){
        val view = value as AnswerInputView
        if(!view.inputEnabled)return
        view.inputText = text
        val intent= if(TextChecks.isBlank(text))null else{ view.viewModelCheck.match(
            text,view.question.answer.text,
            view.question.answer.keywords
        ) }
        view.checkResult = intent
        view.refreshHighlight()
        view.refreshState()
        if(!view.submitted && view.reviewResult == null && view.inputEnabled) {
            view.checkResult?.let{
                // Any missing part returns early, so input continues until the match is complete.
                if(it.missingParts.isNotEmpty())return
                view.submit()
            }
        }
    }
    override fun onCleared(){
    }
    override fun onLevelChanged(level: Int){
    }

    /**
     * The step is incremented before it is shown, so a fragment at step 1 shows step 2.
     */
    override fun onNextStep(){
        val fragment = value as StepFragment
        fragment.stepState().step +=1
        fragment.stepState()
        fragment.showStep(fragment.stepState().step)
    }

    /**
     * Only steps 1 and 2 have confirm actions; other steps ignore the confirm.
     */
    override fun onStepConfirmed(){
        val fragment = value as StepFragment
        if(fragment.stepState().step == 1){
            fragment.onFirstStepDone()
        }else if(fragment.stepState().step==2){
            fragment.onSecondStepDone()
        }
    }

    /**
     * Paging is reset to page 0 before page 0 loads, so a refresh always restarts from the first
     * page.
     */
    override fun onRefresh() {
        val fragment = value as PagedListFragment
        fragment.pager().page = 0
        fragment.pager().reset()
        fragment.loadPage(0)
    }

    override fun run() {

    }

    override fun onTweenSkipped(skipTween: Int) {

    }

    override fun onAmountChanged(value: Int, amount: Float) {

    }

    /**
     * Submits without the missing-part check of onInputChanged; disabled input ignores it.
     */
    override fun onInputFinished() {
        val view = value as AnswerInputView
        if(!view.inputEnabled)return
        view.submit()
    }

    /**
     * INSTANCE is a shared kind-0 holder with a null value, so only the methods that never touch
     * value work on it.
     */
    companion object{
        @JvmField
        val INSTANCE = run { TaggedHolder(0) }
    }

    /**
     * Kind 17 (built by ExerciseFeedbackPresenter.observeStateChanges, value = the presenter): an
     * answer panel's check state drives the host's check button and result. 0 nothing to check
     * (button disabled), 1 an answer can be checked, 2 the AI check runs (checking label), 3 the
     * panel has its result: the result view shows it, the button offers the next step and the
     * right or wrong sound plays.
     */
    override fun updateCheckState(state: Int) {
        val presenter = value as ExerciseFeedbackPresenter
        val host = presenter.host
        val panel = host.answerPanel ?: return
        val checkButton = host.buttonBar.checkButton
        checkButton.isEnabled = state != 0
        when (state) {
            0, 1 -> {
                checkButton.text = panel.checkText
                checkButton.visibility = View.VISIBLE
            }
            2 -> {
                checkButton.text = panel.checkingText
                checkButton.isEnabled = false
            }
            3 -> {
                val result = panel.reviewResult ?: return
                presenter.aiController.bindResult(result)
                if (result.resultCode == 0) {
                    checkButton.text = presenter.nextLabel
                    presenter.playSound(R.raw.right)
                } else if (result.resultCode == 1) {
                    checkButton.text = presenter.retryLabel
                    presenter.playSound(R.raw.wrong)
                }
                checkButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Kind 17: a failed AI check puts the feedback back and restores the check button.
     */
    fun updateCheckPanel() {
        (value as ExerciseFeedbackPresenter).cancelAICheck()
    }

    /**
     * Kind 17: the panels' lookup button (查看原文) opens the original text of the current
     * question. The ToolbarController hosts have no entry of their own for it: a lesson host
     * loads the lesson's original text (CoursePlayerBase.onLessonChanged), the mistake review host
     * its original or reading material (onReadMaterialClick); other hosts show nothing.
     */
    fun openLookup() {
        val host = (value as ExerciseFeedbackPresenter).host
        when (host) {
            is CoursePlayerBase -> host.onLessonChanged()
            is MistakeReviewFragment -> host.onReadMaterialClick()
        }
    }

    /** Kind 17: the choice panels' lookup button, the same as openLookup. */
    fun loadQuestion() = openLookup()

    /** Kind 17: a skipped question (ReadAloudView's skip button): the host shows the next one. */
    fun showNext() {
        (value as ExerciseFeedbackPresenter).host.showNextQuestion()
    }

    /**
     * Kind 26 (MainActivity's pad side navigation): a tapped tab goes through handleTabIndex, so
     * the gated tabs (复习, 真题, 我的) ask for login and grade first, as on phones.
     */
    override fun onTabSelected(index: Int) {
        (value as com.cyraren.archaism.activity.MainActivity).handleTabIndex(index)
    }
}
