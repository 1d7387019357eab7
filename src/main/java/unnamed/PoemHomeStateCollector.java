/*
 * A coroutine body that takes one ResponseWrapper from the poem home state and redraws the
 * fragment from it. A Success carrying a PoemHomeResponse reveals the content cards the first
 * time. It then fills in the counts, the percentage ring and the stats. Finally it either shows
 * the completed state or rebuilds the item list. An Error shows a network toast and closes the
 * host activity. Any other wrapper, or a Success with some other payload, changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.cyraren.archaism.R;
import com.cyraren.archaism.data.PoemHomeResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PoemHomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value, stored by create before invokeSuspend reads it.
     */
    public Object result;
    public final MemorizationHomeFragment fragment;

    public PoemHomeStateCollector(MemorizationHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PoemHomeStateCollector collector = new PoemHomeStateCollector(this.fragment, continuation);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance bound to the new value and runs its body at once. The body never
        // suspends, so Unit is returned directly.
        PoemHomeStateCollector collector = (PoemHomeStateCollector) create((ResponseWrapper) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        PoemHomeResponse response;
        ResponseWrapper wrapper = (ResponseWrapper) this.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumption input carries a failure, before any view is touched.
        ResultKt.throwOnFailure(input);
        boolean isSuccess = wrapper instanceof ResponseWrapper.Success;
        MemorizationHomeFragment fragment = this.fragment;
        if (isSuccess) {
            Object data = ((ResponseWrapper.Success) wrapper).data;
            // A payload of any other type becomes null, which skips the whole update.
            if (data instanceof PoemHomeResponse) {
                response = (PoemHomeResponse) data;
            } else {
                response = null;
            }
            if (response != null) {
                ArticleList items = fragment.articleList;
                boolean shown = fragment.contentShown;
                boolean complete = true;
                // contentShown is a one-way latch, so the cards are made visible (0 is
                // View.VISIBLE) only on the first successful response.
                if (!shown) {
                    fragment.contentShown = true;
                    fragment.getBinding().searchView.setVisibility(View.VISIBLE);
                    fragment.getBinding().startView.setVisibility(View.VISIBLE);
                    fragment.getBinding().reviewView.setVisibility(View.VISIBLE);
                    PoemProgressPanelBinding progressSection = fragment.getBinding().statsSection;
                    if (progressSection != null) {
                        progressSection.root.setVisibility(View.VISIBLE);
                    }
                    StatsPanelBinding statsSection = fragment.getBinding().progressCard;
                    if (statsSection != null) {
                        statsSection.root.setVisibility(View.VISIBLE);
                    }
                }
                MemorizationHomeFragment fragment2 = fragment;
                fragment2.getBinding().totalCountText.setText(java.lang.String.valueOf(response.getTotalCount()));
                fragment2.getBinding().learnedCountText.setText(java.lang.String.valueOf(response.getLearnedCount()));
                float percent;
                // The guard avoids a NaN when the total is zero. Example: 3 learned of 8 gives
                // 37.5, so the ring shows 37 and its bar is set to 37.
                if (response.getTotalCount() > 0) {
                    percent = response.getLearnedCount() * 100.0f / response.getTotalCount();
                } else {
                    percent = 0.0f;
                }
                PoemProgressPanelBinding progressSection = fragment.getBinding().statsSection;
                if (progressSection != null) {
                    IncludeCategoryBinding progressRing = progressSection.ring;
                    TextView textView = progressSection.percentText;
                    textView.setText(java.lang.String.valueOf((int) percent));
                    progressRing.subtitleText.setText(MemorizationHomeFragment.buildSubtitle());
                    progressRing.progressBar.setProgress((int) percent);
                }
                StatsPanelBinding statsSection = fragment.getBinding().progressCard;
                if (statsSection != null) {
                    // The stats card formats the same float through HighlightSpans.format with 0
                    // and appends a percent sign. Its record count comes from the records list,
                    // not from the items.
                    statsSection.percentText.setText(HighlightSpans.formatFloat(percent, 0).concat("%"));
                    statsSection.progressBar.setProgress((int) percent);
                    statsSection.countText.setText(java.lang.String.valueOf(response.getRecords().size()));
                    statsSection.noteText.setText("暂无");
                }
                // The list is cleared on every response, so in the completed case it stays empty
                // and hidden.
                items.clear();
                // The state counts as complete only when there are no items and learned equals
                // total. If items are present, or the counts differ, the list is shown instead.
                if (response.getItems().isEmpty()) {
                    if (response.getLearnedCount() != response.getTotalCount()) {
                        complete = false;
                    }
                } else {
                    complete = false;
                }
                LinearLayout linearLayout = fragment.getBinding().footer.root;
                if (complete) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    // 8 is View.GONE.
                    linearLayout.setVisibility(View.GONE);
                }
                if (complete) {
                    fragment.getBinding().itemList.setVisibility(View.GONE);
                } else {
                    UserSession userSession = UserSession.INSTANCE;
                    userSession.getClass();
                    // The list starts with a flag entry that is true only for a non-member whose
                    // response is not unlocked. The response items follow, then a 20 dp trailing
                    // TextEntry.
                    BindingFactory.addItem(items, !UserSession.isMember() && !response.isUnlocked());
                    BindingFactory.addAllItems(items, response.getItems());
                    BindingFactory.addItem(items, new TextEntry(BundleUtils.dp(20), 0, 2, null));
                    fragment.getBinding().itemList.setVisibility(View.VISIBLE);
                }
            }
        } else if (wrapper instanceof ResponseWrapper.Error) {
            // On a failed load the screen cannot show anything, so the activity is closed after
            // the toast.
            MessageToaster.show(R.string.error_network);
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
