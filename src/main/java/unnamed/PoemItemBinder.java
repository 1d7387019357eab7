/*
 * Missing from the first commit; written from its caller, AppreciationBinder (cases 1 and 4), as
 * the row binder of PoemStudyFragment's lists, one instance per row kind (as ContentItemBinder is
 * for the knowledge course page): 0 a Sentence row (SentenceItemBinding: the sentence, and its
 * translation below when there is one), 1 a LessonBackground row (ItemCourseBackgroundBinding: its
 * text), 2 an AppreciationContent row (PoetryLearnBinding: the paragraph as selectable text).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Sentence;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PoemItemBinder implements Function3 {
    public final PoemStudyFragment fragment;
    public final int kind;

    public PoemItemBinder(PoemStudyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        switch (this.kind) {
            case 0: {
                SentenceItemBinding binding = (SentenceItemBinding) viewHolder.binding;
                Sentence sentence = (Sentence) item;
                binding.text.setText(sentence.getSentence());
                String translation = sentence.getTranslation();
                boolean hasTranslation = translation != null && translation.length() > 0;
                binding.translate.setText(translation);
                binding.translate.setVisibility(hasTranslation ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                ItemCourseBackgroundBinding binding = (ItemCourseBackgroundBinding) viewHolder.binding;
                LessonBackground background = (LessonBackground) item;
                binding.text.setText(background.getContent());
                break;
            }
            default: {
                PoetryLearnBinding binding = (PoetryLearnBinding) viewHolder.binding;
                AppreciationContent content = (AppreciationContent) item;
                binding.content.setText(content.getSentence());
                binding.content.setTextIsSelectable(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
