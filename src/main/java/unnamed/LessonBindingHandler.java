/*
 * Binds one list row for the lesson screen, choosing among three layouts by bindType. The callback
 * receives the row holder, its position and the item, and the position is only null-checked. Cases
 * 0 and 1 render a Sentence and push its translation to a subtitle view reached through the
 * fragment. The default case renders a LessonBackground as either an image or highlighted text.
 * Every call returns the Unit instance.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Sentence;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LessonBindingHandler implements Function3 {
    public final int bindType;
    public final CourseLessonFragment fragment;

    public LessonBindingHandler(CourseLessonFragment courseLessonFragment, int i) {
        this.bindType = i;
        this.fragment = courseLessonFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.bindType;
        Unit unit = Unit.INSTANCE;
        CourseLessonFragment fragment = this.fragment;
        Holder holder = (Holder) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                Sentence sentence = (Sentence) obj3;
                int i2 = CourseLessonFragment.INITIAL_INDEX;
                holder.getClass();
                sentence.getClass();
                // The sentence is appended with StyleSpan(0), the normal typeface style, so the
                // text carries a span but no bold or italic.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SentenceItemBinding sentenceItemBinding = (SentenceItemBinding) holder.binding;
                TextView text = sentenceItemBinding.text;
                text.setTextSize(16.0f);
                TextView textView = sentenceItemBinding.text;
                textView.setTextColor(Color.parseColor("#FF333333"));
                SpannableHelper.appendStyled(spannableStringBuilder, sentence.getSentence(), new StyleSpan(0));
                textView.setText(spannableStringBuilder);
                // Case 0 reaches the subtitle through the state controller's view model, and label
                // visibility follows the fragment's pendingRefresh flag.
                PlayerLayoutController stateController = fragment.getStateController();
                String translation = sentence.getTranslation();
                TextView subtitleView = stateController.viewModel.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setText(translation);
                }
                fragment.getStateController().setLabelVisible(fragment.pendingRefresh);
                break;
            case 1:
                Sentence sentence2 = (Sentence) obj3;
                int i3 = CourseLessonFragment.INITIAL_INDEX;
                holder.getClass();
                sentence2.getClass();
                SentenceItemBinding sentenceItemBinding2 = (SentenceItemBinding) holder.binding;
                TextView text2 = sentenceItemBinding2.text;
                text2.setTextSize(16.0f);
                TextView textView3 = sentenceItemBinding2.text;
                textView3.setTextColor(Color.parseColor("#FF333333"));
                textView3.setText(sentence2.getSentence());
                // Case 1 uses the fragment's view binding instead. The translation is set and the
                // subtitle is then hidden with GONE (8), so the text is kept but not shown.
                TextView subtitleView2 = fragment.getViewBinding().getSubtitleView();
                if (subtitleView2 != null) {
                    subtitleView2.setText(sentence2.getTranslation());
                }
                TextView subtitleView3 = fragment.getViewBinding().getSubtitleView();
                if (subtitleView3 != null) {
                    subtitleView3.setVisibility(8);
                    break;
                }
                break;
            default:
                LessonBackground lessonBackground = (LessonBackground) obj3;
                int i4 = CourseLessonFragment.INITIAL_INDEX;
                holder.getClass();
                lessonBackground.getClass();
                // Only the exact type "img" selects the image branch; any other type is rendered
                // as text.
                boolean d = Intrinsics.areEqual(lessonBackground.getType(), "img");
                ViewBinding hasRootView = holder.binding;
                if (d) {
                    ItemCourseBackgroundBinding itemCourseBackgroundBinding = (ItemCourseBackgroundBinding) hasRootView;
                    ImageView image = itemCourseBackgroundBinding.image;
                    // The image branch hides the text with GONE, loads the content string through
                    // Glide into the image view, and makes the image VISIBLE (0).
                    itemCourseBackgroundBinding.text.setVisibility(8);
                    Context requireContext = fragment.p0();
                    ((ImageLoadRequest) com.bumptech.glide.a.b(requireContext).d(requireContext).n(lessonBackground.getContent()).f()).B(image);
                    image.setVisibility(0);
                } else {
                    ItemCourseBackgroundBinding itemCourseBackgroundBinding2 = (ItemCourseBackgroundBinding) hasRootView;
                    // The text branch builds highlighted text from the content and its bold value,
                    // then shows the text and hides the image, the reverse of the image branch.
                    itemCourseBackgroundBinding2.text.setText(HighlightSpans.buildHighlightedText(lessonBackground.getContent(), lessonBackground.getBold(), false));
                    itemCourseBackgroundBinding2.text.setVisibility(0);
                    itemCourseBackgroundBinding2.image.setVisibility(8);
                    break;
                }
                break;
        }
        return unit;
    }
}
