/*
 * Handles the card screen's clicks and one list check, picking the behaviour from the type fixed
 * at construction. Type 0 tests whether a banner belongs to the current audio. Type 1 toggles
 * playback of all the card's audio. Type 2 hands the player an empty list and notifies the step
 * listener. Type 3 flips the name view between the card and its related card, and any other type
 * shows a given card as the back side. CardView creates types 0 to 3, type 3 creates type 4 as its
 * callback, and both read and write CardView.showingBack.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardBanner;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import java.util.Iterator;

import app.core2.ApiCalls;
import app.collections.CollectionUtils;
import databinding.CardViewBinding;
import flow.ObservableState;
import app.course.StepChangeListener;
import app.lesson.AudioPlayerViewModel;
import viewmodel.FallbackAction;
import app.lesson.LessonProgressViewModel;
import viewmodel.LoadRelationCard;
import app.lesson.PlayListState;
import app.lesson.PlayerState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin Function1, so one class serves as both click callback and predicate; invoke receives the
 * clicked view or the data item.
 */
public final class CardClickHandler implements Function1 {
    public final int type;
    public final CardView cardView;

    public CardClickHandler(CardView cardView, int type) {
        this.type = type;
        this.cardView = cardView;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        CardView cardView = this.cardView;
        switch (type) {
            case 0:
                // Whether the banner belongs to the content that is currently playing.
                CardBanner it = (CardBanner) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PlayListState playListState = (PlayListState) ((ObservableState) cardView.getViewModelAudioPlay().playlist.source).getValue();
                // getOrNull yields null when currentIndex is outside the playlist. Example:
                // playlist [u1, u2] with currentIndex 1 gives u2.
                String str = (String) CollectionsKt.getOrNull(playListState.playList, playListState.currentIndex);
                Iterable details = cardView.getCard().getDetails();
                ArrayList arrayList = new ArrayList();
                Iterator it2 = details.iterator();
                while (it2.hasNext()) {
                    // Flattens every detail's contents in detail order, the same order populate
                    // adds them to the list.
                    CollectionUtils.addAll(((CardDetail) it2.next()).getContent(), arrayList);
                }
                Object cardContent = null;
                Iterator it3 = arrayList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next = it3.next();
                    // The first content whose audio URL equals the current URL wins; later
                    // contents with the same URL are ignored.
                    if (Intrinsics.areEqual(((CardContent) next).getAudioUrl(), str)) {
                        cardContent = next;
                        break;
                    }
                }
                CardContent cardContent2 = (CardContent) cardContent;
                Integer id = cardContent2 != null ? cardContent2.getId() : null;
                // True only when a matching content exists and its id equals the banner id, e.g.
                // content id 7 and banner id 7; no match gives false.
                return Boolean.valueOf(id != null && it.getId() == id.intValue());
            case 1:
                Intrinsics.checkNotNullParameter((CustomButton) obj, "it");
                AudioPlayerViewModel viewModelAudioPlay = cardView.getViewModelAudioPlay();
                CardViewBinding binding = cardView.getBinding();
                // Ordinal 2 pauses and ordinal 3 resumes; any other state restarts the card's
                // audio. The play button's playing flag is set to match in each branch.
                int ordinal = ((PlayerState) ((ObservableState) viewModelAudioPlay.playerState.source).getValue()).ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        AudioPlayerViewModel viewModelAudioPlay2 = cardView.getViewModelAudioPlay();
                        Iterable details2 = cardView.getCard().getDetails();
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it4 = details2.iterator();
                        while (it4.hasNext()) {
                            CollectionUtils.addAll(((CardDetail) it4.next()).getContent(), arrayList2);
                        }
                        Iterable iterable = arrayList2;
                        // Maps each content, in order, to its audio URL, so a playlist index lines
                        // up with that content's place among all the card's contents.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it5 = iterable.iterator();
                        while (it5.hasNext()) {
                            arrayList3.add(((CardContent) it5.next()).getAudioUrl());
                        }
                        viewModelAudioPlay2.playUrls(arrayList3, 0, 0.9f);
                        binding.playButton.setPlaying(true);
                    } else {
                        cardView.getViewModelAudioPlay().resume();
                        binding.playButton.setPlaying(true);
                    }
                } else {
                    cardView.getViewModelAudioPlay().pause();
                    binding.playButton.setPlaying(false);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((CustomButton) obj, "it");
                // The step listener may be null; then only the player call happens.
                AudioPlayerViewModel.playUrlsWithDefaults(cardView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                StepChangeListener stepChangeListener = cardView.getStepChangeListener();
                if (stepChangeListener != null) {
                    stepChangeListener.onStepChanged();
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // A tap while a related card is shown restores this card: the relation name, the
                // info icon and the list rows.
                if (cardView.showingBack) {
                    cardView.showingBack = false;
                    cardView.getBinding().nameView.setText(cardView.getCard().getRelationCardName());
                    unnamed.ExtendsKt.setLeftDrawable(cardView.getBinding().nameView, R.drawable.ic_info);
                    cardView.populate(cardView.getCard());
                    return Unit.INSTANCE;
                }
                long relationCardId = cardView.getCard().getRelationCardId();
                // Ids of zero or below mean no related card, and the tap does nothing.
                if (relationCardId > 0) {
                    LessonProgressViewModel viewModelGuide = cardView.getViewModelGuide();
                    // The type 4 instance is the success callback; it receives the related Card
                    // and shows it as the back side.
                    CardClickHandler cardClickHandler = new CardClickHandler(cardView, 4);
                    FallbackAction onFailure = new FallbackAction(13);
                    viewModelGuide.getClass();
                    boolean isEmpty = viewModelGuide.getCurrentCards().isEmpty();
                    int index = -1;
                    // Linear search for the first loaded card with the related id; index stays -1
                    // when the list is empty or has no match. Example: ids [10, 42, 7] and related
                    // id 42 give index 1.
                    if (!isEmpty) {
                        Iterator<Card> it6 = viewModelGuide.getCurrentCards().iterator();
                        int position = 0;
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            if (it6.next().getCardId() == relationCardId) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                    }
                    // Use the related card if it is already loaded, otherwise fetch it.
                    if (index >= 0) {
                        cardClickHandler.invoke(viewModelGuide.getCurrentCards().get(index));
                    } else {
                        // Launched on the guide view model's viewModelScope, with the type 4
                        // handler and onFailure passed to LoadRelationCard.
                        ApiCalls.launch(ViewModelKt.getViewModelScope(viewModelGuide), new LoadRelationCard(relationCardId, viewModelGuide, cardClickHandler, onFailure));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Sets showingBack before populate, so the next tap on the name view takes the
                // restore branch.
                Card it7 = (Card) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                cardView.showingBack = true;
                cardView.getBinding().nameView.setText("返回");
                unnamed.ExtendsKt.setLeftDrawable(cardView.getBinding().nameView, R.drawable.ic_back);
                cardView.populate(it7);
                return Unit.INSTANCE;
        }
    }
}
