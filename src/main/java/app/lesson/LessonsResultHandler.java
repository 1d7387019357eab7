/*
 * Handles the two outcomes of a lessons request for LessonViewModel2. Kind 0 takes a successful
 * HttpResult, and any other kind takes an ApiException. On success it flattens the lessons of
 * every level into one list. It then either stores the server's user progress in SessionManager
 * or, when there is none, picks a starting lesson from the chosen difficulty. Finally it sets the
 * view model's current and next lesson and publishes a Success wrapping the response to the
 * lessons LiveData. Failures and empty responses instead give that LiveData the value of
 * TimedGate.createRequest(null, 3).
 */
package app.lesson;

import app.core.SessionManager;
import app.core.Success;
import app.core.TimedGate;
import app.core2.AppSettings;
import app.logging.Logger;
import app.network.ApiException;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonsResponse;
import com.cyraren.archaism.data.Level;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LessonsResultHandler implements Function1 {
   public final int kind;
   public final LessonViewModel2 viewModel;

   public LessonsResultHandler(LessonViewModel2 viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Every non-zero kind takes the failure path, and the stack trace is printed before the
      // LiveData is updated.
      if (this.kind != 0) {
         ApiException error = (ApiException)value;
         Intrinsics.checkNotNullParameter(error, "it");
         error.printStackTrace();
         this.viewModel.lessons.h(TimedGate.createRequest(null, 3));
      } else {
         LessonViewModel2 viewModel = this.viewModel;
         androidx.lifecycle.MutableLiveData lessonsData = viewModel.lessons;
         HttpResult result = (HttpResult)value;
         Intrinsics.checkNotNullParameter(result, "it");
         LessonsResponse response = (LessonsResponse)result.getData();
         String missingName = null;
         // A null data payload is handled like a failure; see the else branch at the end.
         if (response != null) {
            ArrayList levels = response.getLevels();
            ArrayList lessons = new ArrayList();
            Iterator levelIterator = levels.iterator();

            // Lessons keep the level order and, inside each level, their own order, so a lesson's
            // index and index + 1 follow that single sequence.
            while(levelIterator.hasNext()) {
               CollectionsKt.addAll(lessons, ((Level)levelIterator.next()).getLessons());
            }

            UserProgress progress = response.getUserProgress();
            Lesson lesson;
            Iterator lessonIterator;
            int index;
            // Server progress takes priority over local settings, and it is saved before the
            // lesson lookup below.
            if (progress != null) {
               // Logs the role and the server's lesson id and step count, then copies lesson id,
               // lesson step and step count into the shared progress object.
               Logger.log("当前难度:" + SessionManager.getUserRole() + " " + progress.getLessonId() + " " + progress.getStepNum());
               long lessonId = progress.getLessonId();
               SessionManager.getProgress().setLessonId(lessonId);
               int lessonStep = progress.getLessonStep();
               SessionManager.getProgress().setLessonStep(lessonStep);
               int stepNum = progress.getStepNum();
               SessionManager.getProgress().setStepNum(stepNum);
               // A single save after all three setters writes them out together.
               SessionManager.saveProgress();
               lessonIterator = lessons.iterator();
               index = 0;

               // A linear search for the lesson whose id equals the server's lesson id; index ends
               // at its position, or -1 if no lesson matches. For example, ids 5, 7, 9 with saved
               // id 7 give index 1.
               while(true) {
                  if (!lessonIterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  lesson = (Lesson)lessonIterator.next();
                  if (lesson.getId() == progress.getLessonId()) {
                     break;
                  }

                  ++index;
               }

               // getOrNull keeps both reads in bounds. With ids 5, 7, 9 and saved id 7, lesson is
               // 7 and pendingLesson is 9. With saved id 9, pendingLesson is null. With no match,
               // index -1 gives a null lesson, but pendingLesson becomes the first lesson.
               viewModel.lesson = (Lesson)CollectionsKt.getOrNull(lessons, index);
               viewModel.pendingLesson = (Lesson)CollectionsKt.getOrNull(lessons, index + 1);
            } else {
               AppSettings settings = AppSettings.instance;
               int difficulty = settings.getDifficulty2();
               Logger.log("选择难度:" + difficulty + " " + SessionManager.getProgressPoints());
               // No saved lesson yet: start from the first lesson of the type matching the chosen difficulty
               if (SessionManager.getProgressPoints() == 0L) {
                  difficulty = settings.getDifficulty2();
                  // Difficulty 0 or 1 selects the first lesson of type 1, and difficulty 2 selects
                  // the first of type 0. Any other value leaves the stored lesson id unchanged but
                  // still saves.
                  if (difficulty != 0 && difficulty != 1) {
                     if (difficulty == 2) {
                        lessonIterator = lessons.iterator();

                        do {
                           if (!lessonIterator.hasNext()) {
                              // Thrown out of invoke when no lesson has the required type, so the
                              // LiveData is not updated on this call.
                              throw new NoSuchElementException("Collection contains no element matching the predicate.");
                           }

                           lesson = (Lesson)lessonIterator.next();
                        } while(lesson.getType() != 0);

                        long startId = lesson.getId();
                        SessionManager.getProgress().setLessonId(startId);
                     }
                  } else {
                     lessonIterator = lessons.iterator();

                     do {
                        if (!lessonIterator.hasNext()) {
                           throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }

                        lesson = (Lesson)lessonIterator.next();
                     } while(lesson.getType() != 1);

                     long startId = lesson.getId();
                     SessionManager.getProgress().setLessonId(startId);
                  }

                  SessionManager.instance.getClass();
                  SessionManager.saveProgress();
               }

               // The same search as in the server-progress branch, but matched against
               // getProgressPoints, which is read again on every step of the loop.
               lessonIterator = lessons.iterator();
               index = 0;

               while(true) {
                  if (!lessonIterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  long lessonId = ((Lesson)lessonIterator.next()).getId();
                  SessionManager.instance.getClass();
                  if (lessonId == SessionManager.getProgressPoints()) {
                     break;
                  }

                  ++index;
               }

               viewModel.lesson = (Lesson)CollectionsKt.getOrNull(lessons, index);
               viewModel.pendingLesson = (Lesson)CollectionsKt.getOrNull(lessons, index + 1);
            }

            // Reads back the lessons just assigned; either may be null, and each null name is
            // logged as null.
            Lesson current = viewModel.lesson;
            String currentName;
            if (current != null) {
               currentName = current.getName();
            } else {
               currentName = null;
            }

            // The logged values come from SessionManager after the updates above.
            long progressPoints = SessionManager.getProgressPoints();
            int lessonStep = SessionManager.getProgress().getLessonStep();
            int stepNum = SessionManager.getProgress().getStepNum();
            Lesson next = viewModel.pendingLesson;
            String nextName = missingName;
            if (next != null) {
               nextName = next.getName();
            }

            Logger.log("当前学习进度：" + currentName + " " + progressPoints + " " + lessonStep + " " + stepNum + " 下一课：" + nextName);
            // data is set before setValue, so observers receive the response. setValue must be
            // called on the main thread, so this handler has to run there.
            Success success = new Success();
            success.data = response;
            lessonsData.setValue(success);
         } else {
            // The same failure value as on the exception path.
            lessonsData.h(TimedGate.createRequest(null, 3));
         }
      }

      return Unit.INSTANCE;
   }
}
