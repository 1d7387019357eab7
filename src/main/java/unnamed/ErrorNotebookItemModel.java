/*
 * Missing from the first commit; written from its callers (ErrorNotebookFragmentHandler,
 * ErrorNotebookMapper.map, SwitchLambda 6, ReviewListBinder): one row of the error notebook, an
 * ErrorNotebookItem from err_notebook/list as the list shows it. status is the item's source type
 * (0 reading, 1 appreciation, 2 famous lines, 3 exams), which SwitchLambda 6 turns into the
 * mistake session's section type; rows are handed on to the mistake review session, so the model
 * is Serializable. (MistakeReviewFragment reads session items as a data class with question,
 * majorQuestion and exam and copy(...): whoever writes ExerciseSession/SessionStore should turn
 * this into that Kotlin data class.)
 */
package unnamed;

import com.cyraren.archaism.data.ErrorNotebookItem;
import com.cyraren.archaism.data.Question;

import java.io.Serializable;

public final class ErrorNotebookItemModel implements Serializable {
    public final long id;
    public final long questionId;
    public final Question question;
    public final int type;
    public final Integer status;
    public final int errTimes;
    public final String updateTime;
    public final ErrorNotebookItem raw;

    public ErrorNotebookItemModel(long id, long questionId, Question question, int type, Integer status, int errTimes, String updateTime, ErrorNotebookItem raw) {
        this.id = id;
        this.questionId = questionId;
        this.question = question;
        this.type = type;
        this.status = status;
        this.errTimes = errTimes;
        this.updateTime = updateTime;
        this.raw = raw;
    }
}
