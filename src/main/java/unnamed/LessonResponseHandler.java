/*
 * Handles the HTTP result of a request, with kind choosing the path. With kind 0 the target is a
 * MistakeReviewFragment, which receives the result's major-question data together with the stored
 * index and content id. Otherwise the target is a Context. A returned lesson is opened with
 * progress that either resumes the session or starts fresh. When no lesson comes back,
 * ClassicalChineseActivity is started with extras that make it open the content id by itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.MajorQuestionInfoResponse;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class LessonResponseHandler implements Function1 {
   public final int kind;
   public final Object target;
   public final int index;
   public final long contentId;

   public LessonResponseHandler(Object target, int index, int kind, long contentId) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.contentId = contentId;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         MistakeReviewFragment fragment = (MistakeReviewFragment) this.target;
         HttpResult result = (HttpResult) value;
         // Dereferencing the result throws NullPointerException on a null result before any data
         // is read.
         result.getClass();
         fragment.applyMajorQuestionInfo((MajorQuestionInfoResponse) result.getData(), this.index, this.contentId, null, false, false);
         return Unit.INSTANCE;
      }
      default: {
         Context context = (Context) this.target;
         HttpResult result = (HttpResult) value;
         result.getClass();
         LessonResponse response = (LessonResponse) result.getData();
         Lesson lesson;
         if (response != null) {
            lesson = response.getLesson();
         } else {
            lesson = null;
         }

         if (lesson != null) {
            UserProgress progress;
            // Resume from the stored progress when the lesson is the current one
            if (UserSession.getStudyTime() == lesson.getId()) {
               progress = new UserProgress();
               progress.setLessonId(lesson.getId());
               progress.setLessonStep(UserSession.getUserProgress().getLessonStep());
               progress.setArticleIndex(UserSession.getUserProgress().getArticleIndex());
               progress.setStepNum(UserSession.getUserProgress().getStepNum());
            } else {
               // Any other lesson starts at step 0, and its article index and step number keep
               // UserProgress's defaults.
               progress = new UserProgress();
               progress.setLessonId(lesson.getId());
               progress.setLessonStep(0);
            }

            // Only an isVip value of exactly 1 takes the save-action path, and the marker string
            // is set before that action runs. Any other value, such as 0 or 2, navigates directly.
            if (lesson.isVip() == 1) {
               AnalyticsTracker.appVersion = "lesson_locked";
               BundleUtils.runAction(context, new LessonSaveAction(lesson, progress, this.index, context));
            } else {
               LessonNavigator.navigate(lesson, progress, this.index, context);
            }
         } else {
            // Reached both when the response is null and when it carries no lesson.
            Long targetId = this.contentId;
            Pair targetExtra = new Pair("extra_target_content_id", targetId);
            Pair[] extras = {targetExtra, new Pair("extra_auto_open_target", Boolean.TRUE)};
            Intent intent = new Intent(context, ClassicalChineseActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 2)));
            context.startActivity(intent);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
