/*
 * Builds the read-aloud exercise screen. The constructor inflates the layout, checks that each
 * required child view exists, builds the binding and attaches click handlers. bindData fills the
 * title and the keyword-highlighted content, starts four collectors that push view-model flows
 * into ReadAloudCollector instances inside this view's coroutine scope, and plays the example
 * audio when a URL exists. submit launches a recognition coroutine in the same scope. reset
 * returns the controls to the pre-recording layout. Detaching from the window disposes the set
 * tied to the scope, which ends the work launched there.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.viewbinding.ViewBindings;

import app.access.PermissionSettings;
import app.core.TaggedHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.VoiceRecordingView;
import coroutines.CoroutineLauncher;
import coroutines.DisposableSet;
import databinding.ReadAloudBinding;
import flow.FlowUtils;
import scope.MainDispatcherHolder;
import scope.ScopeHolder;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import unnamed.ClickBinder2;

public final class ReadAloudExerciseView extends ExerciseView {

    /**
     * Passed into the scope at construction and disposed in onDetachedFromWindow, so it bounds the
     * lifetime of every coroutine this view launches.
     */
    public final DisposableSet disposables = new DisposableSet();
    public final ScopeHolder scope;
    public final ReadAloudBinding binding;

    public ReadAloudExerciseView(Context context)
    {
        super(context, null, 0);
        // The field initializer for disposables runs before this constructor body, so the set
        // already exists when it is handed to the scope.
        scope = CoroutineLauncher.createScope(PermissionSettings.withJob(MainDispatcherHolder.dispatcher, this.disposables));
        // The view is inflated with attachToRoot false and then added by hand as this view's only
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_read_aloud, this, false);
        addView(view);
        // each required view is looked up in turn; the first missing one is reported by its resource name
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            id = R.id.content_translate;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.content_translate) != null) {
                id = R.id.read_aloud_example;
                PlayingView readAloudExample = (PlayingView) ViewBindings.findChildViewById(view, R.id.read_aloud_example);
                if (readAloudExample != null) {
                    id = R.id.record;
                    DrawableCenterTextView record = (DrawableCenterTextView) ViewBindings.findChildViewById(view, R.id.record);
                    if (record != null) {
                        id = R.id.recording;
                        LinearLayout recording = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recording);
                        if (recording != null) {
                            id = R.id.rerecord;
                            DrawableCenterTextView rerecord = (DrawableCenterTextView) ViewBindings.findChildViewById(view, R.id.rerecord);
                            if (rerecord != null) {
                                id = R.id.skip;
                                TextView skip = (TextView) ViewBindings.findChildViewById(view, R.id.skip);
                                if (skip != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        id = R.id.voice;
                                        LinearLayout voice = (LinearLayout) ViewBindings.findChildViewById(view, R.id.voice);
                                        if (voice != null) {
                                            id = R.id.voice_durtion;
                                            TextView voiceDuration = (TextView) ViewBindings.findChildViewById(view, R.id.voice_durtion);
                                            if (voiceDuration != null) {
                                                id = R.id.voice_icon;
                                                LottieAnimationView voiceIcon = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                        R.id.voice_icon);
                                                if (voiceIcon != null) {
                                                    id = R.id.wave;
                                                    VoiceRecordingView wave = (VoiceRecordingView) ViewBindings.findChildViewById(view,
                                                            R.id.wave);
                                                    if (wave != null) {
                                                        // The binding is built only after all eleven kept
                                                        // views are found. content_translate is checked
                                                        // above but not kept.
                                                        binding = new ReadAloudBinding((ConstraintLayout) view, content, readAloudExample, record,
                                                                recording, rerecord, skip, title, voice, voiceDuration, voiceIcon,
                                                                wave);
                                                        // The readAloudExample, recording, voice and skip
                                                        // views get AudioClickHandler with kinds 0 to 3. The
                                                        // record and rerecord views get RecordClickHandler
                                                        // with kinds 0 and 1.
                                                        ClickBinder2.setOnClick(this.binding.readAloudExample, new AudioClickHandler(this, 0));
                                                        ClickBinder2.setOnClick(this.binding.record, new RecordClickHandler(this,context, 0));
                                                        ClickBinder2.setOnClick(this.binding.recording, new AudioClickHandler(this, 1));
                                                        ClickBinder2.setOnClick(this.binding.voice, new AudioClickHandler(this, 2));
                                                        ClickBinder2.setOnClick(this.binding.rerecord, new RecordClickHandler(this,context, 1));
                                                        ClickBinder2.setOnClick(this.binding.skip, new AudioClickHandler(this, 3));
                                                        // A successful build returns here and never reaches
                                                        // the throw below.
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
                }
            }
        }
        // id holds the last lookup tried, which is the first missing view. If record is absent, id
        // is R.id.record and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindData() {
        // Expects the question to be set already, because title, content, keywords and audio URL
        // are all read from it.
        this.binding.title.setText(getQuestion().getData().getTitle());
        TextView textView = this.binding.content;
        String content = getQuestion().getData().getContent();
        ArrayList<Keyword> keywords = getQuestion().getData().getKeywords();
        int index = 0;
        ArrayList<HighlightText> highlights = null;
        // With null keywords, highlights stays null and is passed on as null.
        if (keywords != null) {
            // collectionSizeOrDefault gives the keyword count as the initial capacity. Each
            // keyword becomes a HighlightText with its word and start index, in the same order.
            ArrayList<HighlightText> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
            int size = keywords.size();
            while (index < size) {
                Keyword keyword = keywords.get(index);
                index++;
                HighlightText highlightText = new HighlightText();
                highlightText.setText(keyword.getWord());
                highlightText.setStartIndex(keyword.getStartIndex());
                list.add(highlightText);
            }
            highlights = list;
        }
        textView.setText(com.bumptech.glide.f_2.r(content, highlights, false));
        // Kinds pair as follows: 0 with recorder amplitude, 1 with audio-player state, 2 with
        // voice-playing and 3 with the recording flag. All four run in scope, so they stop when
        // disposables is disposed.
        FlowUtils.launchCollect(new TaggedHolder(FlowLiveDataConversions.asFlow(getViewModelRecord().amplitude), new ReadAloudCollector(this,null,0)), scope);
        FlowUtils.launchCollect(new TaggedHolder(getViewModelAudioPlay().state, new ReadAloudCollector(this,null,1)), scope);
        FlowUtils.launchCollect(new TaggedHolder(FlowLiveDataConversions.asFlow(getViewModelRecord().voicePlaying), new ReadAloudCollector(this,null,2)), scope);
        FlowUtils.launchCollect(new TaggedHolder(FlowLiveDataConversions.asFlow(getViewModelRecord().recording), new ReadAloudCollector(this,null,3)), scope);
        String audioUrl = getQuestion().getData().getAudioUrl();
        // The example plays only when an audio URL is present, as a one-item list starting at
        // index 0.
        if (audioUrl != null) {
            getViewModelAudioPlay().play(CollectionsKt.listOf(new String[]{audioUrl}), 0, 0.8f);
        }
    }

    @Override
    public final void submit() {
        // The base class's submit runs first, and then the recognition coroutine is launched in
        // this view's scope.
        super.submit();
        CoroutineLauncher.launch(scope, null, new RecognizeResultLambda(0, this), 3);
    }

    @Override
    public final void reset() {
        // Restores the pre-recording controls: record is visible, and recording, voice and
        // rerecord are gone. The readAloudExample visibility is left as it is.
        super.reset();
        this.binding.record.setVisibility(View.VISIBLE);
        this.binding.recording.setVisibility(View.GONE);
        this.binding.voice.setVisibility(View.GONE);
        this.binding.rerecord.setVisibility(View.GONE);
        // The content text is rebuilt from the question's keywords in the same way as in bindData.
        TextView textView = this.binding.content;
        String content = getQuestion().getData().getContent();
        ArrayList<Keyword> keywords = getQuestion().getData().getKeywords();
        int index = 0;
        ArrayList<HighlightText> highlights = null;
        if (keywords != null) {
            ArrayList<HighlightText> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
            int size = keywords.size();
            while (index < size) {
                Keyword keyword = keywords.get(index);
                index++;
                HighlightText highlightText = new HighlightText();
                highlightText.setText(keyword.getWord());
                highlightText.setStartIndex(keyword.getStartIndex());
                list.add(highlightText);
            }
            highlights = list;
        }
        textView.setText(com.bumptech.glide.f_2.r(content, highlights, false));
    }

    /**
     * ReadAloudCollector reaches every view it updates through this getter.
     */
    public final ReadAloudBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing the set that was tied into the scope at construction ends the collectors and
        // any recognition coroutine still running.
        this.disposables.dispose(null);
    }
}
