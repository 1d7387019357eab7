/*
 * View binding of layout poem_recite (the recite step, PoemReciteView): built by the view itself
 * from the views it looks up. bottom_view and scroll_container are read by KeyboardPopup to keep
 * the answer above the keyboard.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.ReciteProgressView;
import com.cyraren.archaism.widget.VoiceRecordingView;

/**
 * Holds the recite step's views in final fields. Thirteen of them are passed to the constructor.
 * The other two, bottomView and scrollContainer, are looked up by id under root while the binding
 * is built. So the set of views is fixed once the object exists, and the constructor must receive
 * the view that actually contains those two ids.
 */
public final class PoemReciteBinding implements ViewBinding {
    public final View root;
    public final TextView debugRecognizedText;
    public final EditText edit;
    public final TextView editHint;
    public final TextView hint;
    public final LinearLayout poemLinesContainer;
    public final ReciteProgressView progressSelector;
    public final PlayingView readAloud;
    public final DrawableCenterTextView record;
    public final LinearLayout recording;
    public final TextView skip;
    public final TextView title;
    public final VoiceRecordingView wave;
    public final View bottomView;
    public final View scrollContainer;

    public PoemReciteBinding(View root, TextView debugRecognizedText, EditText edit, TextView editHint, TextView hint, LinearLayout poemLinesContainer, ReciteProgressView progressSelector, PlayingView readAloud, DrawableCenterTextView record, LinearLayout recording, TextView skip, TextView title, VoiceRecordingView wave) {
        this.root = root;
        this.debugRecognizedText = debugRecognizedText;
        this.edit = edit;
        this.editHint = editHint;
        this.hint = hint;
        this.poemLinesContainer = poemLinesContainer;
        this.progressSelector = progressSelector;
        this.readAloud = readAloud;
        this.record = record;
        this.recording = recording;
        this.skip = skip;
        this.title = title;
        this.wave = wave;
        // root must not be null here, since both lookups call it. findViewById returns null when
        // no view under root has the id, so bottomView and scrollContainer can be null and their
        // readers should check before use.
        this.bottomView = root.findViewById(R.id.bottom_view);
        this.scrollContainer = root.findViewById(R.id.scroll_container);
    }

    /**
     * Returns the same root view that the two lookups above searched under.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
