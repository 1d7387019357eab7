/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment). Kind 0: the back
 * text leaves the screen. Kind 1: the arrow scrolls the current lesson row back into view. Kind 2:
 * sets up the pad level list on the ItemRegistry it is given: levels come from the fragment's
 * list (coroutineScope), each bound by the fragment's LevelAdapter, a tap on a level toggling its
 * intro (SwitchLambda 5).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyraren.archaism.data.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final ClassicalTextFragment fragment;
    public final int kind;

    public ClickHandler(ClassicalTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ClassicalTextFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
                fragment.scrollToCurrent(true);
                break;
            default:
                ItemRegistry registry = (ItemRegistry) arg;
                registry.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                registry.setListener(fragment.coroutineScope);
                ItemBuilder builder = new ItemBuilder(registry, Level.class.getName());
                builder.onBind = new SwitchLambda(5, fragment);
                registry.register(new ItemFilterRequest(LevelViewHolder.INFLATER, null, 2, null), builder);
                break;
        }
        return Unit.INSTANCE;
    }
}
