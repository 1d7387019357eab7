/*
 * Missing from the first commit; written from its callers (ErrorNotebookFragmentHandler,
 * ErrorNotebookMapper.map/toListItem, SwitchLambda 6, ReviewListBinder, MistakeReviewFragment): one
 * row of a mistake list, an ErrorNotebookItem from err_notebook/list or a StudyHistoryMistake of a
 * study-history summary as the list shows it. status is the item's source type (0 reading,
 * 1 appreciation, 2 famous lines, 3 exams), which SwitchLambda 6 turns into the mistake session's
 * section type. lessonId, exam and majorQuestion are the reading material the list had for the
 * row (MistakeListController); MistakeReviewFragment reads the rows of a session and writes the
 * fetched material back with copy. Rows are handed on to the mistake review session.
 */
package unnamed

import com.cyraren.archaism.data.Exam
import com.cyraren.archaism.data.MajorQuestion
import com.cyraren.archaism.data.Question
import java.io.Serializable

data class ErrorNotebookItemModel @JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField val questionId: Long,
    @JvmField val question: Question?,
    @JvmField val type: Int,
    @JvmField val status: Int?,
    @JvmField val errTimes: Int,
    @JvmField val updateTime: String?,
    @JvmField val raw: Any?,
    @JvmField val lessonId: Long? = null,
    @JvmField val exam: Exam? = null,
    @JvmField val majorQuestion: MajorQuestion? = null
) : Serializable {
    companion object {
        /** The class's stability marker ($stable) that the decompiled binders read (ResultBindingAction 20). */
        const val STABLE = 0
    }
}
