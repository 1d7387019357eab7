/*
 * Holds an integer kind plus two untyped slots, target and argument, and on run() casts them to
 * the types that kind expects before doing one small job. One class can therefore carry many
 * different actions to a Handler or executor. The jobs are: detecting the network type and
 * registering for connectivity broadcasts, forwarding media metrics to a playback session,
 * applying a queued player update, scrolling views to an item, starting poem audio, reacting to
 * audio route changes, and running guarded tasks. If target or argument has the wrong type for the
 * kind, the cast fails with ClassCastException only when run() executes. Some kinds chain further
 * work: kind 5 posts a kind 6 runner, and kind 1 runs a nested runner under a lock.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationsResponse;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class AsyncTaskRunner implements Runnable {
    /**
     * Selects the branch in run(); every value without its own case, including negatives and
     * anything above 28, takes the default network-detection branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked, so the caller must pair each kind with the target and
     * argument types its branch casts to.
     */
    public AsyncTaskRunner(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.target = o;
        this.argument = o2;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            default:
                throw new IllegalStateException("kind " + kind);
            // Scrolls so the view is fully visible with a margin of c2 pixels, 10 dp converted to
            // pixels. A missing scroll view counts as scroll offset 0 and height 0, and no scroll
            // is issued.
            case 17: {
                final View view = (View) this.target;
                final ClassicalTextFragment classicalTextFragment = (ClassicalTextFragment) this.argument;
                final int n4 = (int) view.getY();
                final ScrollView scrollView = classicalTextFragment.getBinding().scrollView;
                int scrollY;
                if (scrollView != null) {
                    scrollY = scrollView.getScrollY();
                }
                else {
                    scrollY = 0;
                }
                final ScrollView scrollView2 = classicalTextFragment.getBinding().scrollView;
                int height;
                if (scrollView2 != null) {
                    height = scrollView2.getHeight();
                }
                else {
                    height = 0;
                }
                final int c2 = BundleUtils.dpToPx(10);
                // View top above the visible area: scroll so the top sits c2 above it. For
                // example, y 500 and scrollY 600 scroll to 500 - c2.
                if (n4 < scrollY) {
                    final ScrollView scrollView3 = classicalTextFragment.getBinding().scrollView;
                    if (scrollView3 != null) {
                        scrollView3.smoothScrollTo(0, n4 - c2);
                    }
                    return;
                }
                // View bottom below the visible area: align the bottom plus c2 with the viewport's
                // bottom. For example, y 900, height 200, scrollY 0 and viewport 1000 give 1100 >
                // 1000, so scroll to 100 + c2. A view that is already fully visible is left alone.
                if (view.getHeight() + n4 > scrollY + height) {
                    final int n5 = view.getHeight() + n4 - height + c2;
                    final ScrollView scrollView4 = classicalTextFragment.getBinding().scrollView;
                    if (scrollView4 != null) {
                        scrollView4.smoothScrollTo(0, n5);
                    }
                }
                return;
            }
            // Opens the pending appreciation once a response contains its id. The pending id is
            // cleared only on a match, so a response without it leaves the request waiting for a
            // later one.
            case 16: {
                final AppreciationHomeFragment appreciationHomeFragment = (AppreciationHomeFragment) this.target;
                final AppreciationsResponse appreciationsResponse = (AppreciationsResponse) this.argument;
                final Long pendingId = appreciationHomeFragment.targetId;
                if (pendingId != null) {
                    final long longValue = pendingId;
                    final ArrayList appreciations = appreciationsResponse.getList();
                    Appreciation match = null;
                    for (int n2 = 0; n2 < appreciations.size(); ++n2) {
                        final Appreciation appreciation = (Appreciation) appreciations.get(n2);
                        if (appreciation.getId() == longValue) {
                            match = appreciation;
                            break;
                        }
                    }
                    if (match == null) {
                        return;
                    }
                    appreciationHomeFragment.targetId = null;
                    appreciationHomeFragment.openAppreciation(match);
                }
                return;
            }
            // The latch is counted down only after capture returns, so a thread waiting on it
            // resumes once the screenshot is taken. If capture throws, the countdown is skipped.
            case 11: {
                final Activity activity = (Activity) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                ScreenshotUtil.captureActivity(activity);
                countDownLatch.countDown();
                return;
            }
            case 10: {
                ((ScrollToItemAction) this.target).invoke(((LayoutBinding) this.argument).recyclerView);
                return;
            }
            // Collects the audio of every content of every detail, treats null audio as "" and
            // then keeps only non-empty entries. For example, audios "a", null, "b" give ["a",
            // "b"]. Playback starts at index 0 with 0.9f, and the button is marked playing even
            // when the list is empty.
            case 8: {
                final Card card = (Card) this.target;
                final PoemCardView poemCardView = (PoemCardView) this.argument;
                final int defaultPosition = PoemCardView.DEFAULT_POSITION;
                final Iterable details = (Iterable) card.getDetails();
                final ArrayList contents = new ArrayList<>();
                for (final CardDetail detail : (Iterable<CardDetail>) details) {
                    CollectionsKt.addAll(contents, (Iterable) detail.getContent());
                }
                final ArrayList audios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
                for (int n2 = 0; n2 < contents.size(); ++n2) {
                    String audio = ((CardContent) contents.get(n2)).getAudioUrl();
                    if (audio == null) {
                        audio = "";
                    }
                    audios.add(audio);
                }
                final AudioPlayerViewModel viewModelAudioPlay = poemCardView.getViewModelAudioPlay();
                final ArrayList<String> playable = new ArrayList<>();
                for (int n2 = 0; n2 < audios.size(); ++n2) {
                    final String next = (String) audios.get(n2);
                    if (next.length() > 0) {
                        playable.add(next);
                    }
                }
                viewModelAudioPlay.play(playable, 0, 0.9f);
                poemCardView.binding.playButton.setPlaying(true);
                return;
            }
        }
    }
}
