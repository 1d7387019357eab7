/*
 * TextWatcher shared by two search views, with kind selecting which one. Kind 0 drives an
 * appcompat SearchView and any other kind a Material SearchView. Only onTextChanged does any work;
 * the before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final ViewGroup searchView;

    public SearchTextWatcher(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.searchView = viewGroup;
    }

    // Empty handlers for the callbacks neither search view reacts to.
    private final void ignoreAfterTextChanged(Editable editable) {
    }

    private final void ignoreAfterTextChangedMaterial(Editable editable) {
    }

    private final void ignoreBeforeTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void ignoreBeforeTextChangedMaterial(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
        // 8 is View.GONE, the fallback visibility in both branches unless it is switched to 0,
        // View.VISIBLE.
        int visibility = 8;
        ViewGroup searchView = this.searchView;
        switch (kind) {
            case 0:
                // Stores the query and refreshes the submit, go and voice buttons.
                SearchView view = (SearchView) searchView;
                boolean empty = TextUtils.isEmpty(view.V = view.p.getText());
                view.u(!empty);
                // When U is set, N is clear and the text is empty, view u is hidden and w is
                // shown; in every other case w is hidden.
                if (view.U && !view.N && empty) {
                    view.u.setVisibility(8);
                    visibility = 0;
                }
                view.w.setVisibility(visibility);
                view.q();
                view.t();
                s.toString();
                return;
            default:
                ((com.google.android.material.search.SearchView) searchView).l.setVisibility(s.length() > 0 ? 0 : visibility);
                return;
        }
    }
}
