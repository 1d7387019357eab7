package app.lesson;

import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.SubmitScoreResultResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.Map;

/**
 * Records the first result per question, then forwards the response.
 */
public final class ScoreResultHandler implements k9.l_2 {
    public final Question question;
    public final k9.a_2 onFailure;
    public final k9.l_2 onSuccess;
    public final float score;
    public final PlayerViewModel viewModel;

    public ScoreResultHandler(Question question, PlayerViewModel playerViewModel, float f, k9.l_2 function1, k9.a_2 function0) {
        this.question = question;
        this.viewModel = playerViewModel;
        this.score = f;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpResult it = (HttpResult) obj;
        l9.i.e(it, "it");
        SubmitScoreResultResponse response = (SubmitScoreResultResponse) it.getData();
        if (response != null) {
            final Question question = this.question;
            ExamResultKey examResultKey = new ExamResultKey(question.getLessonId(), question.getId());
            PlayerViewModel playerViewModel = this.viewModel;
            // Only the first result per lesson id and question id pair is stored. A later submit
            // for the same pair leaves the stored entry unchanged.
            if (!playerViewModel.answers.containsKey(examResultKey)) {
                Map map = playerViewModel.answers;
                long examQuestionId = response.getExamQuestionId();
                boolean isCorrect = response.isCorrect();
                final float f = this.score;
                // The stored score is the one passed to this handler, not one from the response.
                map.put(examResultKey, new ExamResult(examQuestionId, f, isCorrect));
            }
            // onSuccess runs whether or not the map was updated.
            this.onSuccess.invoke(response);
        } else {
            // A missing response body counts as failure and leaves answers untouched.
            this.onFailure.invoke();
        }
        return x8.o_2.a;
    }
}
