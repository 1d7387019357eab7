/*
 * Missing from the first commit; written from PoemLessonFragment, its only user (stage 1, 跟读):
 * the learner hears one quote of the current line (the line's quote audio) and reads it after,
 * sentence by sentence (poemViewModel.followReadIndex over followReadSentences, the line's
 * quotes). The reading is recorded, recognized and graded by a ReadAloudView hosted inside, fed a
 * question built from the quote (title = the poem line's title, text = the quote's original,
 * pinyin = its pinyin, audio = the line's quoteUrl). Its result becomes this panel's reviewResult
 * before the host's check listener hears of it, so the fragment's next button sees it.
 */
package unnamed

import android.content.Context
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.QuestionContent
import com.cyraren.archaism.data.Quote

class FollowReadView(context: Context) : AnswerPanelBase(context) {
    var viewModelPoem: PoemViewModel2? = null
    private val reader = ReadAloudView(context)

    init {
        addView(reader)
    }

    override fun bindQuestion() {
        val poem = viewModelPoem ?: return
        val line = poem.poemDetail()
        val quote = poem.followReadSentences().getOrNull(poem.followReadIndex) as? Quote ?: return
        val content = QuestionContent()
        content.setTitle(line.title)
        content.setSubTitle(quote.original.ifBlank { quote.sentence })
        content.setPinyin(quote.pinyin)
        content.setReadingMp3(line.quoteUrl)
        val built = Question()
        built.setContent(content)
        question = built
        reader.question = built
        reader.fragment = fragment
        reader.viewModelExercise = viewModelExercise
        reader.viewModelRecord = viewModelRecord
        reader.viewModelAudioPlay = viewModelAudioPlay
        reader.viewModelCheck = viewModelCheck
        reader.setExerciseStateChangeListener(object : ChoiceStateListener {
            override fun updateCheckState(state: Int) {
                reviewResult = reader.reviewResult
                stateChangeListener?.updateCheckState(state)
            }
        })
        reader.bindQuestion()
        // The reader's skip hands on to the presenter's listener (ReadAloudHandler 3), which this
        // view wraps above: here the skip goes to the lesson's next sentence to read along itself.
        ClickBinder2.bind(reader.binding.skip) {
            viewModelAudioPlay.play(emptyList<String>(), 0)
            (fragment as? PoemLessonFragment)?.showNextQuestion()
        }
    }

    override fun notifyExerciseChanged() {
        reader.notifyExerciseChanged()
    }

    override fun isSubmittable(): Boolean = reader.isSubmittable()

    override fun getCheckText(): String = reader.checkText

    override fun getCheckingText(): String = reader.checkingText

    override fun resetReview() {
        super.resetReview()
        reader.resetReview()
    }
}
