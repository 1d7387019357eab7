/*
 * Missing from the first commit; written from its caller PoemHomeFragment (the line list of
 * PoemListActivity), its callbacks by kind: 0 the adapter's load-more callback (the next page);
 * 1 a PoeticLineListResponse: in select mode each line is wrapped with its selected flag (the
 * line whose id is lastSelectedId), the list replaces the shown one and the adapter stays active
 * while lines came; 2 the back button; 3 the list set-up: a linear layout and the select-line row
 * (PoemLineItem: bound by PoemLineBinder 0, tapped by PoemLineBinder 1).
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
                itemBuilder.onBind = new PoemLineBinder(fragment, 0);
                CoreUtils.configure(itemBuilder, new PoemLineBinder(fragment, 1));
                registry.register(new ItemFilterRequest(PoemSelectLineBindingInflater.INSTANCE, null, 2, null), itemBuilder);
                return Unit.INSTANCE;
            }
        }
    }
}
