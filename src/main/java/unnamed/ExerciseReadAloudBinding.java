/*
 * View binding for layout exercise_read_aloud.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.VoiceRecordingView;

/**
 * Binds the read-aloud exercise: prompt text, example playback button, record controls, skip, and
 * the loudness wave.
 */
public final class ExerciseReadAloudBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final TextView debugRecognizedText;
    /**
     * ExerciseStateCollector kind 1 sets this view's playing flag from the player state and shows
     * icon2 again when playback is not running.
     */
    public final PlayingView readAloudExample;
    public final DrawableCenterTextView record;
    public final LinearLayout recording;
    public final TextView skip;
    public final TextView title;
    /**
     * ExerciseStateCollector kind 0 feeds each recorder loudness value here through setValue.
     */
    public final VoiceRecordingView wave;

    /**
     * Stores all nine views as given, in field order, without checks.
     */
    public ExerciseReadAloudBinding(ConstraintLayout rootView, TextView content, TextView debugRecognizedText, PlayingView readAloudExample, DrawableCenterTextView record, LinearLayout recording, TextView skip, TextView title, VoiceRecordingView wave) {
        this.rootView = rootView;
        this.content = content;
        this.debugRecognizedText = debugRecognizedText;
        this.readAloudExample = readAloudExample;
        this.record = record;
        this.recording = recording;
        this.skip = skip;
        this.title = title;
        this.wave = wave;
    }

    /**
     * Returns the ConstraintLayout root directly, narrower than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
