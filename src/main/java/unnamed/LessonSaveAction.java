/*
 * Captures a lesson, its progress, an index and a context so that LessonNavigator.saveLesson can
 * run with them later. Each invoke repeats the save with the same captured values and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.UserProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LessonSaveAction implements Function0 {
   public final Lesson lesson;
   public final UserProgress progress;
   public final int index;
   public final Context context;

   public LessonSaveAction(Lesson lesson, UserProgress progress, int index, Context context) {
      this.lesson = lesson;
      this.progress = progress;
      this.index = index;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Context context = this.context;
      LessonNavigator.saveLesson(this.lesson, this.progress, index, context);
      return Unit.INSTANCE;
   }
}
