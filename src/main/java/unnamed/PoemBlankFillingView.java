/*
 * Presents a poem fill-in-the-blank exercise: the learner types the missing text into an edit
 * field, and the view reports its state to the ChoiceStateListener as numbers. The constructor
 * inflates the layout and wires the hint and lookup clicks and a text watcher. bindQuestion then
 * fills the texts and starts the timing kept in detail. notifyExerciseChanged checks the trimmed
 * input, through the view model when a user is logged in and otherwise on the device in
 * checkAnswer. resetReview returns the view to its editable state and resets the timing.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.Regex;

public final class PoemBlankFillingView extends AnswerPanelBase {
   public static final int DEFAULT_VALUE = 0;
   public final PoemBlankFillingBinding binding;
   /**
    * Created from CardLambda(22, this) on the first getKeyboardDetector call and reused after
    * that.
    */
   public final Lazy keyboardDetector;
   /**
    * Holds the answer timing: started in bindQuestion, reset in resetReview and passed along with
    * a server check.
    */
   public final Detail detail;
   /**
    * The last value the text watcher reported, 0 or 1, kept so the listener is told only when the
    * value changes.
    */
   public int hasInput;

   public PoemBlankFillingView(Context context) {
      // Mask 6 sets bits 2 and 4, so both the attribute set and the style take their defaults,
      // null and 0.
      this(context, (AttributeSet)null, 0, 6, null);
   }

   public PoemBlankFillingView(Context context, AttributeSet attr) {
      // Mask 4 keeps the given attributes and sets only the style to its default of 0.
      this(context, attr, 0, 4, null);
   }

   public PoemBlankFillingView(final Context context, AttributeSet attr, int defStyleAttr) {
      super(context, attr, defStyleAttr);
      View view = LayoutInflater.from(context).inflate(R.layout.exercise_poem_blank_filling, this, false);
      this.addView(view);
      // id always holds the view currently being looked up, so the exception at the end names the
      // first required child that is missing.
      int id = R.id.content;
      TextView content = (TextView)ViewBindings.findChildViewById(view, R.id.content);
      if (content != null) {
         id = R.id.edit;
         EditText edit = (EditText)ViewBindings.findChildViewById(view, R.id.edit);
         if (edit != null) {
            id = R.id.edit_hint;
            TextView editHint = (TextView)ViewBindings.findChildViewById(view, R.id.edit_hint);
            if (editHint != null) {
               id = R.id.from;
               TextView from = (TextView)ViewBindings.findChildViewById(view, R.id.from);
               if (from != null) {
                  id = R.id.hint;
                  TextView hint = (TextView)ViewBindings.findChildViewById(view, R.id.hint);
                  if (hint != null) {
                     id = R.id.hint_text;
                     TextView hintText = (TextView)ViewBindings.findChildViewById(view, R.id.hint_text);
                     if (hintText != null) {
                        id = R.id.lookup_major;
                        TextView lookupMajor = (TextView)ViewBindings.findChildViewById(view, R.id.lookup_major);
                        if (lookupMajor != null) {
                           id = R.id.title;
                           TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                           if (title != null) {
                              this.binding = new PoemBlankFillingBinding(view, content, edit, editHint, from, hint, hintText, lookupMajor, title);
                              CardLambda init = new CardLambda(22, this);
                              this.keyboardDetector = LazyKt.lazy(init);
                              this.detail = new Detail();
                              ClickBinder2.setOnClick(lookupMajor, new PoemCallbackLambda(this, 0));
                              ClickBinder2.setOnClick(hint, new PoemCallbackLambda(this, 1));
                              edit.addTextChangedListener(new TextWatcher() {
                                 @Override
                                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                 }

                                 @Override
                                 public void onTextChanged(CharSequence s, int start, int before, int count) {
                                 }

                                 @Override
                                 public void afterTextChanged(Editable s) {
                                    PoemBlankFillingView owner = PoemBlankFillingView.this;
                                    if (s != null && s.length() != 0) {
                                       // 8 is View.GONE and 0 is View.VISIBLE: the edit hint shows
                                       // only while the field is empty.
                                       owner.getBinding().editHint.setVisibility(View.GONE);
                                    } else {
                                       owner.getBinding().editHint.setVisibility(View.VISIBLE);
                                    }

                                    // In read-only mode, or once a review result exists, typing no
                                    // longer changes the check state.
                                    if (!owner.getViewModelExercise().submitted && owner.getReviewResult() == null) {
                                       // 1 once the field holds text, 0 while it is empty
                                       int hasInput = s == null || s.length() == 0 ? 0 : 1;
                                       if (owner.hasInput != hasInput) {
                                          owner.hasInput = hasInput;
                                          ChoiceStateListener listener = owner.getStateChangeListener();
                                          if (listener != null) {
                                             ((TaggedHolder)listener).updateCheckState(hasInput);
                                          }
                                       }
                                    }
                                 }
                              });
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when some required child was not found; the throw null after it ends
      // the constructor in any case.
      ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw null;
   }

   private final KeyboardPopup getKeyboardDetector() {
      return (KeyboardPopup)this.keyboardDetector.getValue();
   }

   /**
    * Punctuation is stripped from both strings, and they must then be exactly equal, so case and
    * inner spaces still count. ReviewResult gets equals ^ 1: a match gives 0 and a mismatch gives
    * 1. For example, "ab,c" against "abc" gives 0. The expected answer is stored on the result,
    * and the listener is then told state 3.
    */
   public static final void checkAnswer(String userAnswer, PoemBlankFillingView owner) {
      // Punctuation and symbols are ignored when comparing with the expected answer
      Regex punctuation = new Regex("[\\p{P}\\p{S}]");
      int equals = punctuation.replace(userAnswer, "").equals(punctuation.replace(owner.getQuestion().getContent().getAnswer(), "")) ? 1 : 0;
      CorrectAnswerResult result = new CorrectAnswerResult(equals ^ 1);
      String answer = owner.getQuestion().getContent().getAnswer();
      answer.getClass();
      result.correctAnswer = answer;
      owner.setReviewResult(result);
      ChoiceStateListener listener = owner.getStateChangeListener();
      if (listener != null) {
         ((TaggedHolder)listener).updateCheckState(3);
      }
   }

   @Override
   public void bindQuestion() {
      PoemBlankFillingBinding binding = this.binding;
      TextView title = binding.title;
      TextView lookupMajor = binding.lookupMajor;
      title.setText(this.getQuestion().getContent().getTitle());
      binding.content.setText(this.getQuestion().getContent().getText());
      TextView from = binding.from;
      from.setText(this.getQuestion().getContent().getSource());
      // The source line is shown only when the question has a non-empty source.
      if (this.getQuestion().getContent().getSource().length() > 0) {
         from.setVisibility(View.VISIBLE);
      } else {
         from.setVisibility(View.GONE);
      }

      View hint = binding.hint;
      Collection hints = this.getQuestion().getContent().getHints();
      // The hint button shows only when the hint list is non-null and not empty.
      if (hints != null && !hints.isEmpty()) {
         hint.setVisibility(View.VISIBLE);
      } else {
         hint.setVisibility(View.GONE);
      }

      TextView hintText = binding.hintText;
      ArrayList hintList = this.getQuestion().getContent().getHints();
      // Hints are joined one per line; with no hint list the text is set to null.
      hintText.setText(hintList != null ? CollectionsKt.joinToString(hintList, "\n", "", "", -1, "...", null) : null);
      lookupMajor.setText(this.getLookupMajorText());
      // The lookup button shows only when auxiliary lookup is switched on and a lookup is
      // available.
      if (this.getShowAuxiliaryLookup() && this.isLookupAvailable()) {
         lookupMajor.setVisibility(View.VISIBLE);
      } else {
         lookupMajor.setVisibility(View.GONE);
      }

      // A ListenerEntry(3, this) is added to the keyboard detector on every call; on the first
      // call this also creates the detector.
      this.getKeyboardDetector().addListener(new ListenerEntry(3, this));
      if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
         // With the auto-input setting on, the expected answer is pre-filled. setText runs the
         // text watcher, so the hint hides and, while the exercise is editable, state 1 is
         // reported as if the text had been typed.
         binding.edit.setText(this.getQuestion().getContent().getAnswer());
      }

      // Timing starts only after all texts are in place.
      this.detail.startTiming();
   }

   @Override
   public void notifyExerciseChanged() {
      super.notifyExerciseChanged();
      Editable text = this.binding.edit.getText();
      String input = text != null ? text.toString() : null;
      if (input == null) {
         input = "";
      }

      // Only the ends are trimmed. Input made only of spaces counts as empty and reports state 0
      // without any check.
      String answer = StringsKt.trim(input).toString();
      int length = answer.length();
      if (length == 0) {
         ChoiceStateListener listener = this.getStateChangeListener();
         if (listener != null) {
            ((TaggedHolder)listener).updateCheckState(0);
         }

      } else {
         UserSession.INSTANCE.getClass();
         boolean loggedIn = UserSession.isLoggedIn();
         if (loggedIn) {
            ExerciseViewModel viewModel = this.getViewModelExercise();
            long questionId = this.getQuestion().getId();
            Question question = this.getQuestion();
            boolean firstReview;
            // A check counts as the first review only while getReviewCount() is 0.
            if (this.getReviewCount() == 0) {
               firstReview = true;
            } else {
               firstReview = false;
            }

            // The server check receives the trimmed answer, the question and its id, the
            // first-review flag and the timing detail, and is launched in the view model's scope.
            // PoemCallbackLambda(this, 2) and ReviewSuccessAction go along with it as callbacks.
            PoemCallbackLambda callback = new PoemCallbackLambda(this, 2);
            ReviewSuccessAction reviewSuccess = new ReviewSuccessAction(answer, this, 3);
            viewModel.getClass();
            question.getClass();
            Detail detail = this.detail;
            detail.getClass();
            QuestionDetailSetup.launchWith(ViewModelKt.getViewModelScope(viewModel), new QuestionDetailSetup(question, questionId, answer, firstReview, viewModel, detail, callback, reviewSuccess));
         } else {
            // Without a login, the answer is checked on the device against the question's stored
            // answer.
            checkAnswer(answer, this);
         }

      }
   }

   @Override
   public void resetReview() {
      super.resetReview();
      PoemBlankFillingBinding binding = this.binding;
      binding.hint.setSelected(false);
      // The hint text stays visible after a reset only when keepHintVisible() returns true.
      if (!this.keepHintVisible()) {
         binding.hintText.setVisibility(View.GONE);
      }

      this.scrollToTopIfNeeded();
      ChoiceStateListener listener = this.getStateChangeListener();
      // State 1 is reported after a reset, the same value the watcher reports for a non-empty
      // field.
      if (listener != null) {
         ((TaggedHolder)listener).updateCheckState(1);
      }

      this.detail.reset();
   }

   /** Missing from the first commit: nothing keeps the hint open across a retry, so a reset closes it with its toggle. */
   public final boolean keepHintVisible() {
      return false;
   }

   public final PoemBlankFillingBinding getBinding() {
      return this.binding;
   }

   public final void scrollToTopIfNeeded() {
      // The content scrolls back to the top only while the keyboard is closed and there is no
      // review result.
      if (!this.getKeyboardDetector().keyboardOpen && this.getReviewResult() == null) {
         this.binding.root.scrollTo(0, 0);
      }

   }

   // Kotlin default-arguments constructor: bit 2 drops the attribute set, bit 4 the style
   public PoemBlankFillingView(Context context, AttributeSet attr, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyleAttr);
   }
}
