/*
 * Missing from the first commit; written from its caller (PoemPageAction 10, the poem list of
 * MemorizationHomeFragment: a Boolean flag row, then the response's PoeticLine rows, then a
 * spacer). Row binders chosen by kind:
 * 4 - a PoeticLine row (QuoteLineFactory, PoeticLineItemBinding): the line's text as
 *     PoemLineLambda 6 writes it;
 * 5 - the Boolean flag row (TextLineFactory, PoeticLineItemBinding): PoemHomeStateCollector adds
 *     true only for a non-member whose home response is not unlocked, so the row is shown only
 *     then, as a hint that the member check (BundleUtils.promptLogin) runs on tap; false hides it.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.PoeticLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemSetup implements Function3 {
    public final int kind;

    public ItemSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverArg, Object indexArg, Object itemArg) {
        PoeticLineItemBinding binding = (PoeticLineItemBinding) ((Receiver) receiverArg).binding;
        switch (this.kind) {
            case 4:
                binding.contentView.setText(PoemLineLambda.lineText((PoeticLine) itemArg));
                return Unit.INSTANCE;
            case 5:
            default: {
                boolean locked = Boolean.TRUE.equals(itemArg);
                View root = binding.getRoot();
                if (!locked) {
                    root.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                root.setVisibility(View.VISIBLE);
                binding.contentView.setText(R.string.poem_unlock_hint);
                ClickBinder2.bind(root, view -> {
                    BundleUtils.promptLogin(root.getContext(), () -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
