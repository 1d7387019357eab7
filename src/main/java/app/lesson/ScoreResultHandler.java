/*
 * Handles the HTTP result of a score submission. With response data it records an ExamResult in
 * the view model's answers map under a key built from the question's lesson id and id, then hands
 * the response to onSuccess; without data it calls onFailure instead.
 */
package app.lesson;

import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.SubmitScoreResultResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ScoreResultHandler implements Function1 {
    public final Question question;
    public final Function0 onFailure;
    public final Function1 onSuccess;
    public final float score;
    public final PlayerViewModel viewModel;

    public ScoreResultHandler(Question question, PlayerViewModel playerViewModel, float f, Function1 function1, Function0 function0) {
        this.question = question;
        this.viewModel = playerViewModel;
        this.score = f;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpResult it = (HttpResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SubmitScoreResultResponse response = (SubmitScoreResultResponse) it.getData();
        if (response != null) {
            final Question question = this.question;
            ExamResultKey examResultKey = new ExamResultKey(question.getLessonId(), question.getId());
            PlayerViewModel playerViewModel = this.viewModel;
            // Only the first result per key is kept; a repeat for the same question leaves the
            // earlier entry untouched and still reaches onSuccess.
            if (!playerViewModel.answers.containsKey(examResultKey)) {
                Map map = playerViewModel.answers;
                long examQuestionId = response.getExamQuestionId();
                boolean isCorrect = response.isCorrect();
                final float f = this.score;
                // The stored score is the local one given to the constructor, paired with the
                // server's exam question id and correctness flag.
                map.put(examResultKey, new ExamResult(examQuestionId, f, isCorrect));
            }
            this.onSuccess.invoke(response);
        } else {
            // Null data counts as failure; onSuccess is skipped and the map is left unchanged.
            this.onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
