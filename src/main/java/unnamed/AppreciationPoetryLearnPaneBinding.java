/*
 * Missing from the first commit; written from its caller (AppreciationPoetryLearnPane, which reads
 * it under the name PoetryLearnBinding; that name belongs to the row binding of
 * item_appreciation_poetry_learn): the pane layout appreciation_poetry_learn_pane with its title,
 * the translation and keyword toggles and the sentence list.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

public final class AppreciationPoetryLearnPaneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView translate;
    public final TextView keyword;
    public final RecyclerView list;

    public AppreciationPoetryLearnPaneBinding(LinearLayout rootView, TextView title, TextView translate, TextView keyword, RecyclerView list) {
        this.rootView = rootView;
        this.title = title;
        this.translate = translate;
        this.keyword = keyword;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppreciationPoetryLearnPaneBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.translate;
            TextView translate = ViewBindings.findChildViewById(rootView, id);
            if (translate != null) {
                id = R.id.keyword;
                TextView keyword = ViewBindings.findChildViewById(rootView, id);
                if (keyword != null) {
                    id = R.id.list;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        return new AppreciationPoetryLearnPaneBinding((LinearLayout) rootView, title, translate, keyword, list);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
