/*
 * Runs a read-aloud exercise panel. The user plays the example audio and records speech, which a
 * realtime recognizer turns into text. The panel then compares that text with the question's
 * original text and pinyin, and colors each character by the result. bindQuestion must run first:
 * it fills the title and content, starts coroutines on the view's own scope that collect the
 * recorder and player state flows, and loads the example audio. startRecording, stopRecording and
 * checkAnswer share the recording, reviewing, recognizedText and reviewResult3 fields, and
 * updateControls restores the idle buttons after each step. Detaching from the window stops
 * recording, drops the session's recognizer and cancels the job, so the collectors end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.VoiceRecordingView;

import java.util.ArrayList;
import android.text.TextUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import app.core.QuestionStats;
import com.cyraren.archaism.data.QuestionContent;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 跟读练习面板：录音识别朗读内容，与原文比对后按字着色显示。
 */
public final class ReadAloudView extends AnswerPanelBase {

    /**
     * These three colors are used only by renderQuestion once a review exists: DEFAULT for
     * characters read correctly, ERROR for misread ones and MARK for unread ones.
     */
    public static final int COLOR_DEFAULT = Color.parseColor("#FF6F8962");
    public static final int COLOR_ERROR = Color.parseColor("#FFC45444");
    public static final int COLOR_MARK = Color.parseColor("#FF333333");

    /**
     * Parent job of scope. Cancelling it in onDetachedFromWindow ends every flow collector
     * launched in bindQuestion.
     */
    public final Job job = JobKt.Job((Job) null);
    public final ExerciseReadAloudBinding binding;
    public final CoroutineScope scope;

    /**
     * True from startRecording until stopRecording or a failed start. stopRecording also asks the
     * recorder view model, so it still stops when this flag is already false.
     */
    public boolean recording;
    /**
     * Guards checkAnswer against re-entry while a review is running. It is cleared at the end of
     * checkAnswer and on the empty-text path.
     */
    public boolean reviewing;
    /**
     * Latest text from the recognition session. Empty means nothing was recognized, which sets the
     * record button label and makes checkAnswer refuse to score.
     */
    public String recognizedText;
    /**
     * Match result of the last review. When non-null, renderQuestion colors each character instead
     * of showing keyword highlights. startRecording and resetReview clear it.
     */
    public ReadingErrorMessageBuilder reviewResult3;
    /**
     * Created on first access without synchronization (LazyThreadSafetyMode.NONE), so it must only
     * be read from one thread; the session below uses a synchronized lazy instead.
     */
    public final Lazy realtimeRecognizerLazy;
    public final Lazy realtimeSessionLazy;

    private SherpaRealtimeRecognizer getRealtimeRecognizer() {
        return (SherpaRealtimeRecognizer) this.realtimeRecognizerLazy.getValue();
    }

    private RealtimeVoiceRecognition getRealtimeSession() {
        return (RealtimeVoiceRecognition) this.realtimeSessionLazy.getValue();
    }

    public ReadAloudView(Context context) {
        // The mask 6 marks both the attribute set and the style as defaulted, which gives null and
        // 0.
        this(context, null, 0, 6, null);
    }

