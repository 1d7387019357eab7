/*
 * Screen for entering an invite code. The constructor wires a ViewModelLazy for StateViewModel
 * from OwnerStoreSupplier kinds 8 and 9 and a LazyViewModelProvider, so the model is created only
 * on the first getValue. onViewCreated sets up the underlined skip text, the input watcher and the
 * two InviteClickHandler buttons, then collects requestState as a flow. The binding is also lazy
 * and is built by whichever call reaches getBinding first.
 */
package app.lesson;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.TaggedHolder;
import app.exercise.ui.ChoiceTextWatcher;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ClickBinder2;

public final class InviteCodeFragment extends BaseFragment {
    public final Lazy binding = kotlin.LazyKt.lazy(new androidx.lifecycle.q0_2(25, this));
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public InviteCodeFragment() {
        // ProviderGetterLambda 20 is given the fragment and 21 is given that producer; the
        // resulting store owner is computed once without synchronization
        // (LazyThreadSafetyMode.NONE) and is shared by the store, extras and factory producers
        // below.
        ProviderGetterLambda ownerProducer = new ProviderGetterLambda(20, this);
        ProviderGetterLambda storeOwnerProducer = new ProviderGetterLambda(21, ownerProducer);
        Lazy storeOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StateViewModel.class);
        // Kind 8 yields the owner's ViewModelStore, and kind 9 its creation extras, or
        // CreationExtras.Empty when the owner has none.
        OwnerStoreSupplier storeProducer = new OwnerStoreSupplier(storeOwner, 8);
        OwnerStoreSupplier extrasProducer = new OwnerStoreSupplier(storeOwner, 9);
        LazyViewModelProvider factoryProducer = new LazyViewModelProvider(this, storeOwner, 1);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Returns the binding's root, so this builds the binding on first use and returns the same
     * view on later calls.
     */
    @Override // app.ui.base.BaseFragment
    public final View createView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    public final app.databinding.InviteCodeBinding getBinding() {
        return (app.databinding.InviteCodeBinding) this.binding.getValue();
    }

    @Override // app.ui.base.BaseFragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SpannableString spannableString = new SpannableString("暂无邀请码，跳过");
        // The span covers characters 0 to 8, which is the whole eight-character text; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new UnderlineSpan(), 0, 8, 33);
        getBinding().skipText.setText(spannableString);
        ClickBinder2.setOnClick(getBinding().skipText, new InviteClickHandler(this, 0));
        getBinding().inviteCodeInput.addTextChangedListener(new ChoiceTextWatcher(1, this));
        ClickBinder2.setOnClick(getBinding().confirmButton, new InviteClickHandler(this, 1));
        // requestState is turned into a Flow and launched with the fragment itself as the
        // CoroutineScope, so collection runs as long as that scope does.
        FlowKt.launchIn(new TaggedHolder(androidx.lifecycle.FlowLiveDataConversions.asFlow(((StateViewModel) this.viewModel.getValue()).requestState), new androidx.lifecycle.i(this, null, 8)), this);
    }
}
