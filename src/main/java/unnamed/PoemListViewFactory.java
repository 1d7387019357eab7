/*
 * Supplies four PoemHomeFragment callbacks chosen by the type fixed at construction: type 0 builds
 * the PoemListBinding, type 1 reports the select-mode flag, type 2 stops the refresh indicator,
 * and types 3 and up refresh the adapter.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 诗词列表模块
 */
public final class PoemListViewFactory implements Function0 {
    public final int type;
    public final PoemHomeFragment fragment;

    public PoemListViewFactory(PoemHomeFragment poemHomeFragment, int i2) {
        this.type = i2;
        this.fragment = poemHomeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i2 = PoemHomeFragment.STABILITY;
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                PoemListBinding binding = null;
                View view = inflater.inflate(R.layout.fragment_poem_list, null, false);
                // 记录正在查找的视图 ID，缺失时用于报错
                int id = R.id.back;
                // Lookups nest in the order back, list, refresh, title, and id is updated before
                // each one, so the error names the first view that came back null. For example, a
                // layout without a title reports the title ID.
                TextView back = (TextView) ViewBindings.findChildViewById(view, R.id.back);
                if (back != null) {
                    id = R.id.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                    if (list != null) {
                        id = R.id.refresh;
                        SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                        if (refresh != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                return new PoemListBinding((ConstraintLayout) view, back, list, refresh, title);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message is built from the resource
                // name of the last attempted id.
                Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return binding;

            case 1:
                int i3 = PoemHomeFragment.STABILITY;
                BaseBundle bundle = this.fragment.getArguments();
                // Missing arguments give false rather than an exception, as does a bundle without
                // the key.
                return bundle != null && bundle.getBoolean("arg_poem_select_mode");

            case 2:
                int i4 = PoemHomeFragment.STABILITY;
                this.fragment.getBinding().refresh.setRefreshing(false);
                return Unit.INSTANCE;

            default:
                this.fragment.adapter.refresh();
                return Unit.INSTANCE;

        }
    }
}
