/*
 * Handles taps on the buttons of an AppreciationPoetryAnalysisView, with kind choosing the action.
 * Kind 0 toggles audio from the player's current state. When neither known state applies, kind 0
 * instead builds a new play list from the view's sentences. Kinds 1 and 2 reset the play list and
 * move to the previous or next step through the view's step listener.
 */
package unnamed;

import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.R;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickListener implements Function1 {
   public final int kind;
   public final AppreciationPoetryAnalysisView view;

   public ClickListener(AppreciationPoetryAnalysisView view, int kind) {
      this.kind = kind;
      this.view = view;
      this.blankView = null;
   }

   /**
    * The fill-in panel's handlers (BlankFillingExerciseView): 0 hint button, 1 lookup button,
    * 2 reading-material button (each given the tapped TextView), 3 the AI check's score (Float),
    * 4 the AI check's wrong words (String).
    */
   public final BlankFillingExerciseView blankView;

   public ClickListener(BlankFillingExerciseView blankView, int kind) {
      this.kind = kind;
      this.view = null;
      this.blankView = blankView;
   }

   private Object invokeBlank(Object arg) {
      BlankFillingExerciseView view = this.blankView;
      switch (this.kind) {
      case 0: {
         // The hint button swaps every blank's placeholder between its own hint and the default
         // prompt; hints are matched to blanks by position.
         TextView hint = view.binding.hint;
         hint.setSelected(!hint.isSelected());
         int index = 0;
         for (Object id : view.inputIds) {
            EditText edit = view.findViewById(((Integer) id).intValue()).findViewById(R.id.edit);
            if (hint.isSelected()) {
               ArrayList hints = view.getQuestion().getContent().getHints();
               edit.setHint(hints != null ? (String) CollectionsKt.getOrNull(hints, index) : null);
            } else {
               edit.setHint("输入你的答案");
            }
            index++;
         }
         return Unit.INSTANCE;
      }
      case 1: {
         ChoiceStateListener listener = view.getStateChangeListener();
         if (listener != null) {
            ((TaggedHolder) listener).openLookup();
         }
         return Unit.INSTANCE;
      }
      case 2: {
         ChoiceStateListener listener = view.getStateChangeListener();
         if (listener != null) {
            ((TaggedHolder) listener).openMaterial();
         }
         return Unit.INSTANCE;
      }
      case 3: {
         // Passed at 70% of the question's total score (a missing total passes any score).
         float score = ((Number) arg).floatValue();
         Float total = StringsKt.toFloatOrNull(view.getQuestion().getContent().getTotalScore());
         boolean isPass = ((double) score) >= ((double) (total != null ? total.floatValue() : 0.0f)) * 0.7d;
         view.detail.refreshDuration();
         ExerciseViewModel.recordResult(view.getViewModelExercise(), view.getQuestion(), view.detail, isPass, isPass, score, view.getReviewCount() == 0);
         QuestionResult result = view.getReviewResult();
         if (result != null) {
            result.resultCode = isPass ? 0 : 1;
            result.score = Math.round(score);
         }
         ChoiceStateListener listener = view.getStateChangeListener();
         if (listener != null) {
            listener.updateCheckState(3);
         }
         return Unit.INSTANCE;
      }
      default:
         Log.d("ClickListener", "onWrong:" + arg);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object arg) {
      if (this.blankView != null) {
         return invokeBlank(arg);
      }
      AppreciationPoetryAnalysisView view = this.view;
      CustomButton button = (CustomButton) arg;
      switch (this.kind) {
      case 0: {
         button.getClass();
         AudioPlayerViewModel audioPlayer = view.getViewModelAudioPlay();
         AppreciationBinding2 binding = view.binding;
         CustomButton playButton;
         // Ordinal 2 pauses and ordinal 3 resumes, and each keeps the play button's icon in step
         // with the player. Every other ordinal loads a fresh list.
         switch (((PlayerState) audioPlayer.playStateFlow.getValue()).ordinal()) {
         case 2:
            view.getViewModelAudioPlay().pause();
            playButton = binding.playButton;
            if (playButton != null) {
               playButton.setPlaying(false);
            }
            break;
         case 3:
            view.getViewModelAudioPlay().play();
            playButton = binding.playButton;
            if (playButton != null) {
               playButton.setPlaying(true);
            }
            break;
         default:
            // With no items nothing is loaded, and the button keeps its current look.
            if (!((Collection) view.items).isEmpty()) {
               Iterable wrappers = (Iterable) view.items;
               ArrayList sentences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrappers, 10));
               for (AppreciationPoetryAnalysisView.AnalysisTextWrapper wrapper : (Iterable<AppreciationPoetryAnalysisView.AnalysisTextWrapper>) wrappers) {
                  String sentence = wrapper.analysisText.getContent();
                  // Null sentences become empty strings here and are dropped below, so ["a", null,
                  // "b"] ends as the play list ["a", "b"].
                  if (sentence == null) {
                     sentence = "";
                  }
                  sentences.add(sentence);
               }

               AudioPlayerViewModel player = view.getViewModelAudioPlay();
               ArrayList playable = new ArrayList<>();
               int size = sentences.size();
               int i = 0;
               while (i < size) {
                  Object sentence = sentences.get(i);
                  i++;
                  if (((String) sentence).length() > 0) {
                     playable.add(sentence);
                  }
               }

               // Playback starts at index 0, and the 0.9F value is passed through to load.
               player.load(playable, 0, 0.9F);
               playButton = binding.playButton;
               if (playButton != null) {
                  playButton.setPlaying(true);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         button.getClass();
         // The play list is reset before the step listener is called. With no listener, only the
         // reset happens.
         AudioPlayerViewModel.loadDefault(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
         MyStudyTimerListener listener = (MyStudyTimerListener) view.getStepChangeListener();
         if (listener != null) {
            listener.onPrevious();
         }

         return Unit.INSTANCE;
      }
      default: {
         button.getClass();
         AudioPlayerViewModel.loadDefault(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
         MyStudyTimerListener listener = (MyStudyTimerListener) view.getStepChangeListener();
         if (listener != null) {
            listener.onNext();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
