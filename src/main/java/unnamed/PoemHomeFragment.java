/*
 * Shows the poem home screen: a title built from the user's rank, a start button, and a
 * pull-to-refresh recycler fed by a PoemLineState view model. The binding and a shared value are
 * created lazily, and the view model is resolved on first access through producers that look up
 * the store, creation extras and factory. Data loads on the first resume and again on each
 * pull-to-refresh. loadData turns the refresh spinner on and passes PoemHomeAction callbacks to
 * the view model's request.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;

public final class PoemHomeFragment extends BaseFragment implements OnRefreshListener {
    public static final int STABILITY;
    public long lastSelectedId;
    public final ViewModelLazy viewModel;
    public final Lazy sharedViewModel;
    public final Lazy binding;
    public final MainThreadNotifyList adapter;

    static {
        STABILITY = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PoemHomeFragment() {
        PoemListViewFactory bindingFactory = new PoemListViewFactory(this, 0);
        this.binding = LazyKt.lazy(bindingFactory);
        // The view model is resolved lazily through this fragment's store.
        OwnerSupplier ownerProducer = new OwnerSupplier(this);
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerProducer));
        KClass modelClass = Reflection.getOrCreateKotlinClass(PoemLineState.class);
        ViewModelStoreSupplier storeGetter = new ViewModelStoreSupplier(storeLazy);
        CreationExtrasSupplier extrasGetter = new CreationExtrasSupplier(null, storeLazy);
        FactorySupplier factoryGetter = new FactorySupplier(this, storeLazy);
        this.viewModel = new ViewModelLazy(modelClass, storeGetter, factoryGetter, extrasGetter);
        PoemListViewFactory sharedFactory = new PoemListViewFactory(this, 1);
        this.sharedViewModel = LazyKt.lazy(sharedFactory);
        this.lastSelectedId = -1L;
        // The adapter's callback is a PoemHomeAction with id 0, bound to this fragment.
        this.adapter = ErrorNotebookMapper.createNotifyList(new PoemHomeAction(this, 0));
    }

    @Override
    public final void loadData() {
        getBinding().refresh.setRefreshing(true);
        PoemLineState viewModel = (PoemLineState) this.viewModel.getValue();
        PoemListViewFactory poemListViewFactory = new PoemListViewFactory(this, 2);
        // Passes false as the first flag, where the list fragment's reload passes true.
        viewModel.request(false, new PoemHomeAction(this, 1), poemListViewFactory);
    }

    @Override
    public final void onResume() {
        // loaded is read before super.onResume runs, so the check sees the state from before this
        // resume, and loadData runs only if no load had been recorded.
        boolean wasLoaded = this.loaded;
        super.onResume();
        if (wasLoaded) {
            return;
        }
        loadData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        ConstraintLayout it = getBinding().rootView;
        return it;
    }

    public final PoemListBinding getBinding() {
        return (PoemListBinding) this.binding.getValue();
    }

    @Override
    public final void onViewCreated(View view) {
        ClickBinder2.bind(getBinding().back, new PoemHomeAction(this, 2));
        UserSession.INSTANCE.getClass();
        int rank = UserSession.getUserRank();
        // Maps rank codes to grade labels. For example, rank 202 gives 初二 and the title 初二名篇名句,
        // while any code not listed, such as 0, gives 未选.
        String displayText = rank != 101 ? rank != 501 ? rank != 201 ? rank != 202 ? rank != 203 ? rank != 301 ? rank != 302 ? rank != 303 ? "未选" : "高三" : "高二" : "高一" : "初三" : "初二" : "初一" : "大学及已毕业" : "小学";
        getBinding().title.setText(displayText.concat("名篇名句"));
        RecyclerDsl.setUpBindings(getBinding().list, new PoemHomeAction(this, 3));
        getBinding().refresh.setOnRefreshListener(this);
        // Index -1 appends the spacing decoration after any existing ones.
        getBinding().list.addItemDecoration(new SpacingDecoration(BundleUtils.dp(12), BundleUtils.dp(16), BundleUtils.dp(16)), -1);
    }

    @Override
    public final void onRefresh() {
        loadData();
    }
}
