/*
 * The card page view shared by KnowledgeCardView and PoemCardView (and shown as is for a guide
 * lesson's card): it holds the card, the card provider (the lesson view model that fetches related
 * cards and gives the title texts), and the rows of the card on display in an ArticleList that
 * setupList hands to the list (SwitchedFunction branch 1 registers the row types). The host sets
 * the card, the provider and the view models; bindQuestion then runs bindData, which shows the card
 * through updateCard. Subclasses override bindData, updateCard and onReset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;

import app.course.StepChangeListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class BaseCardView extends AnswerPanelBase {
    public static final int DEFAULT_STYLE = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_TAB = 0;
    public static final int DEFAULT_SPAN_COUNT = 0;

    /** Unset until setCard; getCard throws before that. */
    public Card card;
    public AppreciationActions cardProvider;
    /** The card whose rows are on display: the card itself or its related card. */
    public Card currentDisplayingCard;
    /** The rows of the card on display; the list registered by setupList shows them. */
    public final ArticleList listener = new ArticleList();
    public LinearLayoutManagerEx detailListLayoutManager;
    /** Called with a poem (PoemResponse) a row asks to show. */
    public Function1 onPoemClick;
    /** Pad hosts show a poem in their side panel through this. */
    public Function1 onPadShowMorePoem;
    public Function0 actionCallback;
    public StepChangeListener stepChangeListener;
    public boolean scrollDisabled;
    public boolean updatingCard;
    public boolean resumeAudioPending;
    public boolean skipDelayedTask;
    public boolean hideControls;
    /** Pad side-panel hosts; audio-only card mode needs one of them (PoemCardView.canPlayAudio). */
    public Object primaryHost;
    public Object secondaryHost;
    /** Collectors started in bindData run here and stop when the view leaves the window. */
    public final CoroutineScope viewScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    public BaseCardView(Context context) {
        this(context, null, 0);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Card getCard() {
        Card card = this.card;
        if (card != null) {
            return card;
        }
        Intrinsics.throwUninitializedPropertyAccessException("card");
        throw null;
    }

    public final void setCard(Card card) {
        this.card = card;
    }

    public final AppreciationActions getCardProvider() {
        AppreciationActions provider = this.cardProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardProvider");
        throw null;
    }

    public final void setCardProvider(AppreciationActions provider) {
        this.cardProvider = provider;
    }

    public final Card getCurrentDisplayingCard() {
        return this.currentDisplayingCard;
    }

    public final LinearLayoutManagerEx getDetailListLayoutManager() {
        return this.detailListLayoutManager;
    }

    public final Function1 getOnShowMorePoem() {
        return this.onPoemClick;
    }

    public final void setOnShowMorePoem(Function1 onShowMorePoem) {
        this.onPoemClick = onShowMorePoem;
    }

    public final Function1 getOnPadShowMorePoem() {
        return this.onPadShowMorePoem;
    }

    public final void setOnPadShowMorePoem(Function1 onPadShowMorePoem) {
        this.onPadShowMorePoem = onPadShowMorePoem;
    }

    public final StepChangeListener getStepChangeListener() {
        return this.stepChangeListener;
    }

    public final void setStepChangeListener(StepChangeListener listener) {
        this.stepChangeListener = listener;
    }

    public final CoroutineScope getViewScope() {
        return this.viewScope;
    }

    /**
     * Makes list show this view's rows: a LinearLayoutManagerEx (kept for scroll locking) and the
     * card row types, with isBannerPlaying telling a banner row whether its audio is playing.
     */
    public final void setupList(RecyclerView list, Function1 isBannerPlaying) {
        LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(list.getContext());
        this.detailListLayoutManager = layoutManager;
        RecyclerDsl.setUpBindings(list, new SwitchedFunction(layoutManager, this, isBannerPlaying, 1));
    }

    /** The host calls this once the card, the provider and the view models are set. */
    @Override
    public void bindQuestion() {
        bindData();
    }

    /** Shows the card; subclasses fill their own texts first. */
    public void bindData() {
        updateCard(getCard());
    }

    /** Shows card (the card itself or its related card). */
    public void updateCard(Card card) {
        bindCard(card);
    }

    /** Back to the top of the card. */
    public void onReset() {
    }

    /** Replaces the rows with those of card: the title, then the contents of each detail. */
    public final void bindCard(Card card) {
        this.currentDisplayingCard = card;
        ArrayList rows = new ArrayList();
        String title = card.getTitle();
        if (title != null && title.length() > 0) {
            rows.add(new CardGuideTitle(title));
        }
        for (CardDetail detail : (Iterable<CardDetail>) card.getDetails()) {
            rows.addAll(detail.getContent());
        }
        this.listener.setItems(rows);
    }

    /** Redraws the rows (for example after the playing audio changed). */
    public final void refreshDetails() {
        this.listener.invalidateAll();
    }

    /** Shows a poem a row asked for below the card's rows. */
    public final void showPoem(PoemResponse poem) {
        this.listener.add(new CardMorePoemDetail(poem));
    }

    public final void bindPoem(PoemResponse poem) {
        showPoem(poem);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        JobKt.cancelChildren(this.viewScope.getCoroutineContext(), null);
    }
}
