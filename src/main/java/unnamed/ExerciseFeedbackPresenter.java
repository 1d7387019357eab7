/*
 * Drives the feedback step of an exercise screen through the host ToolbarController: check-button
 * text and enablement, the result container and feedback views, moving on or retrying, the exit
 * bottom sheet, and sound playback. Behaviour that depends on the exercise kind branches on the
 * ExerciseState subtype. Playback and Fragment states consult their playback or
 * MistakeReviewFragment, Retry and LessonStep states take defaults, and any other subtype reaches
 * Exhaustive.fail. resetFeedbackViews and showCheckedState are the shared building blocks that the
 * check, advance and retry paths combine in different orders. Factory creates the result view and
 * a presenter bound to a lesson-step state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.QuestionContent;

import java.io.IOException;

import app.core.SoundLoadListener;
import app.core.SoundPlayer;
import ui.scoring.AiScoringView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class ExerciseFeedbackPresenter {


    public final ToolbarController host;
    public final ExerciseState state;
    public final ResultPanelController aiController;
    public final DialogController dialogController;

    public static final Factory Companion = new Factory(null);

    public ExerciseFeedbackPresenter(ToolbarController host, ExerciseState state, Function1 viewFactory, DefaultConstructorMarker marker) {
        this.host = host;
        this.state = state;
        // The result controller gets a method reference to cancelAICheck on this presenter plus
        // the view factory, and it caches the feedback view that resetFeedbackViews later clears.
        this.aiController = new ResultPanelController(host, () -> { cancelAICheck(); return kotlin.Unit.INSTANCE; }, viewFactory);
        this.dialogController = new DialogController(host);
    }


    /**
     * Stops waiting for an AI-graded verdict: the feedback is put back and the check button
     * restored, so the answer can be checked again (the result controller's action).
     */
    public final void cancelAICheck() {
        showCheckResult();
    }

    public final void observeStateChanges() {
        AnswerPanelBase panel = this.host.getAnswerPanel();
        // Without an answer panel there is nothing to observe, so no listener is registered.
        if (panel == null) {
            return;
        }
        panel.setExerciseStateChangeListener(new TaggedHolder(17,this));
    }
    public final void showCheckResult() {

        ToolbarController view = this.host;
        view.clearFocus();

        // Interaction is disabled and the result container is hidden (8 is View.GONE) before the
        // check button is restored.
        view.setInteractive(false);
        view.getResultContainer().setVisibility(View.GONE);
        view.hideFeedback();




        TextView checkButton = view.getButtonBar().checkButton;

        String text;

        AnswerPanelBase panel = view.getAnswerPanel();
        if (panel != null) {
            // The label comes from the panel; with no panel the button text is set to null.
            text = panel.getCheckText();
        }else{
            text = null;
        }

        checkButton.setText(text);
        view.updateLayout();

        // 0 is View.VISIBLE; the button is shown and enabled so the user can check again.
        view.getButtonBar().checkButton.setVisibility(View.VISIBLE);
        view.getButtonBar().checkButton.setEnabled(true);

        resetFeedbackViews();


    }


    public final void onCheckClicked() {

        AnswerPanelBase answerPanel = this.host.getAnswerPanel();
        if (answerPanel == null) {
            return;
        }
        this.host.getResultContainer().setVisibility(View.GONE);

        // Chooses one of three paths: a correct answer moves on, a review result with status 1
        // shows the answer and retry path, and otherwise the answer is checked again.
        if (answerPanel.isAnswerCorrect()) {
            advanceToNext();
            return;
        }

        int CORRECT_RESULT = 1;
        QuestionResult questionResult = answerPanel.reviewResult;
        if (questionResult!= null && questionResult.getStatus() == CORRECT_RESULT) {
            showAnswerAndRetry();
        } else {
            this.host.hideFeedback();


            ToolbarController view = this.host;
            // The check is skipped while the host is loading, so a second tap can't start another
            // check.
            if (!view.isLoading()) {
                answerPanel.notifyExerciseChanged();
            }
        }
    }

    public final void dismissDialog() {
        DialogController dialogController = this.dialogController;
        BottomSheetDialog dismiss = dialogController.dialog;
        if(dismiss != null){
            dismiss.dismiss();
        }

        // The dialog reference and the cached result view are cleared even when no dialog was
        // open.
        dialogController.dialog = null;

        this.aiController.resultView = null;
    }

    public final void resetFeedbackViews() {
        ResultPanelController resultController = this.aiController;
        ToolbarController view = resultController.host;

        View aiView = resultController.resultView;
        ViewParent parent;
        View parentView;


        if (aiView != null) {
            parent = aiView.getParent();
        }else{
            parent = null;
        }

        // Only a parent that is itself a View has its background cleared; a missing cached view or
        // a non-View parent skips that step.
        if (parent instanceof View) {
            parentView = (View)parent;
        } else {
            parentView = null;
        }

            if (parentView != null) {
                parentView.setBackground(null);
            }

            view.getContentContainer().setBackground(null);

                // The result is hidden only when it is showing, which avoids a redundant
                // setResultShown call.
                if(view.isResultShowing()){
                    view.setResultShown(false);
                }


        view.clearAnswerState();
        view.getActionView().setVisibility(View.GONE);

        // Dropping the cached view makes the next reset skip the parent-background step until a
        // new view is cached.
        resultController.resultView = null;
    }

    public final void advanceToNext() {
        AnswerPanelBase answerPanel = this.host.getAnswerPanel();
        if (answerPanel == null) {
            return;
        }
        this.host.getResultContainer().setVisibility(View.GONE);

        this.host.hideFeedback();

        showCheckedState(answerPanel);
        resetFeedbackViews();
        // A Playback state reads playback.isReady() and a Fragment state reads hasNextPoemLine();
        // Retry and LessonStep states keep false.
        boolean isLastQuestion = false;


        if (state instanceof PlaybackExerciseState) {
            isLastQuestion = ((PlaybackExerciseState) state).playback.isReady();
        } else if (state instanceof FragmentExerciseState) {


                MistakeReviewFragment fragment = (MistakeReviewFragment) ((FragmentExerciseState) state).task;


                if(fragment.hasNextPoemLine()){
                    isLastQuestion = true;
                }

        } else if (!(state instanceof RetryExerciseState) && !(state instanceof LessonStepExerciseState)) {
            Exhaustive.fail();
            return;
        }

        // When the flag is false the host shows the next question; when it is true the current
        // task, if any, is stopped instead.
        if (!isLastQuestion) {
            this.host.showNextQuestion();
            return;
        }

        PlaybackControl overrideDrawable = getCurrentTask();
            if (overrideDrawable != null) {

                overrideDrawable.stop();
            }
            return;
        }


    public final String getNextLabel() {
        ExerciseState state = this.state;
        // Only a Fragment state can end with "完成": with 5 questions the last index is 4, so
        // currentIndex 3 gives "下一题" and 4 gives "完成". An unknown session also gives "完成".
        if (!(state instanceof PlaybackExerciseState)) {
            if (state instanceof FragmentExerciseState) {
                MistakeReviewFragment fragment = (MistakeReviewFragment) ((FragmentExerciseState) state).task;

                LinkedHashMap sessions = MistakeSessionStore.sessions;
                String id = fragment.getSessionId();
                ExerciseSession session = MistakeSessionStore.get(id);
                if (session != null) {
                    if (fragment.getCurrentIndex() < CollectionsKt.getLastIndex(session.getItems())) {
                         return "下一题";
                    }

                }
                return "完成";
            }
            // Playback, Retry and LessonStep states all fall through to "下一题".
            if (!(state instanceof RetryExerciseState) && !(state instanceof LessonStepExerciseState)) {
                Exhaustive.fail();
                return null;
            }
        }
        return "下一题";
    }

    public final void playSound(int soundResId) {
        SoundPlayer soundCache = SoundPlayer.instance;
        Context context = this.host.getContext();

        String key = CoreUtils.concat("raw://", String.valueOf(soundResId));

        HashMap hashMap = soundCache.loadedSounds;
        SoundPool soundPool = soundCache.soundPool;

        if (TextUtils.isEmpty(key)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Integer global = (Integer) hashMap.get(key);

        // A missing id or a stored 0 both mean not loaded, so a load that failed earlier (stored
        // as 0) is tried again on the next call.
        if (global == null || global == 0) {
            int loaded;
            // Pick the asset, file-path or resource loader by the key's prefix; anything else loads as a path.
            if (key.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(2))) {
                try {
                    loaded = soundPool.load(applicationContext.getAssets().openFd(key), 1);
                } catch (IOException e) {
                    // A failed open is stored as 0, which leaves the key eligible for a later
                    // retry.
                    e.printStackTrace();
                     loaded = 0;
                }
            } else if (true == key.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(1))) {


                if (key.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(1))) {
                    String prefix = CoreUtils.schemePrefix(1);
                    String substring = key.substring(prefix.length());
                    loaded = soundPool.load(substring, 1);
                } else {
                    throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected path [%2$s]", key, CoreUtils.schemePrefix(1)));
                }


            } else if (true == key.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(4))) {

                int value;
                if(key.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(4))){
                    String prefix = CoreUtils.schemePrefix(4);
                    String substring = key.substring(prefix.length());
                     // The text after the prefix must be an integer resource id; otherwise
                     // parseInt throws NumberFormatException.
                     value = Integer.parseInt(substring);
                    loaded = soundPool.load(applicationContext, value, 1);
                }else{
                    throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected path [%2$s]", key, CoreUtils.schemePrefix(4)));
                }

            } else {
                loaded = soundPool.load(key, 1);
            }
            // The new id is stored before loading finishes, so the next call with this key goes
            // straight to playLoaded.
            hashMap.put(key, Integer.valueOf(loaded));
            // The completion is routed by sample id to this load's listener, so a later load does
            // not take over an earlier one. This call returns without playing directly.
            soundCache.whenLoaded(loaded, new SoundLoadListener(soundCache, applicationContext, key));
            return;

        }
        soundCache.play(applicationContext, key);

    }

    public final void showCheckedState(AnswerPanelBase answerPanel) {
        this.host.getButtonBar().checkButton.setText(answerPanel.getCheckText());

        this.host.updateLayout();

        this.host.getButtonBar().checkButton.setVisibility(View.VISIBLE);
        // The button shows the panel's label but stays disabled, and the hint and retry buttons
        // are hidden (View.GONE).
        this.host.getButtonBar().checkButton.setEnabled(false);

        this.host.getButtonBar().hintButton.setVisibility(View.GONE);
        this.host.getButtonBar().retryButton.setVisibility(View.GONE);


    }

    public final void showAnswerAndRetry() {
        AnswerPanelBase answerPanel = this.host.getAnswerPanel();
        if (answerPanel == null) {
            return;
        }
        this.host.getResultContainer().setVisibility(View.GONE);
        this.host.hideFeedback();

        // A Playback state reads playback.isPlaying() and a Fragment state reads
        // hasRetryableQuestion(); Retry and LessonStep states keep false.
        boolean canRetryPrevious = false;
        ExerciseState state = this.state;

        if (state instanceof PlaybackExerciseState) {
            canRetryPrevious = ((PlaybackExerciseState) state).playback.isPlaying();
        } else if (state instanceof FragmentExerciseState) {
            MistakeReviewFragment task = (MistakeReviewFragment) ((FragmentExerciseState) state).task;
            if(task.hasRetryableQuestion()){
                canRetryPrevious = true;
            }
        } else if (!(state instanceof RetryExerciseState) && !(state instanceof LessonStepExerciseState)) {
            Exhaustive.fail();
            return;
        }

        // When the flag is false the panel is shown as checked and its review is reset; when it is
        // true only the views are reset and the current task, if any, is paused.
        if (!canRetryPrevious) {
            showCheckedState(answerPanel);
            resetFeedbackViews();
            answerPanel.resetReview();

            return;
        }
        resetFeedbackViews();
        PlaybackControl currentTask = getCurrentTask();
        if (currentTask != null) {

            currentTask.pause();
        }

        return;
    }

    /**
     * The play toggle of the step (the poem lesson's bottom-bar close, AppreciationBinder 0): the
     * current task, if any, pauses while it plays and plays otherwise; a lesson step has none.
     */
    public final void togglePlay() {
        PlaybackControl currentTask = getCurrentTask();
        if (currentTask == null) {
            return;
        }
        if (currentTask.isPlaying()) {
            currentTask.pause();
        } else {
            currentTask.play();
        }
    }

    public final void toggleBottomSheet(boolean isSettingsVisible) {
        DialogController dialogController = this.dialogController;
        ToolbarController host = dialogController.host;

        if (isSettingsVisible) {
            BottomSheetDialog dialog = dialogController.dialog;

            // Any open sheet is dismissed first, so at most one sheet is tracked in
            // dialogController.dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
            BottomSheetDialog sheet = new BottomSheetDialog(host.getContext());
            dialogController.dialog = sheet;
            sheet.setContentView(View.inflate(host.getContext(), R.layout.layout_bottom_state, null));
            sheet.setOnDismissListener(d -> { if (dialogController.dialog == sheet) dialogController.dialog = null; });
            // The exit and cancel views are bound only if the layout contains them.
            View exitView = sheet.findViewById(R.id.exit);

            if (exitView != null) {

                    ClickBinder2.bind(exitView,new DispatchLambda(12,sheet,dialogController));
            }
            View cancelView = sheet.findViewById(R.id.cancel);
            if (cancelView != null) {
                ClickBinder2.bind(cancelView, v -> { sheet.dismiss(); return kotlin.Unit.INSTANCE; });
            }
            sheet.setOnShowListener(new ExpandOnShowListener(0, sheet));
            sheet.show();
        } else if (host.isExercising()) {
            host.exitExercise();
        } else {
            host.goBack();
        }
    }


        public final PlaybackControl getCurrentTask() {

        ExerciseState localState = this.state;
        if(localState instanceof PlaybackExerciseState){

            return ((PlaybackExerciseState)localState).playback;
        }else if(localState instanceof FragmentExerciseState){

            return ((FragmentExerciseState) localState).task;
        }else{
            // Retry and LessonStep states have no task and return null; any other subtype reaches
            // Exhaustive.fail and then also returns null.
            if (!(localState instanceof RetryExerciseState) && !(localState instanceof LessonStepExerciseState)) {
                Exhaustive.fail();
            }
        }
        return null;
    }
    public final String getRetryLabel() {
        String str;
        ExerciseState state = this.state;
        if (state instanceof PlaybackExerciseState) {
            return ((PlaybackExerciseState) state).playback.getSource();
        }
        if (state instanceof FragmentExerciseState) {
            return ((MistakeReviewFragment) ((FragmentExerciseState) state).task).getActionLabel();
        }
        // Retry and LessonStep states get the fixed label "重做"; any other subtype reaches
        // Exhaustive.fail and returns null.
        if (!(state instanceof RetryExerciseState)) {
            if (!(state instanceof LessonStepExerciseState)) {
                Exhaustive.fail();
                str = null;
                return str;
            }
        }

        return "重做";
    }


    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }


        public static ResultView createFeedbackView(ToolbarController view, QuestionResult result) {
            view.getClass();
            result.getClass();
            ResultView viewToReturn;
            // A result with detail gets a DetailedResultView; any other result gets a
            // NormalResultView.
            if (result.hasDetail()) {
                AiScoringView detailedResultView = new AiScoringView(view.getContext());
                viewToReturn = detailedResultView;
            } else {
                NormalResultView normalResultView = new NormalResultView(view.getContext(), null, 0, 6, null);
                viewToReturn =normalResultView;
            }
            String answer;
            AnswerPanelBase panel = view.getAnswerPanel();
            Question question;
            QuestionContent content;
            // Any null link in the panel, question, content and answers chain falls back to an
            // empty answer.
            if(panel==null || (question = panel.getQuestion())==null || (content = question.getContent()) == null  || (answer = content.getFormattedAnswers())==null ){
                answer = "";
            }

            viewToReturn.setCorrectAnswer(answer);
            String score;
            AnswerPanelBase panel2 = view.getAnswerPanel();
            Question question2;
            QuestionContent content2;
            // The same null-safe chain supplies the total score, which defaults to "0".
            if (panel2 == null || (question2 = panel2.getQuestion()) == null  || (content2 = question2.getContent())==null  || (score = content2.getTotalScore())==null) {
                score = "0";
            }

            viewToReturn.setTotalScore(score);
            return viewToReturn;
        }

        public static ExerciseFeedbackPresenter create(Factory factory, ToolbarController host, LessonStepListener listener) {
            // The view factory is created before the null checks, so it is built even when an
            // argument then turns out to be null.
            Function1<QuestionResult, ResultView> viewFactory = result -> createFeedbackView(host, result);
            factory.getClass();
            host.getClass();
            listener.getClass();
            return new ExerciseFeedbackPresenter(host, new LessonStepExerciseState(listener), viewFactory, null);
        }
    }

    

}
