/*
 * One Function1 class serves many callbacks of a review exercise screen, with n, fixed at
 * construction, choosing which one runs. Most cases receive a clicked view and forward to the
 * screen's control bar: previous, next, answer right or wrong, or finish. Case 5 flips a toggle
 * and refreshes, case 3 reloads review data once a summary arrives, and cases 4 and 9 register
 * item builders for sentence lists on an ItemRegistry. Each case casts its argument to the view or
 * object type it expects, so a mismatched argument throws ClassCastException and a null one throws
 * NullPointerException.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.data.ReviewSummaryResponse;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.utils.adapter.CardFactory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewClickHandler implements Function1 {
    public final int n;
    public final ReviewExerciseFragment owner;

    public ReviewClickHandler(final ReviewExerciseFragment owner, final int n) {
        this.n = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.n;
        final Unit unit = Unit.INSTANCE;
        final ReviewExerciseFragment owner = this.owner;
        // Any n not listed, including negatives and values above 10, lands in default and calls
        // finish.
        switch (kind) {
            default: {
                ((TextView) o).getClass();
                owner.getControlBar().onCheckClicked();
                return unit;
            }
            case 10: {
                ((ImageView) o).getClass();
                // Cases 6 and 10 answer true and cases 2, 7 and 8 answer false. They differ only
                // in the view type they accept.
                owner.getControlBar().toggleBottomSheet(true);
                return unit;
            }
            case 9: {
                final ItemRegistry itemRegistry = (ItemRegistry) o;
                itemRegistry.getClass();
                // Case 9 gives the list a fresh layout manager and the owner's item listener, then
                // registers two item types: Sentence rows bound with binder variant 1, and history
                // cards.
                final LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(owner.requireContext(), null, 0, 0, 14, null);
                itemRegistry.recyclerView.setLayoutManager(layoutManager);
                itemRegistry.setListener(owner.itemListener);
                final SentenceItemInflater instance = SentenceItemInflater.INSTANCE;
                final String sentenceName = Sentence.class.getName();
                final ItemBuilder itemBuilder = new ItemBuilder(itemRegistry, sentenceName);
                CoreUtils.configure(itemBuilder, new SentenceTextBinder(owner, 1));
                itemRegistry.register(new ItemFilterRequest(instance, null, 2, null), itemBuilder);
                final CardFactory h = CardFactory.INSTANCE;
                final ProviderLambda providerLambda = new ProviderLambda(19);
                final String name = TextEntry.class.getName();
                final ItemConfigurator a2 = ItemConfigurator.INSTANCE;
                final ItemBuilder historyBuilder = new ItemBuilder(itemRegistry, name);
                // The history builder is fully configured with callbacks, a cancel action and the
                // ConfigInitializer pass before it is registered.
                historyBuilder.setCallbacks(new InvokeWrapper2(providerLambda), PropertyUpdater.INSTANCE);
                historyBuilder.setCancelAction(CallbackInvoker.INSTANCE);
                a2.invoke(historyBuilder);
                itemRegistry.register(new ItemFilterRequest(h, null, 2, null), historyBuilder);
                return unit;
            }
            case 8: {
                ((TextView) o).getClass();
                owner.getControlBar().toggleBottomSheet(false);
                return unit;
            }
            case 7: {
                ((LinearLayout) o).getClass();
                owner.getControlBar().toggleBottomSheet(false);
                return unit;
            }
            case 6: {
                ((LinearLayout) o).getClass();
                owner.getControlBar().toggleBottomSheet(true);
                return unit;
            }
            case 5: {
                ((TextView) o).getClass();
                // The flag is flipped on the owner first, so the controller helper and the
                // refresher both see the new value. Two taps restore the original state.
                owner.toggled ^= true;
                owner.getControllerHelper().setLabelSelected(owner.toggled);
                owner.refresher.refresh();
                return unit;
            }
            case 4: {
                final ItemRegistry itemRegistry2 = (ItemRegistry) o;
                itemRegistry2.getClass();
                // Case 4 is the same Sentence registration as case 9, but with a different row
                // factory and binder variant 0, and it sets no layout manager or listener.
                final SentenceRowBindingFactory instance2 = SentenceRowBindingFactory.INSTANCE;
                final String name2 = Sentence.class.getName();
                final ItemBuilder itemBuilder2 = new ItemBuilder(itemRegistry2, name2);
                CoreUtils.configure(itemBuilder2, new SentenceTextBinder(owner, 0));
                itemRegistry2.register(new ItemFilterRequest(instance2, null, 2, null), itemBuilder2);
                return unit;
            }
            case 3: {
                ((ReviewSummaryResponse) o).getClass();
                // The summary is only null-checked. The reload uses a ConstantProvider(2) and a
                // callback built from the owner with code 5.
                owner.getReviewViewModel().load(new ConstantProvider(2), new ComponentFactory(owner, 5));
                return unit;
            }
            case 2: {
                ((ImageView) o).getClass();
                owner.getControlBar().toggleBottomSheet(false);
                return unit;
            }
            case 1: {
                ((TextView) o).getClass();
                owner.getControlBar().advanceToNext();
                return unit;
            }
            case 0: {
                ((TextView) o).getClass();
                owner.getControlBar().showAnswerAndRetry();
                return unit;
            }
        }
    }
}
