/*
 * Custom view for one lesson card: it inflates the card layout, fills a list from a card's data
 * and wires list, play, next and name clicks to CardClickHandler instances. bindData sets the
 * header texts, starts both CardStateCollector coroutines on a scope tied to collectJob, then
 * calls populate to rebuild the list rows. The showingBack flag is shared with CardClickHandler so
 * the name-view tap knows whether to restore this view's own card. onDetachedFromWindow cancels
 * collectJob.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.widget.ShadowConstraintLayout;

import task.DelayedAction;
import dispatch.DefaultDispatcher;
import dispatch.ScopeHolder;
import display.ColorUtils;
import scheduler.DispatcherHolder;
import support.PermissionSettings;
import databinding.CardViewBinding;
import anim.CurveInterpolator;
import flow.FlowLauncher;
import app.core.FooterItem;
import app.core.TaggedHolder;
import state.StateHolder;
import coroutine.CoroutineDispatchers;
import coroutine.CoroutineLauncher;
import coroutine.JobHolder;
import listing.RecyclerBinder;
import threading.ThreadDispatcher;
import androidx.viewbinding.ViewBindings;
import unnamed.ClickBinder2;

public final class CardView extends CardItemView {
    public final CardViewBinding binding;
    /**
     * Parent job of scope; cancelling it cancels every coroutine launched in scope.
     */
    public final JobHolder collectJob;
    public final ScopeHolder scope;
    /**
     * True while the list shows a related card; set by the type 4 handler, cleared by the type 3
     * handler and by bindData.
     */
    public boolean showingBack;

    public CardView(Context context) {
        super(context);
        DispatcherHolder dispatcherHolder = CoroutineDispatchers.defaultDispatcher;
        ThreadDispatcher mainDispatcher = DefaultDispatcher.dispatcher;
        mainDispatcher.getClass();
        this.collectJob = new JobHolder();
        this.scope = CoroutineLauncher.scopeOf(PermissionSettings.combine(mainDispatcher, this.collectJob));
        View view = LayoutInflater.from(context).inflate(R.layout.card_impl, this, false);
        addView(view);
        // missingId always holds the id looked up next, so a null lookup makes the exception name
        // the first missing view. The card and type views are only checked, not kept.
        int missingId = R.id.card;
        if ((ShadowConstraintLayout) ViewBindings.findChildViewById(view, R.id.card) != null) {
            missingId = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                missingId = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView != null) {
                    missingId = R.id.next;
                    CustomButton customButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.next);
                    if (customButton != null) {
                        missingId = R.id.play;
                        CustomButton customButton2 = (CustomButton) ViewBindings.findChildViewById(view, R.id.play);
                        if (customButton2 != null) {
                            missingId = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView2 != null) {
                                missingId = R.id.type;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.type) != null) {
                                    this.binding = new CardViewBinding((ConstraintLayout) view, recyclerView, textView, customButton, customButton2, textView2);
                                    CardClickHandler cardClickHandler;
                                    cardClickHandler = new CardClickHandler(this, 0);
                                    // Type 0 goes through SwitchFunction to the list; types 1, 2
                                    // and 3 go to the play button, the next button and the name
                                    // view.
                                    RecyclerBinder.bind(recyclerView, new SwitchFunction(0, this, cardClickHandler));
                                    cardClickHandler = new CardClickHandler(this, 1);
                                    ClickBinder2.setOnClick(customButton2, cardClickHandler);
                                    cardClickHandler = new CardClickHandler(this, 2);
                                    ClickBinder2.setOnClick(customButton, cardClickHandler);
                                    cardClickHandler = new CardClickHandler(this, 3);
                                    ClickBinder2.setOnClick(textView, cardClickHandler);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void populate(Card card) {
        // Clearing first makes each call replace the rows instead of appending.
        getDataSource().clear();
        // Header rows depend on the card type: 1 adds title, quote, explanation, a CardAuxText of
        // the banners and a footer; 2, 4 and 6 add a fan title, footer and a front toggle; 3, 5
        // and 7 add title, quote, explanation and footer, with 5 and 7 using CardAltTitle. Other
        // types get no header.
        switch(card.getType()) {
        case 1:
            CurveInterpolator.add(getDataSource(), new CardMiZiTitle(card.getTitle()));
            CurveInterpolator.add(getDataSource(), new CardQuote(card.getSentence()));
            CurveInterpolator.add(getDataSource(), new CardExplanation(card.getExplanation()));
            CurveInterpolator.add(getDataSource(), new CardAuxText(card.getBanners()));
            CurveInterpolator.add(getDataSource(), new FooterItem(ColorUtils.dp(18)));
            break;
        case 2:
        case 4:
        case 6:
            CurveInterpolator.add(getDataSource(), new CardFanTitle(card.getTitle()));
            CurveInterpolator.add(getDataSource(), new FooterItem(ColorUtils.dp(18)));
            CurveInterpolator.add(getDataSource(), new CardToggle(true));
            break;
        case 3:
            CurveInterpolator.add(getDataSource(), new CardMiZiTitle(card.getTitle()));
            CurveInterpolator.add(getDataSource(), new CardQuote(card.getSentence()));
            CurveInterpolator.add(getDataSource(), new CardExplanation(card.getExplanation()));
            CurveInterpolator.add(getDataSource(), new FooterItem(ColorUtils.dp(18)));
            break;
        case 5:
        case 7:
            CurveInterpolator.add(getDataSource(), new CardAltTitle(card.getTitle()));
            CurveInterpolator.add(getDataSource(), new CardQuote(card.getSentence()));
            CurveInterpolator.add(getDataSource(), new CardExplanation(card.getExplanation()));
            CurveInterpolator.add(getDataSource(), new FooterItem(ColorUtils.dp(18)));
        }

        Iterable<CardDetail> details = card.getDetails();
        // Each detail's contents follow in order, each detail closed by a footer. Example: details
        // with 2 and 3 contents add 2+1+3+1 = 7 rows.
        for (CardDetail detail : details) {
            Iterable<CardContent> contents = detail.getContent();
            for (CardContent content : contents) {
                CurveInterpolator.add(getDataSource(), content);
            }
            CurveInterpolator.add(getDataSource(), new FooterItem(ColorUtils.dp(18)));
        }

        // Types 2, 4 and 6 close with CardToggle(false), pairing with the CardToggle(true) at the
        // head.
        switch(card.getType()) {
        case 2:
        case 4:
        case 6:
            CurveInterpolator.add(getDataSource(), new CardToggle(false));
        }

        // Queues a DelayedAction with the details 500 ms after the rows are added.
        postDelayed(new DelayedAction(2, this, details), 500L);
    }

    public final CardViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.collectJob.cancel(null);
    }

    @Override
    public final void bindData() {
        CardViewBinding binding = this.binding;
        binding.titleView.setText(getViewModelGuide().getCurrentGuideLesson().getTitle());
        TextView nameView = binding.nameView;
        nameView.setText(getCard().getRelationCardName());
        // The info icon is added only for positive relation ids, the same test the name-view
        // handler uses.
        if(getCard().getRelationCardId() > 0L) {
            unnamed.ExtendsKt.setLeftDrawable(nameView, R.drawable.ic_info);
        }

        // Visibility is decided from the card at cardIndex in the guide's current cards; a null or
        // empty relation name hides the label.
        String relationName = ((Card) getViewModelGuide().getCurrentCards().get(getViewModelGuide().cardIndex)).getRelationCardName();
        boolean isEmpty;
        if(relationName != null && relationName.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if(isEmpty) {
            nameView.setVisibility(GONE);
        } else {
            nameView.setVisibility(VISIBLE);
        }

        StateHolder state = getViewModelAudioPlay().playerState;
        CardStateCollector collector = new CardStateCollector(this, null, 0);
        FlowLauncher.collectIn(new TaggedHolder(state, collector), this.scope);
        state = getViewModelAudioPlay().playlist;
        collector = new CardStateCollector(this, null, 1);
        FlowLauncher.collectIn(new TaggedHolder(state, collector), this.scope);
        this.populate(this.getCard());
        // Cleared after populate, since the list again shows this view's own card.
        this.showingBack = false;
    }
}
