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

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.cyraren.archaism.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.Objects

class TaggedHolder: MenuPresenterCallback, DownloadMenuCallback, WindowInsetsCallback, PlaybackListener2, ItemCallback, ActionCallback, ValueFactory, ContentInfoAccess, ContentInfoBuilderAccess, ByteSource, ProgressCallback, ChoiceStateListener, AudioChunkHandler, AnimationListener, LifecycleListener, StepCallback, Mapper, EntryValueTransformer, OnTabSelectedListener{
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
     * Starts a ContentInfo builder from a clip and a source; the setters and build() then act on
     * it.
     */
    constructor(data: ClipData, source: Int){
        kind = 9
        value = ContentInfoApi.newBuilder(data, source)
    }

    /**
     * A finished ContentInfo is what the getters, getWrapped and toString read.
     */
    constructor(info: ContentInfo){
        kind = 10
        value = info
    }
    /**
     * ensureLoaded is called before the wrapped info is read. A null wrapped info fails at
     * requireNonNull before it reaches newBuilder.
     */
    constructor(info: ContentInfoHolder){
        kind = 9
        ContentInfoApi.ensureLoaded()
        val contentInfo = info.compat.getWrapped()
        Objects.requireNonNull(contentInfo)
        value = ContentInfoApi.newBuilder(contentInfo)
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
     * The mode change is passed on only when menuView.v is non-null.
     */
    override fun onMenuModeChange(p0: MenuModel) {
        val menuView = value as ActionMenuView
        menuView.v?.onMenuModeChange(p0)
    }

    /**
     * A submenu first closes its root menu with false; then the event goes to presenter.e if it is
     * set.
     */
    override fun onCloseMenu(p0: MenuModel, p1: Boolean) {
        val presenter = value as androidx.appcompat.widget.a
        if(p0 is SubMenuModel){
            p0.parentMenu.getRootMenu().close(false)
        }

        presenter.e?.onCloseMenu(p0,p1)
    }

    /**
     * Entries of toolbar.G.b are asked in order, and the first one returning true stops the loop.
     * If none does, toolbar.I's owner window callback is asked with 0 as first argument. Returns
     * false when menuView.A is null, toolbar.I is null, or nothing handles the item.
     */
    override fun onMenuItemSelected(p0: MenuModel, p1: MenuItem): Boolean {
        val menuView = value as ActionMenuView
        val cvc = menuView.A ?: return false
        val toolbar = (cvc as ToolbarMenuClickListener).toolbar
        var opened=false
        for( control in toolbar.G.b) {
            if((control as MenuProviderHolder).provider.handleMenuItem()){
                opened = true
                break
            }
        }
        if(opened==false){
            val listener = toolbar.I
            opened = if (listener != null) (listener as ToolbarItemListenerImpl).owner.windowCallback.onMenuItemSelected(0,p1) else false
        }
        return opened
    }
    /**
     * presenter.c itself is never opened as a submenu. Any other menu must be a SubMenuModel or
     * the cast throws, and the answer comes from presenter.e, or false without one.
     */
    override fun onOpenSubMenu(p0: MenuModel): Boolean {
        val presenter = value as androidx.appcompat.widget.a
        if (p0 === presenter.c) return false
        val subMenu = p0 as SubMenuModel
        subMenu.item
        return presenter.e?.onOpenSubMenu(p0) ?: false
    }

    /**
     * Kind 4 treats value as an AppBarLayout and every other kind as a CoordinatorLayout. Both
     * branches return the insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
       when(kind){
           4->{
                val appBar = value as AppBarLayout
                // Insets are stored only when the app bar fits system windows, null otherwise.
                // Work happens only when the stored value changes, so equal insets cause no new
                // layout pass.
                val fits: InsetsSnapshot? = if (appBar.fitsSystemWindows) insets else null
                if (!Objects.equals(appBar.g, fits)) {
                    appBar.g = fits
                    // Drawing stays off unless appBar.w is set and topInset is positive.
                    val willNotDraw = !(appBar.w != null && appBar.topInset > 0)
                    appBar.setWillNotDraw(willNotDraw)
                    appBar.requestLayout()
                }
                return insets
            }
            else->{
               val insets2 = insets.impl
               val layout = value as CoordinatorLayout
               // Only changed insets reach this block. The layout then draws when the top inset is
               // positive or it has a background, and is laid out again.
               if (!Objects.equals(layout.n, insets)) {
                   layout.n = insets
                   val isInsetAware = insets.systemTop() > 0
                   layout.o = isInsetAware
                   layout.setWillNotDraw(!isInsetAware && layout.background == null)

                   if (!insets2.isConsumed()) {
                       for (i in 0 until layout.childCount) {
                           val child = layout.getChildAt(i)
                           if (child.fitsSystemWindows
                               && (child.layoutParams as CoordinatorLayout.LayoutParams).a != null && insets2.isConsumed()) {
                               break
                           }
                       }
                   }
                   layout.requestLayout()
               }
               return insets
           }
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

    /**
     * The getters need a kind-10 holder; a builder-backed holder throws here.
     */
    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun getLinkUri(): Uri? {
        return (value as ContentInfo).linkUri
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Kind 15 builds a ConfiguredSource from a SourceSpec. Any other kind expects a PipelineSpec
     * with four loaders, two decoders and options. Every field is cast, so a spec field of the
     * wrong type throws.
     */
    override fun create(): Any {
        when(kind){
            15->{
                val spec = value as SourceSpec
                return ConfiguredSource(spec.source as BaseSource, spec.options as LoadOptions)
            }
            else->{
                val spec = value as PipelineSpec
                return LoadPipeline(
                    spec.firstLoader as SourceLoader,
                    spec.secondLoader as SourceLoader,
                    spec.thirdLoader as SourceLoader,
                    spec.fourthLoader as SourceLoader,
                    spec.firstDecoder as SourceDecoder,
                    spec.secondDecoder as SourceDecoder,
                    spec.options as LoadOptions
                )
            }
        }
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getExtras(): Bundle? {
        return (value as ContentInfo).extras
    }

    override fun run() {

    }

    override fun onTweenSkipped(skipTween: Int) {

    }

    override fun onAmountChanged(value: Int, amount: Float) {

    }

    /**
     * Returns 0 to 255 as a Short. End of stream throws EndOfDataException instead of returning
     * -1.
     */
    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val ch = (value as InputStream).read()
        if (ch == -1) {
            throw EndOfDataException()
        } else return ch.toShort()
    }

    /**
     * Big-endian, and Kotlin evaluates the left read first: bytes 0x01 then 0x02 give 258. A
     * stream ending after one byte throws.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    // Reads until len bytes arrived or the stream ends; fails only when nothing could be read.
    @Throws(IOException::class)
    override fun read(bs: ByteArray, len: Int): Int {
        var i = 0
        var r = 0
        // A single read may return fewer bytes than asked, so the loop continues at offset i. For
        // example, len 10 with 4 bytes left returns 4. With len 0 the loop never runs and 0 is
        // returned without throwing.
        while (i < len) {
            r = (value as InputStream).read(bs, i, len - i)
            if (r == -1) {
                break
            }
            i += r
        }
        if (i == 0 && r == -1) {
            throw EndOfDataException()
        }
        return i
    }

    /**
     * A negative count skips nothing. When stream.skip makes no progress, one byte is read to tell
     * end of stream from a stalled skip. The result is the number of bytes passed over, so asking
     * for 100 with 30 left returns 30.
     */
    @Throws(IOException::class)
    override fun skip(i: Long): Long {
        val stream = (value as InputStream)
        if (i < 0) {
           return 0
        }
        var remaining = i
        while (remaining > 0) {
            var skip = stream.skip(remaining)
            if (skip > 0) {
                remaining -= skip
            } else {
                if (stream.read() == -1) {
                    break
                }
                remaining--
            }
        }
        return i - remaining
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
     * Needs value to be an EntryValueTransformer, which the TransformedEntry receives along with
     * the entry.
     */
    override fun apply(o: Any?): Any? {
        val entry = o as Map.Entry<*, *>
        val transformer = value as EntryValueTransformer
        return TransformedEntry(entry, transformer)
    }

    /**
     * The key p1 is ignored; only the entry value goes through the Mapper held in value.
     */
    override fun transformEntry(p1: Any?, p2: Any?): Any? {
        return (value as Mapper).apply(p2)
    }

    /**
     * The setters and build need a kind-9 holder whose value is a ContentInfo.Builder.
     */
    override fun setLinkUri(linkUri: Uri?) {
       ContentInfoApi.setLinkUri(value as ContentInfo.Builder,linkUri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(value as ContentInfo.Builder,flags)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(value as ContentInfo.Builder,extras)
    }

    /**
     * Each call builds a new ContentInfo and wraps it in a fresh kind-10 holder inside
     * ContentInfoHolder.
     */
    override fun build(): ContentInfoHolder {
        return ContentInfoHolder(TaggedHolder((value as ContentInfo.Builder).build()))
    }


    /**
     * Only kind 10 uses the ContentInfoCompat form; other kinds fall back to Object.toString.
     */
    override fun toString():String{
        when(kind){
            10->{
                return "ContentInfoCompat{${value as ContentInfo}}"
            }
            else-> return super.toString()
        }
    }

    override fun getWrapped(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * Writes key=value pairs, with toText applied to keys and values and joiner.separator only
     * between pairs. Two entries give key=value, separator, key=value, and an empty iterator
     * leaves the buffer unchanged.
     */
    @Throws(IOException::class)
    fun appendEntries(buffer: StringBuilder, iter: Iterator<*>) {
        val joiner = value as KeyValueJoiner
        if (iter.hasNext()) {
            val entry = iter.next() as Map.Entry<*, *>
            (buffer as Appendable).append(KeyValueJoiner.toText(entry.key))
            (buffer as Appendable).append("=")
            (buffer as Appendable).append(KeyValueJoiner.toText(entry.value))
            while (iter.hasNext()) {
                (buffer as Appendable).append(joiner.separator)
                val next = iter.next() as Map.Entry<*, *>
                (buffer as Appendable).append(KeyValueJoiner.toText(next.key))
                (buffer as Appendable).append("=")
                (buffer as Appendable).append(KeyValueJoiner.toText(next.value))
            }
        }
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
     * Kind 26 (MainActivity's pad side navigation): a tapped tab goes through handleTabIndex, so
     * the gated tabs (复习, 真题, 我的) ask for login and grade first, as on phones.
     */
    override fun onTabSelected(index: Int) {
        (value as com.cyraren.archaism.activity.MainActivity).handleTabIndex(index)
    }
}