    public ReadAloudView(Context context, AttributeSet attributeSet) {
        // The mask 4 defaults only the style, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ReadAloudView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scope = CoroutineScopeKt.CoroutineScope(this.job.plus(Dispatchers.getMain()));
        this.recognizedText = "";
        this.realtimeRecognizerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RecognizerFactory(context, 1));
        this.realtimeSessionLazy = LazyKt.lazy(new RealtimeSessionInitializer(this, 0));
        // The layout is inflated with attachToRoot false and then added by hand, so root is the
        // inflated ConstraintLayout itself and can be cast when the binding is built.
        View root = LayoutInflater.from(context).inflate(R.layout.exercise_read_aloud, this, false);
        addView(root);
        // 逐个查找布局中的必需子视图，缺失时报告对应的资源名
        int missingId = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(root, R.id.content);
        if (content != null) {
            missingId = R.id.content_translate;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.content_translate) != null) {
                missingId = R.id.debug_recognized_text;
                TextView debugRecognizedText = (TextView) ViewBindings.findChildViewById(root, R.id.debug_recognized_text);
                if (debugRecognizedText != null) {
                    missingId = R.id.read_aloud_example;
                    PlayingView readAloudExample = (PlayingView) ViewBindings.findChildViewById(root, R.id.read_aloud_example);
                    if (readAloudExample != null) {
                        missingId = R.id.record;
                        DrawableCenterTextView record = (DrawableCenterTextView) ViewBindings.findChildViewById(root, R.id.record);
                        if (record != null) {
                            missingId = R.id.recording;
                            LinearLayout recordingLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.recording);
                            if (recordingLayout != null) {
                                missingId = R.id.skip;
                                TextView skip = (TextView) ViewBindings.findChildViewById(root, R.id.skip);
                                if (skip != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                    if (title != null) {
                                        missingId = R.id.wave;
                                        VoiceRecordingView wave = (VoiceRecordingView) ViewBindings.findChildViewById(root, R.id.wave);
                                        if (wave != null) {
                                            this.binding = new ExerciseReadAloudBinding((ConstraintLayout) root, content,
                                                    debugRecognizedText, readAloudExample, record, recordingLayout,
                                                    skip, title, wave);
                                            // Recognizer setup starts in the background before any
                                            // recording is requested. Each ReadAloudHandler is
                                            // bound to the view it is created for, with index 0 to
                                            // 3 telling the handlers apart.
                                            RecognizerHolder.INSTANCE.initializeAsync(context);
                                            ClickBinder2.bind(readAloudExample, new ReadAloudHandler(this, 0));
                                            ClickBinder2.bind(record, new ReadAloudHandler(this, 1));
                                            ClickBinder2.bind(recordingLayout, new ReadAloudHandler(this, 2));
                                            ClickBinder2.bind(skip, new ReadAloudHandler(this, 3));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public ReadAloudView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0. For example, i2
        // = 6 gives (context, null, 0), while i2 = 4 keeps attributeSet.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Starts a fresh attempt. It stops example playback and any earlier recording, clears all
     * review state, swaps the buttons for the recording layout, then starts the realtime session
     * on the question text with handler 4 as its callback.
     */
    public static void startRecording(ReadAloudView view) {
        AudioPlayerViewModel.loadDefault(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
        view.getViewModelRecord().cancel();
        // Passes updateControls false because the buttons are hidden just below; running
        // updateControls here would show them again.
        view.stopRecording(false, true);
        view.setReviewResult(null);
        view.recognizedText = "";
        view.reviewResult3 = null;
        view.updateRecognizedText();
        view.reviewing = false;
        view.getViewModelRecord().reset();
        // Set before the session starts. If start throws, it is set back to false below.
        view.recording = true;

        ExerciseReadAloudBinding binding = view.binding;
        binding.wave.setValue(0);
        binding.readAloudExample.setVisibility(View.GONE);
        binding.record.setVisibility(View.GONE);
        binding.skip.setVisibility(View.GONE);
        binding.recording.setVisibility(View.VISIBLE);
        ChoiceStateListener stateChangeListener = view.getStateChangeListener();
        // The listener is optional and is skipped when null. Check state 0 is the same value
        // updateControls sends.
        if (stateChangeListener != null) {
            stateChangeListener.updateCheckState(0);
        }

        Object obj;
        // The outcome is wrapped as Unit or an ErrorWrapper. Any throwable from creating the
        // session, reading the question or starting puts the idle layout back and shows a toast,
        // instead of propagating.
        try {
            RealtimeVoiceRecognition session = view.getRealtimeSession();
            QuestionContent content = view.getQuestion().getContent();
            String answerText = content.getText();
            session.start(answerText, new ReadAloudHandler(view, 4));
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = new ErrorWrapper(th);
        }
        if (OutcomeResult.exceptionOrNull(obj) != null) {
            view.recording = false;
            MessageToaster.show("录音启动失败，请重试");
            // Brings back the example, record and skip buttons hidden above.
            view.updateControls();
        }
    }

    /**
     * Static accessors for the lazy recognizer and session. Each call creates its value on first
     * use.
     */
    public static SherpaRealtimeRecognizer realtimeRecognizerOf(ReadAloudView view) {
        return view.getRealtimeRecognizer();
    }

    public static final RealtimeVoiceRecognition realtimeSessionOf(ReadAloudView view) {
        return view.getRealtimeSession();
    }

    @Override
    public final void bindQuestion() {
        this.binding.title.setText(getQuestion().getContent().getTitle());
        renderQuestion();

        // Both collectors run on scope and live until job is cancelled. Collector 0 follows the
        // recorder state and collector 1 follows the player state.
        Flow recordStateFlow = FlowKt.asStateFlow(getViewModelRecord().stateFlow);
        Flow wrapper = FlowKt.onEach(recordStateFlow, new ExerciseStateCollector(this, null, 0));
        FlowKt.launchIn(wrapper, this.scope);

        StateFlow playerFlow = getViewModelAudioPlay().playStateFlow;
        Flow collector = FlowKt.onEach(playerFlow, new ExerciseStateCollector(this, null, 1));
        FlowKt.launchIn(collector, this.scope);

        updateControls();
        updateRecognizedText();

        QuestionContent content = getQuestion().getContent();
        String audioUrl = content.getAudioUrl();
        // Example audio is loaded only when the question has a URL. It is passed as a one-item
        // list, starting at index 0, with 0.8 as the last argument.
        if (audioUrl != null) {
            getViewModelAudioPlay().load(CollectionsKt.arrayListOf(new String[]{audioUrl}), 0, 0.8F);
        }
    }

    @Override
    public final void notifyExerciseChanged() {
        // checkAnswer returns early when a review already exists, so repeated change notifications
        // score an attempt only once.
        checkAnswer();
    }

    @Override
    public final void resetReview() {
        // Clears the review so the question can be tried again. It stops any recording, forgets
        // the recognized text and match result, and renders the plain highlighted text again.
        super.resetReview();
        stopRecording(false, true);
        this.recognizedText = "";
        this.reviewResult3 = null;
        updateRecognizedText();
        getViewModelRecord().reset();
        updateControls();
        renderQuestion();
    }

    public final ExerciseReadAloudBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getCheckText() {
        // This panel never supplies check text.
        return "";
    }

    /**
     * Puts the panel in its idle layout. The record button reads 录音回答 while no text has been
     * recognized and 重新录音 after that.
     */
    public final void updateControls() {
        this.binding.readAloudExample.setVisibility(View.VISIBLE);
        this.binding.record.setVisibility(View.VISIBLE);
        this.binding.skip.setVisibility(View.VISIBLE);
        this.binding.recording.setVisibility(View.GONE);
        this.binding.record.setText(TextUtils.isEmpty(this.recognizedText) ? "录音回答" : "重新录音");
        updateRecognizedText();
        ChoiceStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            stateChangeListener.updateCheckState(0);
        }
    }

    /**
     * Stops the session when either flag says a recording is active, then returns recognizedText.
     * A blank stop result keeps the previous text, so a stop without new speech does not erase an
     * earlier result. When nothing is recording, the current text is returned unchanged. pause is
     * passed straight to the session's stop.
     */
    public final String stopRecording(boolean pause, boolean updateControls) {
        if (this.recording || getViewModelRecord().isRecording()) {
            String stopResult = getRealtimeSession().stop(pause);
            this.recording = false;
            this.binding.wave.setValue(0);
            if (!TextUtils.isEmpty(stopResult)) {
                this.recognizedText = stopResult;
            }
            if (updateControls) {
                updateControls();
            }
        }
        return this.recognizedText;
    }

    public final void checkAnswer() {
        // Returns at once while a review is running or after one already exists.
        if (this.reviewing || getReviewResult() != null) {
            return;
        }
        this.reviewing = true;
        if (this.recording) {
            // Stops with pause true and without updateControls, because the buttons are set
            // further down.
            stopRecording(true, false);
        }
        // For example, with nothing recognized the review result stays null, a toast asks the user
        // to retry and the idle buttons return.
        if (TextUtils.isEmpty(this.recognizedText)) {
            setReviewResult(null);
            MessageToaster.show("未识别到内容，请重试");
            this.reviewing = false;
            updateControls();
            return;
        }

        String answerText = this.recognizedText;
        QuestionContent content = getQuestion().getContent();
        String originalText = content.getText();
        QuestionContent content2 = getQuestion().getContent();
        String answerPinyin = content2.getPinyin();

        // Compares the recognized text with the original text and its pinyin. The result is stored
        // as the review result and also in reviewResult3, which renderQuestion reads.
        ReadingErrorMessageBuilder matchResult2 = PinyinMatcher.buildMatchResult(answerText, originalText, answerPinyin);

        setReviewResult(matchResult2);
        ChoiceStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            stateChangeListener.updateCheckState(3);
        }

        // Guests only get an analytics event. Logged-in users have the result saved in the
        // exercise view model's scope, and isFirstTry is true only when getReviewCount() is 0.
        if (!UserSession.isLoggedIn()) {
            QuestionStats.recordAnswer(getQuestion().getLessonId(), getQuestion().getId(), isAnswerCorrect());
        } else {
            ExerciseViewModel viewModelExercise = getViewModelExercise();
            Question question = getQuestion();
            boolean isFirstTry = getReviewCount() == 0;
            boolean isAnswerCorrect = isAnswerCorrect();
            ErrorCallback errorCallback = new ErrorCallback(15);
            ProviderLambda errorCallback2 = new ProviderLambda(24);
            CoroutineScope scopeOf = ViewModelKt.getViewModelScope(viewModelExercise);
            RequestCallbacks callbacks = new RequestCallbacks();
            callbacks.onLoad = new QuestionSaveTask(question, isFirstTry, isAnswerCorrect, null);
            callbacks.onError = new DetailLoader(errorCallback, errorCallback2, 2);
            callbacks.onEmpty = new ErrorHandler(errorCallback2, 14);
            CoreUtils.requestFlow(callbacks, null, scopeOf, Dispatchers.getMain(), 2);
        }
        // After a review only the example playback button stays visible; record, recording and
        // skip are hidden.
        this.binding.record.setVisibility(View.GONE);
        this.binding.recording.setVisibility(View.GONE);
        this.binding.skip.setVisibility(View.GONE);
        // Must be set before renderQuestion so that the content switches to per-character colors.
        this.reviewResult3 = matchResult2;
        renderQuestion();
        updateRecognizedText();
        this.reviewing = false;
    }

    public final void updateRecognizedText() {
        // Recognized text is shown only to VIP users. Even then it is hidden when the panel is
        // idle with no text and no review. During recording the label is shown with the current
        // text, which may be empty.
        if (!UserSession.isVip()) {
            this.binding.debugRecognizedText.setVisibility(View.GONE);
        } else if (!this.recording && TextUtils.isEmpty(this.recognizedText) && getReviewResult() == null) {
            this.binding.debugRecognizedText.setVisibility(View.GONE);
        } else {
            this.binding.debugRecognizedText.setVisibility(View.VISIBLE);
            this.binding.debugRecognizedText.setText("识别结果：" + this.recognizedText);
        }
    }

    public final void renderQuestion() {
        // Without a review result, the original text is shown with keyword highlights. A null
        // keyword list leaves highlightList null, and that null is passed on to the highlighter.
        if (this.reviewResult3 == null) {
            TextView textView = this.binding.content;
            QuestionContent content = getQuestion().getContent();
            String originalText = content.getText();
            QuestionContent content2 = getQuestion().getContent();
            ArrayList<Keyword> keywords = content2.getKeywords();
            ArrayList<HighlightText> highlightList = null;
            if (keywords != null) {
                highlightList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
                for (Keyword keyword : keywords) {
                    HighlightText text = new HighlightText();
                    text.setText(keyword.getWord());
                    text.setStartIndex(keyword.getStartIndex());
                    highlightList.add(text);
                }
            }
            textView.setText(HighlightSpans.applyRedHighlight(originalText, highlightList, false));
            return;
        }

        TextView textView2 = this.binding.content;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        QuestionContent content3 = getQuestion().getContent();
        String answerStr = content3.getText();
        // i advances in step with i2, so each index is a UTF-16 char position in the original
        // text. For example, if misreadIndices holds 2 and unreadIndices holds 2 and 5, character
        // 2 gets COLOR_ERROR, character 5 gets COLOR_MARK and every other character gets
        // COLOR_DEFAULT.
        int i = 0;
        for (int i2 = 0; i2 < answerStr.length(); i2++) {
            char charAt = answerStr.charAt(i2);
            // 读错的字优先标红，其次标出未读的字
            int defaultColor = COLOR_DEFAULT;
            if (this.reviewResult3.misreadIndices.contains(i)) {
                defaultColor = COLOR_ERROR;
            } else if (this.reviewResult3.unreadIndices.contains(i)) {
                defaultColor = COLOR_MARK;
            }
            SpanUtils.appendSpan(spannableStringBuilder, String.valueOf(charAt), new ForegroundColorSpan(defaultColor));
            i++;
        }
        textView2.setText(spannableStringBuilder);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stopping, clearing the session's recognizer and cancelling job release the recognizer
        // reference and end the state collectors started in bindQuestion.
        super.onDetachedFromWindow();
        stopRecording(false, true);
        RealtimeVoiceRecognition sessionRef = getRealtimeSession();
        sessionRef.stop(false);
        sessionRef.recognizer = null;
        this.job.cancel(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
