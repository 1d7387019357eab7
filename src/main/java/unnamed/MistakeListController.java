/*
 * Shows a list of study mistakes in a RecyclerView, with an empty-state layout when there are
 * none. The constructor wires the adapter bindings and spacing, and hides the container, list and
 * empty view until setMistakes runs. setMistakes keeps only the mistakes that carry a question and
 * turns each into a list item. Each item gets the lesson id, the exam and the matching major
 * question as far as the filter type allows, and then the view switches between the list and the
 * empty view. The three providers are called again for every item, so each item sees their values
 * at that moment.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.StudyHistoryMistake;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MistakeListController {
   public static final MistakeListController.Companion Companion = new MistakeListController.Companion(null);
   public final Function0<androidx.fragment.app.Fragment> onLoad;
   public final View container;
   public final RecyclerView recyclerView;
   public final EmptyLayoutBinding emptyBinding;
   /**
    * Selects what is passed on: 1 passes the lesson id, 4 passes the exam, and null or any other
    * value passes neither.
    */
   public final Integer filterType;
   public final Function0 lessonIdProvider;
   public final Function0<Exam> examProvider;
   /**
    * Supplies the major questions searched for each mistake's lesson.
    */
   public final Function0<? extends java.util.List<MajorQuestion>> questionsProvider;
   public final boolean showAll;
   public final ArticleList adapter;
   /**
    * Holds the items last given to the adapter and is replaced wholesale on each setMistakes call.
    */
   public final ArrayList<ErrorNotebookItemModel> items;

   public MistakeListController(Function0 onLoad, View container, RecyclerView recyclerView, EmptyLayoutBinding emptyBinding, Integer filterType, Function0 lessonIdProvider, Function0 examProvider, Function0 questionsProvider, boolean showAll) {
      onLoad.getClass();
      container.getClass();
      recyclerView.getClass();
      emptyBinding.getClass();
      lessonIdProvider.getClass();
      examProvider.getClass();
      questionsProvider.getClass();
      this.onLoad = onLoad;
      this.container = container;
      this.recyclerView = recyclerView;
      this.emptyBinding = emptyBinding;
      this.filterType = filterType;
      this.lessonIdProvider = lessonIdProvider;
      this.examProvider = examProvider;
      this.questionsProvider = questionsProvider;
      this.showAll = showAll;
      this.adapter = CoroutinePriority.createArticleList();
      this.items = new ArrayList();
      ActionRouter reactionPrompter = new ActionRouter(27, this);
      RecyclerDsl.setUpBindings(recyclerView, reactionPrompter);
      recyclerView.addItemDecoration(new SpacingDecoration(BundleUtils.dpToPx(12), 0, 0), -1);
      emptyBinding.message.setText("\u6682\u65e0\u76f8\u5173\u9519\u9898");
      // All three views start hidden, so nothing shows before the first setMistakes call.
      container.setVisibility(View.GONE);
      recyclerView.setVisibility(View.GONE);
      emptyBinding.root.setVisibility(View.GONE);
   }

   public final void setMistakes(ArrayList mistakesRaw) {
      mistakesRaw.getClass();
      ArrayList withQuestion = new ArrayList();
      int rawSize = mistakesRaw.size();
      int rawIndex = 0;
      while (rawIndex < rawSize) {
         Object element = mistakesRaw.get(rawIndex);
         rawIndex++;
         // Mistakes without a question are dropped before mapping.
         if (((StudyHistoryMistake)element).getQuestion() != null) {
            withQuestion.add(element);
         }
      }

      ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(withQuestion, 10));
      int size = withQuestion.size();
      int index = 0;

      while(index < size) {
         Object element = withQuestion.get(index);
         index++;
         StudyHistoryMistake mistake = (StudyHistoryMistake)element;
         Object lessonIdValue = this.lessonIdProvider.invoke();
         // The lesson id provider is called and its result cast to Long for every item, even when
         // the filter type then discards it, so it must return a Long or null.
         Long lessonId = (Long)lessonIdValue;
         Integer filterType = this.filterType;
         // the lesson id is only passed on for filter type 1
         if (filterType == null || filterType.intValue() != 1) {
            lessonIdValue = null;
         }

         Long oid = (Long)lessonIdValue;
         Object examValue = this.examProvider.invoke();
         // As with the lesson id, the exam provider runs for every item and must return an Exam or
         // null whatever the filter type.
         Exam exam = (Exam)examValue;
         // the exam is only passed on for filter type 4
         if (filterType == null || filterType.intValue() != 4) {
            examValue = null;
         }

         Exam eid = (Exam)examValue;
         MajorQuestion mq = null;
         Question question = mistake.getQuestion();
         if (question != null) {
            long questionLessonId = question.getLessonId();
            Long localId = questionLessonId;
            // A lesson id of zero or below counts as none, and no major question is looked up.
            if (questionLessonId <= 0L) {
               localId = null;
            }

            if (localId != null) {
               long targetId = localId;
               // The first major question whose info id equals the question's lesson id is used.
               // For example, lesson id 7 selects the first candidate with info id 7; with no
               // match, mq stays null.
               for (Object candidate : (Iterable)this.questionsProvider.invoke()) {
                  if (((MajorQuestion)candidate).getMajorQuestionInfo().getId() == targetId) {
                     mq = (MajorQuestion)candidate;
                     break;
                  }
               }
            }
         }

         mapped.add(ErrorNotebookMapper.toListItem(mistake, oid, eid, mq));
      }

      ArrayList items = this.items;
      items.clear();
      // items is a separate list, so clearing it on the next call leaves mapped untouched.
      items.addAll(mapped);
      this.adapter.submitList(mapped, null, null);
      // The container is always shown once data arrives; of the list and the empty view below,
      // exactly one is visible.
      this.container.setVisibility(View.VISIBLE);
      View view;
      if (!mapped.isEmpty()) {
         view = this.recyclerView;
         view.setVisibility(View.VISIBLE);
      } else {
         view = this.recyclerView;
         view.setVisibility(View.GONE);
      }

      view = this.emptyBinding.root;
      if (mapped.isEmpty()) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }

      // DelayedTask2(27, this) is posted to the list, so it runs later on the main thread, after
      // these visibility changes.
      this.recyclerView.post(new DelayedTask2(27, this));
   }

   // Kotlin default-arguments constructor; the mask selects which arguments take their defaults
   public static MistakeListController create(Function0 onLoad, View container, RecyclerView recyclerView, EmptyLayoutBinding emptyBinding, Integer filterType, Function0 lessonIdProvider, Function0 examProvider, Function0 questionsProvider, boolean showAll, int mask, DefaultConstructorMarker marker) {
      // Bit 16 stands for the fifth parameter, filterType, and each following bit doubles with the
      // position, up to 256 for showAll.
      if ((mask & 16) != 0) {
         filterType = null;
      }

      if ((mask & 32) != 0) {
         lessonIdProvider = NullSupplier.nullProviderB;
      }

      if ((mask & 64) != 0) {
         examProvider = NullSupplier.nullProviderC;
      }

      if ((mask & 128) != 0) {
         questionsProvider = new ActionCallback(19);
      }

      if ((mask & 256) != 0) {
         showAll = false;
      }

      return new MistakeListController(onLoad, container, recyclerView, emptyBinding, filterType, lessonIdProvider, examProvider, questionsProvider, showAll);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Builds a controller from either a ListViewBinding or three separate views. Bits 64, 128
       * and 256 of mask replace the lesson id, exam and question providers with defaults. The
       * binding wins when both are given, showAll is always false here, and null is returned when
       * neither a binding nor all three views are present.
       */
      public static MistakeListController create$default(MistakeListController.Companion companion, ListViewBinding binding, View container, RecyclerView recyclerView, EmptyLayoutBinding emptyBinding, Function0 onLoad, Integer filterType, Function0 provider, Function0 examProvider, Function0 quesProvider, int mask) {
         Function0 lessonIds;
         if ((mask & 64) != 0) {
            lessonIds = NullSupplier.nullProviderB;
         } else {
            lessonIds = provider;
         }

         Function0 exams;
         if ((mask & 128) != 0) {
            exams = NullSupplier.nullProviderC;
         } else {
            exams = examProvider;
         }

         Function0 questions;
         if ((mask & 256) != 0) {
            questions = new ActionCallback(20);
         } else {
            questions = quesProvider;
         }

         companion.getClass();
         if (binding != null) {
            return new MistakeListController(onLoad, binding.container, binding.recyclerView, binding.emptyLayout, filterType, lessonIds, exams, questions, false);
         }

         if (container != null && recyclerView != null && emptyBinding != null) {
            return new MistakeListController(onLoad, container, recyclerView, emptyBinding, filterType, lessonIds, exams, questions, false);
         }

         return null;
      }
   }
}
