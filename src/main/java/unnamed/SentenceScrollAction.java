/*
 * Scrolls a sentence list to the title sentence, with the behaviour chosen by variant. Variants 0
 * and 1 both take a RecyclerView, find the index of the first sentence whose id equals the
 * response's titleSentenceId and smooth-scroll there at once. Any other variant takes the
 * reading-material binding and posts a ScrollToSentenceRunnable to its RecyclerView, so the scroll
 * happens later on the UI thread. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SentenceScrollAction implements Function1 {
    public final int variant;
    public final SentencesResponse response;

    public SentenceScrollAction(SentencesResponse sentencesResponse, int variant) {
        this.variant = variant;
        this.response = sentencesResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SentencesResponse sentencesResponse = this.response;
        switch (variant) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                List entries = SentencePage.ENTRIES;
                Iterator<Sentence> it = sentencesResponse.getSentences().iterator();
                // Linear scan for the first matching id; example: ids 5, 8, 9 with titleSentenceId
                // 8 give index 1, while no match gives -1, which is passed to smoothScrollTo
                // unchanged.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (it.next().getId() == sentencesResponse.getTitleSentenceId()) {
                        break;
                    } else {
                        index++;
                    }
                }
                RecyclerScrollUtils.smoothScrollTo(recyclerView, index);
                return unit;
            case 1:
                RecyclerView recyclerView2 = (RecyclerView) obj;
                Iterator<Sentence> it2 = sentencesResponse.getSentences().iterator();
                int index2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index2 = -1;
                        break;
                    } else if (it2.next().getId() == sentencesResponse.getTitleSentenceId()) {
                        break;
                    } else {
                        index2++;
                    }
                }
                RecyclerScrollUtils.smoothScrollTo(recyclerView2, index2);
                return unit;
            default:
                ViewExerciseReadingMaterialBinding binding = (ViewExerciseReadingMaterialBinding) obj;
                // The runnable's variant 1 repeats the same search when it runs, so it uses
                // whatever getSentences returns at that later moment.
                binding.recyclerView.post(new ScrollToSentenceRunnable(binding, sentencesResponse, 1));
                return unit;
        }
    }
}
