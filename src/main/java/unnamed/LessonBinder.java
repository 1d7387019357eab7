/*
 * A three-argument binding callback for the mistake review lists, where caseIndex selects the item
 * kind. Case 0 binds a lesson background as an image or styled text, case 1 binds appreciation
 * content, and any other case binds a sentence. Only the holder (first argument) and the item
 * (third) are read; the second is ignored. Cases 1 and default also write into the fragment's
 * single translate view, so the item bound last decides what it shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LessonBinder implements Function3 {
    public final int caseIndex;
    public final MistakeReviewFragment fragment;

    public LessonBinder(MistakeReviewFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MistakeReviewFragment fragment = this.fragment;
        BaseViewHolder holder = (BaseViewHolder) o;
        switch (caseIndex) {
            case 0: {
                LessonBackground background = (LessonBackground) o2;
                // Only the exact type "img" shows as an image; any other value, null included,
                // takes the text branch.
                boolean isImage = Intrinsics.areEqual(background.getType(), "img");
                ItemBinding binding = holder.vb;
                if (isImage) {
                    LessonBackgroundBinding item = (LessonBackgroundBinding) binding;
                    View textView = item.text;
                    ImageView imageView = item.image;
                    // Each branch sets both views' visibility, so a holder used earlier for the
                    // other kind does not show both.
                    textView.setVisibility(View.GONE);
                    Context context = fragment.requireContext();
                    ((ImageRequestBuilder) com.bumptech.glide.Glide.getRetriever(context).get(context)
                            .load(background.getContent()).f()).into(imageView);
                    imageView.setVisibility(View.VISIBLE);
                    // Tapping the image runs ClickHandler case 24 with the fragment and this
                    // background.
                    ClickUtils.setOnClick(imageView, new ClickHandler(24, fragment, background));
                } else {
                    LessonBackgroundBinding item = (LessonBackgroundBinding) binding;
                    item.text.setText(TextFormatter.format(background.getContent(), background.getStyle(), false));
                    item.text.setVisibility(View.VISIBLE);
                    item.image.setVisibility(View.GONE);
                }
                return unit;
            }
            case 1: {
                AppreciationContent content = (AppreciationContent) o2;
                PoetryLearnBinding binding = (PoetryLearnBinding) holder.vb;
                binding.text.setText(content.getContent());
                // The translate view comes from the fragment's binding each time and may be null,
                // so each use is guarded.
                binding.text.setTextIsSelectable(true);
                TextView translateView = fragment.getVb().getTranslateView();
                if (translateView != null) {
                    translateView.setTextIsSelectable(true);
                }
                TextView translateView1 = fragment.getVb().getTranslateView();
                if (translateView1 != null) {
                    translateView1.setText(content.getTranslation());
                }
                return unit;
            }
            default: {
                Sentence sentence = (Sentence) o2;
                ItemBinding binding = holder.vb;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The highlight needs a positive id equal to the current sentence id, so ids of 0
                // or below never highlight, even if currentSentenceId is 0.
                if (sentence.getId() > 0L && sentence.getId() == fragment.getVm().currentSentenceId) {
                    ItemSentenceExamVideoCourseBinding item = (ItemSentenceExamVideoCourseBinding) binding;
                    item.text.setTextSize(18.0F);
                    item.text.setTextColor(Color.parseColor("#FFD44A3C"));
                    AnswerPanelBase panel = fragment.questionView;
                    Question question;
                    String text;
                    // Stripping applies only when questionView and its question exist and the
                    // category is 3; otherwise the sentence is shown as is.
                    if (panel != null && (question = panel.getQuestion()) != null && question.getCategory() == 3) {
                        // category 3 questions show the sentence without punctuation and symbols
                        String original = sentence.getSentence();
                        // The class matches any single Unicode punctuation or symbol character, so
                        // "Hello, world!" would become "Hello world".
                        text = new TextRegex("[\\p{P}\\p{S}]").replace(original, "");
                    } else {
                        text = sentence.getSentence();
                    }
                    // StyleSpan(1) is bold, applied together with an underline; the plain branch
                    // uses StyleSpan(0), normal style.
                    Extensions.appendSpans(builder, text, new StyleSpan(1), new UnderlineSpan());
                } else {
                    ItemSentenceExamVideoCourseBinding item = (ItemSentenceExamVideoCourseBinding) binding;
                    item.text.setTextSize(16.0F);
                    item.text.setTextColor(Color.parseColor("#FF333333"));
                    Extensions.appendSpan(builder, sentence.getSentence(), new StyleSpan(0));
                }
                ((ItemSentenceExamVideoCourseBinding) binding).text.setText(builder);
                TextView translateView = fragment.getVb().getTranslateView();
                if (translateView != null) {
                    translateView.setText(sentence.getTranslation());
                }
                View translateView1 = fragment.getVb().getTranslateView();
                if (translateView1 != null) {
                    // Visibility follows fragment.showTranslation at the moment of binding, so a
                    // later change to that flag shows only on rebind.
                    if (fragment.showTranslation) {
                        translateView1.setVisibility(View.VISIBLE);
                    } else {
                        translateView1.setVisibility(View.GONE);
                    }
                }
                return unit;
            }
        }
    }
}
