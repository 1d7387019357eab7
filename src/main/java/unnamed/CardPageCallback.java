/*
 * Callback for a poem card view that branches on a type code fixed at construction. The branches
 * handle a fetched poem, test whether a banner matches the audio now playing, run the play button,
 * run a reset button that notifies the step listener, and switch between the card and its related
 * card. The switch (type 4) fetches the related card and passes the result to a new instance with
 * type 5, which the default branch handles. Both branches use the view's forceVisible flag to tell
 * which card is shown.
 */
package unnamed;

import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardBanner;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CardPageCallback implements Function1 {
    public final int type;
    public final PoemCardView cardView;

    public CardPageCallback(PoemCardView poemCardView, int type) {
        this.type = type;
        this.cardView = poemCardView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        PoemCardView cardView = this.cardView;
        switch (i) {
            case 0:
                PoemResponse it = (PoemResponse) obj;
                int i2 = PoemCardView.DEFAULT_POSITION;
                Function1 onPadShowMorePoem = cardView.getOnPadShowMorePoem();
                // The poem goes to the pad callback only when the view can play audio and a
                // callback is set; otherwise the view shows the poem itself.
                if (cardView.canPlayAudio() && onPadShowMorePoem != null) {
                    onPadShowMorePoem.invoke(it);
                } else {
                    cardView.showPoem(it);
                }
                return unit;
            case 1:
                CardBanner cardBanner = (CardBanner) obj;
                int i3 = PoemCardView.DEFAULT_POSITION;
                AudioPlayerViewModel.PlayListState playlistState =
                        (AudioPlayerViewModel.PlayListState) cardView.getViewModelAudioPlay().playListStateFlow.getValue();
                // The URL at the playlist's current position, read from the view model's present
                // state.
                String str = (String) CollectionsKt.getOrNull(playlistState.playList, playlistState.currentIndex);
                Iterable<CardDetail> details = (Iterable<CardDetail>) cardView.getCard().getDetails();
                ArrayList arrayList = new ArrayList();
                // Flattens the contents of all details into one list, keeping the order of the
                // details.
                for (CardDetail cardDetail : details) {
                    CollectionsKt.addAll(arrayList, (Iterable) cardDetail.getContent());
                }
                ArrayList arrayList2 = arrayList;
                Iterator it2 = arrayList2.iterator();
                Object obj2;
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    Object next = it2.next();
                    // The first content whose audio URL equals the current URL is taken; any later
                    // duplicates are ignored.
                    if (Intrinsics.areEqual(((CardContent) next).getAudioUrl(), str)) {
                        obj2 = next;
                        break;
                    }
                }
                CardContent cardContent = (CardContent) obj2;
                // When nothing matches, the id is null and the result is false; otherwise the
                // result is true only when the banner id equals that content's id.
                Integer valueOf = cardContent != null ? cardContent.getId() : null;
                int bannerId = cardBanner.getId();
                return valueOf != null && bannerId == valueOf.intValue();
            case 2:
                CustomButton it3 = (CustomButton) obj;
                int i4 = PoemCardView.DEFAULT_POSITION;
                // Uses the card currently on display, such as the related card, and falls back to
                // the view's own card when none is set.
                Card card = cardView.getCurrentDisplayingCard();
                if (card == null) {
                    card = cardView.getCard();
                }
                Card card2 = card;
                // Ordinal 2 pauses and ordinal 3 resumes the loaded playlist; any other state
                // builds and loads a new playlist from this card. The button's playing flag is set
                // to match each case.
                int ordinal = ((PlayerState) cardView.getViewModelAudioPlay().playStateFlow.getValue()).ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Iterable<CardDetail> details2 = (Iterable<CardDetail>) card2.getDetails();
                        ArrayList arrayList3 = new ArrayList();
                        for (CardDetail cardDetail2 : details2) {
                            CollectionsKt.addAll(arrayList3, (Iterable) cardDetail2.getContent());
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            String audioUrl = ((CardContent) it4.next()).getAudioUrl();
                            // Missing URLs become empty strings here and are dropped by the length
                            // filter below; for URLs a, null, b the playlist is a, b.
                            if (audioUrl == null) {
                                audioUrl = "";
                            }
                            arrayList4.add(audioUrl);
                        }
                        AudioPlayerViewModel viewModelAudioPlay = cardView.getViewModelAudioPlay();
                        ArrayList arrayList5 = new ArrayList();
                        Iterator urls = arrayList4.iterator();
                        while (urls.hasNext()) {
                            Object url = urls.next();
                            if (((String) url).length() > 0) {
                                arrayList5.add(url);
                            }
                        }
                        // The filtered list is loaded starting at index 0.
                        viewModelAudioPlay.load(arrayList5, 0, 0.9f);
                        cardView.binding.playButton.setPlaying(true);
                    } else {
                        cardView.getViewModelAudioPlay().play();
                        cardView.binding.playButton.setPlaying(true);
                    }
                } else {
                    cardView.getViewModelAudioPlay().pause();
                    cardView.binding.playButton.setPlaying(false);
                }
                return unit;
            case 3:
                CustomButton it5 = (CustomButton) obj;
                int i6 = PoemCardView.DEFAULT_POSITION;
                // Clears the playlist with an empty list, then notifies the step listener if one
                // is set.
                AudioPlayerViewModel.loadDefault(cardView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                app.course.StepChangeListener stepChangeListener = cardView.getStepChangeListener();
                if (stepChangeListener != null) {
                    stepChangeListener.onStepChanged();
                }
                return unit;
            case 4:
                TextView it6 = (TextView) obj;
                int i7 = PoemCardView.DEFAULT_POSITION;
                // forceVisible true means the related card is on display, so this branch restores
                // the view's own card along with the relation name and the info icon.
                if (cardView.forceVisible) {
                    cardView.forceVisible = false;
                    cardView.binding.toggleView.setText(cardView.getCard().getRelationCardName());
                    TextView textView = cardView.binding.toggleView;
                    ExtendsKt.setLeftDrawable(textView, R.drawable.ic_info);
                    cardView.updateCard(cardView.getCard());
                } else {
                    long relationCardId = cardView.getCard().getRelationCardId();
                    // An id of zero or less means there is no related card, so nothing is fetched.
                    // A fetched card goes to a new instance with type 5, which runs the default
                    // branch.
                    if (relationCardId > 0) {
                        cardView.getCardProvider().fetchCard(relationCardId, new ProviderFactory2(4), new CardPageCallback(cardView, 5));
                    }
                }
                return unit;
            default:
                Card it7 = (Card) obj;
                int i8 = PoemCardView.DEFAULT_POSITION;
                // Marks the related card as shown, so the next switch goes back, and changes the
                // toggle to the back label and icon.
                cardView.forceVisible = true;
                cardView.binding.toggleView.setText("返回");
                TextView textView2 = cardView.binding.toggleView;
                ExtendsKt.setLeftDrawable(textView2, R.drawable.ic_back);
                cardView.updateCard(it7);
                return unit;
        }
    }
}
