/*
 * Missing from the first commit; written from its callers (SwitchLambda 6 and its last case,
 * ReviewListBinder, MistakeReviewFragment, ExerciseFeedbackPresenter.getNextLabel): one stored
 * mistake-review session. items are the rows handed over (the fragment shows items[currentIndex]
 * and writes its index and the fetched reading material back with copy); sectionType is the
 * section the rows come from (4 = reading/exam), exam and majorQuestions the reading material the
 * launching screen already had. finished is passed as false by ReviewListBinder and read by no one.
 */
package unnamed

import com.cyraren.archaism.data.Exam
import com.cyraren.archaism.data.MajorQuestion

data class ExerciseSession(
    val items: List<ErrorNotebookItemModel>,
    val currentIndex: Int,
    val sectionType: Int?,
    val finished: Boolean = false,
    val exam: Exam? = null,
    val majorQuestions: List<MajorQuestion> = emptyList()
)
