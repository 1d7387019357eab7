/*
 * Handles the result of a score submission. When the response has data, it stores one ExamResult
 * per lesson and question in the owner's results and passes the response to onSuccess. Otherwise
 * it runs onFailure.
 */
package unnamed;

import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.SubmitScoreResultResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScoreSubmitCallback implements Function1 {
   public final Question question;
   public final ExerciseViewModel owner;
   public final float score;
   public final Function1 onSuccess;
   public final Function0 onFailure;

   public ScoreSubmitCallback(Question question, ExerciseViewModel owner, float score, Function1 onSuccess, Function0 onFailure) {
      this.question = question;
      this.owner = owner;
      this.score = score;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Object invoke(Object value) {
      HttpResult result = (HttpResult)value;
      SubmitScoreResultResponse response = (SubmitScoreResultResponse)result.getData();
      if (response != null) {
         Question question = this.question;
         // The key combines the lesson id and the question id, so the same question id in two
         // lessons gets separate entries.
         QuestionKey key = new QuestionKey(question.getLessonId(), question.getId());
         ExerciseViewModel owner = this.owner;
         // The first stored result for a key is kept; a later submission for it does not overwrite
         // it, but onSuccess still runs.
         if (!owner.results.containsKey(key)) {
            owner.results.put(key, new ExamResult(response.getExamQuestionId(), this.score, response.isCorrect()));
         }

         this.onSuccess.invoke(response);
      } else {
         // A result with no data counts as a failure, and onFailure receives no details.
         this.onFailure.invoke();
      }

      return Unit.INSTANCE;
   }
}
