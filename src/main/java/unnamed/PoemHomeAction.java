/*
 * Missing from the first commit; written from its caller PoemHomeFragment (the line list of
 * PoemListActivity), its callbacks by kind: 0 the adapter's load-more callback (the next page);
 * 1 a PoeticLineListResponse: in select mode each line is wrapped with its selected flag (the
 * line whose id is lastSelectedId), the list replaces the shown one and the adapter stays active
 * while lines came; 2 the back button; 3 the list set-up: a linear layout and the select-line row
 * (PoemLineItem: bound by PoemLineBinder 0 through configure, tapped by PoemLineBinder 1 as onBind,
 * the builder's click slot).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.PoeticLineListResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoemHomeAction implements Function1 {
    public final PoemHomeFragment fragment;
    public final int kind;

    public PoemHomeAction(PoemHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PoemHomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                fragment.adapter.setStateLoading();
                PoemLineState state = (PoemLineState) fragment.viewModel.getValue();
                state.request(true, new PoemHomeAction(fragment, 1), new PoemListViewFactory(fragment, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                PoeticLineListResponse response = (PoeticLineListResponse) value;
                MainThreadNotifyList adapter = fragment.adapter;
                if (response.getList().isEmpty()) {
                    adapter.setActive(false);
                    adapter.setStateIdle();
                    return Unit.INSTANCE;
                }
                ArrayList list;
                if ((Boolean) fragment.sharedViewModel.getValue()) {
                    list = new ArrayList();
                    for (PoeticLine line : response.getList()) {
                        list.add(new PoemLineItem(line, line.getId() == fragment.lastSelectedId));
                    }
                } else {
                    list = new ArrayList(response.getList());
                }
                adapter.setActive(((PoemLineState) fragment.viewModel.getValue()).hasMore);
                adapter.submitList(list, null, null);
                adapter.setStateIdle();
                return Unit.INSTANCE;
            }
            case 2:
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default: {
                ItemRegistry registry = (ItemRegistry) value;
                registry.recyclerView.setLayoutManager(new LinearLayoutManagerEx(fragment.requireContext(), null, 0, 0, 14, null));
                ItemBuilder itemBuilder = new ItemBuilder(registry, PoemLineItem.class.getName());
                itemBuilder.onBind = new PoemLineBinder(fragment, 1);
                CoreUtils.configure(itemBuilder, new PoemLineBinder(fragment, 0));
                registry.register(new ItemFilterRequest(PoemSelectLineBindingInflater.INSTANCE, null, 2, null), itemBuilder);
                // The list's load-more footer row, registered as the recitation home's line list
                // registers it (DispatchLambda 26).
                ItemBuilder footerBuilder = new ItemBuilder(registry, ErrorNotebookItemType.class.getName());
                footerBuilder.setCallbacks(new PoemFooterFactory(PoeticLineFooterBinder.INSTANCE), PoemFooterUpdater.INSTANCE);
                footerBuilder.setCancelAction(PoemFooterCancel.INSTANCE);
                PoemFooterConfig.INSTANCE.invoke(footerBuilder);
                registry.register(new ItemFilterRequest(PoeticLineSelectBinder.INSTANCE, null, 2, null), footerBuilder);
                // The rows come from the fragment's list (kind 1 fills it).
                registry.setListener(fragment.adapter);
                return Unit.INSTANCE;
            }
        }
    }
}
