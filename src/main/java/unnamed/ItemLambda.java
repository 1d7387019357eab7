package unnamed;

import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Word;
import com.cyraren.archaism.databinding.ItemCourseCoreSentenceBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row binders called with the row holder, the position and the item. Kind 12: a core sentence of
 * the course summary (item_course_core_sentence): the sentence with each of its words coloured
 * (HighlightSpans.applyRedHighlight), every Word becoming a HighlightText with the same text and
 * start index.
 */
public final class ItemLambda implements Function3 {
    public final int kind;

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        switch (this.kind) {
            case 12: {
                CoreSentence coreSentence = (CoreSentence) item;
                ItemCourseCoreSentenceBinding binding = (ItemCourseCoreSentenceBinding) ((Receiver) holder).binding;
                ArrayList<Word> words = coreSentence.getWords();
                ArrayList<HighlightText> highlights = new ArrayList<>(words.size());
                Iterator<Word> it = words.iterator();
                while (it.hasNext()) {
                    Word word = it.next();
                    HighlightText highlight = new HighlightText();
                    highlight.setText(word.getWord());
                    highlight.setStartIndex(word.getStartIndex());
                    highlights.add(highlight);
                }
                binding.content.setText(HighlightSpans.applyRedHighlight(coreSentence.getSentence(), highlights, false));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemLambda kind " + this.kind + " is not written");
        }
    }
}
