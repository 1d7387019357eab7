/*
 * A two-argument suspend block that receives a PlayListManager.PlayListState and finds the list
 * position of the article playing at the state's index in AppreciationFragment's adapter. invoke
 * calls e to make a fresh copy holding the state, then runs g on that copy, so each state is
 * handled by its own instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Article;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 滚动到当前播放项
 */
public final class ScrollToArticleSuspend extends pv3 implements Function2<Object, Object, Object> {
    public Object state;
    public final AppreciationFragment fragment;

    public ScrollToArticleSuspend(AppreciationFragment appreciationFragment, e60 continuation) {
        super(2, continuation);
        this.fragment = appreciationFragment;
    }

    @Override
    public final e60 e(e60 continuation, Object obj) {
        ScrollToArticleSuspend copy = new ScrollToArticleSuspend(this.fragment, continuation);
        copy.state = obj;

        return copy;
    }

    @Override
    public final Object g(Object obj) {
        PlayListManager.PlayListState state = (PlayListManager.PlayListState) this.state;
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        bp4.c0(obj);
        final AppreciationFragment appreciationFragment = this.fragment;
        BaseAdapterPackage adapter = appreciationFragment.adapter;
        // prepare runs before the index check, so it also runs when the index is outside the URL
        // list.
        adapter.prepare();

        int index = state.index;
        List urls = state.urls;
        if (index >= 0 && index < urls.size()) {
            String url = (String) urls.get(index);
            Iterator iterator = adapter.items.iterator();
            int position = 0;
            // Linear search for the first Article whose audio URL matches; items that are not
            // Articles still advance position. Example: items [header, A, B] with B matching give
            // 2. No match gives -1, which is still passed to g0.
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                Object next = iterator.next();
                if ((next instanceof Article) && Intrinsics.areEqual(((Article) next).getAudioUrl(), url)) {
                    break;
                }
                position++;
            }

            RecyclerView recyclerView = appreciationFragment.getBinding().recyclerView;
            if (recyclerView != null) {
                recyclerView.g0(position);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayListManager.PlayListState playListState = (PlayListManager.PlayListState) obj;
        ScrollToArticleSuspend copy = (ScrollToArticleSuspend) e((e60) obj2, playListState);
        Unit unit = Unit.INSTANCE;
        copy.g(unit);
        return unit;
    }
}
