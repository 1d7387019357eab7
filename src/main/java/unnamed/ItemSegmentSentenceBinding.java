/*
 * View binding of layout item_segment_sentence (a sentence row of CourseSegmentView: keyword chips,
 * the sentence, its translation and the playing marker), in the plain view-binding form.
 * Missing from the first commit, where the row shared the name SentenceItemBinding with the
 * item_sentence row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.FlowLayout;

/**
 * A binding built by bind holds four checked child views plus the root. The public constructor
 * checks nothing, so a direct caller must pass non-null views itself.
 */
public final class ItemSegmentSentenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The field is typed as a plain View, so the layout may use any view type for the indicator
     * without a cast failing here.
     */
    public final View playingIndicator;
    public final TextView sentenceText;
    public final TextView translationText;
    public final FlowLayout wordList;

    public ItemSegmentSentenceBinding(ConstraintLayout rootView, View playingIndicator, TextView sentenceText, TextView translationText, FlowLayout wordList) {
        this.rootView = rootView;
        this.playingIndicator = playingIndicator;
        this.sentenceText = sentenceText;
        this.translationText = translationText;
        this.wordList = wordList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches, so the root gets layout parameters from parent without being
     * added. Only attachToParent true adds it, and parent must then be non-null.
     */
    public static ItemSegmentSentenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_segment_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, in the order playing_indicator,
     * sentence_text, translation_text, word_list. The first miss skips the rest and leaves its id
     * in id. For example, a layout lacking both translation_text and word_list reports
     * translation_text.
     */
    public static ItemSegmentSentenceBinding bind(View root) {
        int id = R.id.playing_indicator;
        View playingIndicator = ViewBindings.findChildViewById(root, id);
        if (playingIndicator != null) {
            id = R.id.sentence_text;
            TextView sentenceText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sentenceText != null) {
                id = R.id.translation_text;
                TextView translationText = (TextView) ViewBindings.findChildViewById(root, id);
                if (translationText != null) {
                    id = R.id.word_list;
                    // The explicit cast throws ClassCastException if word_list is a view other
                    // than a FlowLayout, rather than falling through to the missing-view
                    // exception.
                    FlowLayout wordList = (FlowLayout) ViewBindings.findChildViewById(root, id);
                    if (wordList != null) {
                        // The root must be a ConstraintLayout, since getRoot returns that type.
                        return new ItemSegmentSentenceBinding((ConstraintLayout) root, playingIndicator, sentenceText, translationText, wordList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
