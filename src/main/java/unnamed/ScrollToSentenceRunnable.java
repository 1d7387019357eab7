/*
 * Smooth-scrolls the reading-material RecyclerView to the title sentence when it runs. It scans
 * the response's sentences for the first id equal to titleSentenceId and passes that index, or -1
 * when none match, to RecyclerScrollUtils.smoothScrollTo. Both variants do the same work.
 * SentenceScrollAction posts it with variant 1 through View.post, so the search and scroll happen
 * later on the UI thread.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.Iterator;

public final class ScrollToSentenceRunnable implements Runnable {
    public final int variant;
    public final ViewExerciseReadingMaterialBinding holder;
    public final SentencesResponse response;

    public ScrollToSentenceRunnable(ViewExerciseReadingMaterialBinding binding, SentencesResponse sentencesResponse, int variant) {
        this.variant = variant;
        this.holder = binding;
        this.response = sentencesResponse;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        SentencesResponse sentencesResponse = this.response;
        ViewExerciseReadingMaterialBinding binding = this.holder;
        switch (variant) {
            case 0:
                RecyclerView recyclerView = binding.recyclerView;
                // The search runs inside run, so it uses whatever getSentences returns at that
                // moment rather than when the runnable was built.
                Iterator<Sentence> it = sentencesResponse.getSentences().iterator();
                int index = 0;
                while (true) {
                    // An empty sentence list leaves the loop at once with index -1.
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
                break;
            default:
                RecyclerView recyclerView2 = binding.recyclerView;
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
                break;
        }
    }
}
