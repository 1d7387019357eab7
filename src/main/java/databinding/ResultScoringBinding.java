/*
 * View binding for layout result_scoring.xml (plain view-binding form: the views AiScoringView
 * uses).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.LoadingDotsView;

/**
 * Binds result_scoring: a LinearLayout root holding score and answer texts, a thinking label with
 * a LoadingDotsView, and a NestedScrollView, all found once in bind.
 */
public final class ResultScoringBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView aiThinking;
    public final LoadingDotsView aiThinkingEffect;
    public final TextView correctAnswer;
    public final TextView resultInfo;
    public final TextView resultTip;
    public final TextView score;
    public final NestedScrollView scroll;
    public final TextView totalScore;

    /**
     * Stores all nine references as given; bind is the only path here that checks them.
     */
    public ResultScoringBinding(LinearLayout rootView, TextView aiThinking, LoadingDotsView aiThinkingEffect, TextView correctAnswer,
            TextView resultInfo, TextView resultTip, TextView score, NestedScrollView scroll, TextView totalScore) {
        this.rootView = rootView;
        this.aiThinking = aiThinking;
        this.aiThinkingEffect = aiThinkingEffect;
        this.correctAnswer = correctAnswer;
        this.resultInfo = resultInfo;
        this.resultTip = resultTip;
        this.score = score;
        this.scroll = scroll;
        this.totalScore = totalScore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate exists here, so callers always pass a parent, possibly
     * null, and an attach flag; the root is inflated with attaching off and added by hand when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ResultScoringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_scoring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups nest so that each runs only after the previous one succeeds; id always holds the
     * last ID tried, so falling out of any level reaches the single throw with the ID that failed.
     */
    public static ResultScoringBinding bind(View root) {
        // Order is ai_thinking, ai_thinking_effect, correct_answer, result_info, result_tip,
        // score, scroll, total_score; for example, if result_info is absent, id is
        // R.id.result_info when control reaches the throw, and the later IDs are never searched.
        int id = R.id.ai_thinking;
        TextView aiThinking = ViewBindings.findChildViewById(root, id);
        if (aiThinking != null) {
            id = R.id.ai_thinking_effect;
            LoadingDotsView aiThinkingEffect = ViewBindings.findChildViewById(root, id);
            if (aiThinkingEffect != null) {
                id = R.id.correct_answer;
                TextView correctAnswer = ViewBindings.findChildViewById(root, id);
                if (correctAnswer != null) {
                    id = R.id.result_info;
                    TextView resultInfo = ViewBindings.findChildViewById(root, id);
                    if (resultInfo != null) {
                        id = R.id.result_tip;
                        TextView resultTip = ViewBindings.findChildViewById(root, id);
                        if (resultTip != null) {
                            id = R.id.score;
                            TextView score = ViewBindings.findChildViewById(root, id);
                            if (score != null) {
                                id = R.id.scroll;
                                NestedScrollView scroll = ViewBindings.findChildViewById(root, id);
                                if (scroll != null) {
                                    id = R.id.total_score;
                                    TextView totalScore = ViewBindings.findChildViewById(root, id);
                                    if (totalScore != null) {
                                        // The root must be a LinearLayout or this cast throws
                                        // ClassCastException.
                                        return new ResultScoringBinding((LinearLayout) root, aiThinking, aiThinkingEffect, correctAnswer,
                                                resultInfo, resultTip, score, scroll, totalScore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
