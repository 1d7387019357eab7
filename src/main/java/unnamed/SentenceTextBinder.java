/*
 * Binds one Sentence into a list row's text view and copies its translation into a label, in one
 * of two styles picked by mode. The row whose id equals the review view model's currentId is
 * emphasised with bold, underline and a stand-out colour. Mode 0 sets text size and hard-coded
 * colours and ties the label's visibility to the pause flag. Any other mode takes colours from
 * resources and always hides the label.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.text.Regex;
import androidx.core.text.SpannableStringBuilderKt;

public final class SentenceTextBinder implements Function3 {
    /**
     * 0 selects the first styling branch; every other value falls to the default branch.
     */
    public final int mode;
    public final ReviewExerciseFragment state;


    public SentenceTextBinder(ReviewExerciseFragment reviewExerciseFragment, int i) {
        this.mode = i;
        this.state = reviewExerciseFragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ReviewExerciseFragment reviewExerciseFragment = this.state;
        // Arguments arrive as a receiver holding a SentenceItemBinding, an Integer and the
        // Sentence; a different type in any slot throws ClassCastException.
        Receiver receiver = (Receiver) obj;
        ((Integer) obj2).intValue();
        Sentence sentence = (Sentence) obj3;
        switch (i) {
            case 0:
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The current row gets 18 sp against 16 sp for the rest, so the highlighted
                // sentence stands out.
                if (sentence.getId() == reviewExerciseFragment.getReviewViewModel().currentId) {
                    ((SentenceItemBinding) receiver.binding).text.setTextSize(18.0f);
                    ((SentenceItemBinding) receiver.binding).text.setTextColor(Color.parseColor("#FFD44A3C"));
                    QuestionEntry questionEntry = reviewExerciseFragment.currentQuestion;
                    Question question = questionEntry != null ? questionEntry.getQuestion() : null;
                    // A missing entry or question counts as category 0, so the sentence is shown
                    // unchanged.
                    boolean z = (question != null ? question.getCategory() : 0) == 3;
                    String str;
                    if (z) {
                        // Category 3 shows the sentence without punctuation and symbols
                        str = new Regex("[\\p{P}\\p{S}]").replace(sentence.getSentence(), "");
                    } else {
                        str = sentence.getSentence();
                    }
                    // StyleSpan(1) is bold and is paired with an underline; other rows get
                    // StyleSpan(0), normal weight.
                    SpannableStringBuilderKt.inSpans(spannableStringBuilder, new Object[]{new StyleSpan(1), new UnderlineSpan()}, b -> { b.append(str); return Unit.INSTANCE; });
                } else {
                    ((SentenceItemBinding) receiver.binding).text.setTextSize(16.0f);
                    ((SentenceItemBinding) receiver.binding).text.setTextColor(Color.parseColor("#FF333333"));
                    SpannableStringBuilderKt.inSpans(spannableStringBuilder, new StyleSpan(0), b -> { b.append(sentence.getSentence()); return Unit.INSTANCE; });
                }
                ((SentenceItemBinding) receiver.binding).text.setText(spannableStringBuilder);
                String sentence2 = sentence.getTranslation();
                // The label is the row's own translation view (translate of item_sentence).
                TextView labelView = ((SentenceItemBinding) receiver.binding).translate;
                if (labelView != null) {
                    labelView.setText(sentence2);
                }
                // Visibility is set again from isPaused on every bind, so a change to the flag
                // (译文, ReviewClickHandler 5) shows up the next time a row is bound.
                labelView.setVisibility(reviewExerciseFragment.isPaused ? View.VISIBLE : View.GONE);
                return unit;
            default:
                boolean z2 = sentence.getId() == reviewExerciseFragment.getReviewViewModel().currentId;
                QuestionEntry questionEntry2;
                Question question2;
                String str2;
                // Short-circuits: a non-current row never reads the question, and a null entry or
                // question keeps the full sentence.
                if (z2 && (questionEntry2 = reviewExerciseFragment.currentQuestion) != null && (question2 = questionEntry2.getQuestion()) != null && question2.getCategory() == 3) {
                    str2 = new Regex("[\\p{P}\\p{S}]").replace(sentence.getSentence(), "");
                } else {
                    str2 = sentence.getSentence();
                }
                SentenceItemBinding sentenceItemBinding = (SentenceItemBinding) receiver.binding;
                TextView textView = sentenceItemBinding.text;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                SpannableStringBuilderKt.inSpans(spannableStringBuilder2, z2 ? new StyleSpan(1) : new StyleSpan(0), b -> { b.append(str2); return Unit.INSTANCE; });
                if (z2) {
                    // The span runs from 0 to the built text's length, so the current row is
                    // underlined end to end.
                    spannableStringBuilder2.setSpan(new UnderlineSpan(), 0, spannableStringBuilder2.length(), 0);
                }
                textView.setText(spannableStringBuilder2);
                // This mode leaves text size untouched and only changes colour, taken from
                // resources rather than hex strings.
                sentenceItemBinding.text.setTextColor(reviewExerciseFragment.requireContext().getColor(z2 ? R.color.accent_red : R.color.text_exam_body));
                TextView labelView2 = sentenceItemBinding.translate;
                if (labelView2 != null) {
                    labelView2.setText(sentence.getTranslation());
                }
                View labelView3 = sentenceItemBinding.translate;
                if (labelView3 != null) {
                    // 8 is View.GONE, so in this mode the label is always hidden right after its
                    // text is set.
                    labelView3.setVisibility(View.GONE);
                }
                return unit;
        }
    }
}
