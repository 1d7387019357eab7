/*
 * Binds one row of the exercise list and is called as a three-argument Kotlin function with the
 * row holder, the position and the item. A sentence row is styled by comparing the sentence id
 * with the current sentence id in the fragment's view model, and its translation is shown or
 * hidden by the fragment's showTranslation flag. A background row shows either an image loaded
 * through Glide with a click handler, or formatted text. The position argument is not read.
 */
package app.lesson;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.CardHolder;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;

import databinding.ItemCourseBackgroundBinding;
import databinding.ItemSentenceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SwitchFunction;
import widget.QuestionView;
import unnamed.ClickBinder2;

public final class ContentBinder implements Function3 {
    // 0 binds a sentence row, any other value a lesson background row.
    public final int kind;
    /**
     * Read on every bind, so the current sentence, question view and translation flag come from
     * the fragment at bind time, not at construction.
     */
    public final ExerciseFragment2 fragment;

    public ContentBinder(ExerciseFragment2 exerciseFragment2, int kind) {
        this.kind = kind;
        this.fragment = exerciseFragment2;
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        CardHolder viewHolder = (CardHolder) holder;
        switch (kind) {
            case 0: {
                Sentence sentence = (Sentence) item;
                ViewBinding itemView = viewHolder.binding;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String highlightText;
                // Both branches set size and color, so a recycled row that was highlighted earlier
                // is reset when it now holds another sentence.
                if (sentence.getId() == fragment.getExerciseViewModel().currentSentenceId) {
                    ((ItemSentenceBinding) itemView).sentenceText.setTextSize(18.0f);
                    ((ItemSentenceBinding) itemView).sentenceText.setTextColor(Color.parseColor("#FFD44A3C"));
                    QuestionView questionView = fragment.questionView;
                    // With no question view the question is null, and the full sentence text is
                    // used.
                    Question question = questionView != null ? questionView.getQuestion() : null;
                    // For category 3, every Unicode punctuation and symbol character is removed,
                    // so "Hello, world!" becomes "Hello world".
                    highlightText = (question != null && question.getCategory() == 3) ? sentence.getSentence().replaceAll("[\\p{P}\\p{S}]", "") : sentence.getSentence();
                    // Bold and underline spans are both applied to the text of the current
                    // sentence.
                    unnamed.SpanUtils.appendWithSpans(spannableStringBuilder, highlightText, new StyleSpan(Typeface.BOLD), new UnderlineSpan());
                } else {
                    ((ItemSentenceBinding) itemView).sentenceText.setTextSize(16.0f);
                    ((ItemSentenceBinding) itemView).sentenceText.setTextColor(Color.parseColor("#FF333333"));
                    unnamed.SpanUtils.appendSpan(spannableStringBuilder, sentence.getSentence(), new StyleSpan(Typeface.NORMAL));
                }
                ItemSentenceBinding binding = (ItemSentenceBinding) itemView;
                TextView textView = binding.sentenceText;
                TextView textView2 = binding.translationText;
                textView.setText(spannableStringBuilder);
                // The translation is set on every bind whether it is shown or not, and visibility
                // is set in both cases, so a recycled row follows the current flag.
                textView2.setText(sentence.getTranslation());
                if (fragment.showTranslation) {
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            default: {
                LessonBackground background = (LessonBackground) item;
                ViewBinding itemView = viewHolder.binding;
                // areEqual accepts null, so a null type falls to the text branch.
                if (Intrinsics.areEqual(background.getType(), "img")) {
                    ItemCourseBackgroundBinding binding = (ItemCourseBackgroundBinding) itemView;
                    View textView = binding.backgroundText;
                    ImageView imageView = binding.backgroundImage;
                    textView.setVisibility(View.GONE);
                    Context context = fragment.L();
                    // This yields the same request manager that Glide.with(context) returns. The
                    // content string is loaded as the image source and scaled with fitCenter.
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context);
                    String imageUrl = background.getContent();
                    com.bumptech.glide.request.BaseRequestOptions request = requestManager.asDrawable().load(imageUrl);
                    ((com.bumptech.glide.RequestBuilder) request.fitCenter()).into(imageView);
                    imageView.setVisibility(View.VISIBLE);
                    // The click handler gets both the fragment and this background item.
                    ClickBinder2.setOnClick(imageView, new SwitchFunction(9, fragment, background));
                } else {
                    ItemCourseBackgroundBinding binding = (ItemCourseBackgroundBinding) itemView;
                    // Text is built from content and description through f_2.b. The image view is
                    // hidden so that a recycled image row does not keep showing its old picture.
                    binding.backgroundText.setText(com.bumptech.glide.f_2.b(background.getContent(), background.getDescription(), false));
                    binding.backgroundText.setVisibility(View.VISIBLE);
                    binding.backgroundImage.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
