/*
 * Missing from the first commit; written from its caller ViewModelSupplier kind 2 (the card
 * screen's ReviewCardEntry rows, inflated as AppreciationAnalysisBinding by ReviewSpec). Nothing in
 * the app builds a ReviewCardEntry yet, so no such row is shown; the binder is the plain form of
 * its neighbours: the entry's text in the text view (no image, no playing mark), and a tap on the
 * row runs the given action.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

public final class AppreciationDelegate implements ArticleListAdapter {
    public final AppreciationViewModel viewModel;
    public final Function0 action;

    public AppreciationDelegate(AppreciationViewModel viewModel, Function0 action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final void bind(ViewBinding holder, Object data, int index) {
        AppreciationAnalysisBinding binding = (AppreciationAnalysisBinding) holder;
        ReviewCardEntry entry = (ReviewCardEntry) data;
        binding.img.setVisibility(View.GONE);
        binding.current.setVisibility(View.GONE);
        binding.text.setVisibility(View.VISIBLE);
        binding.text.setText(entry.text);
        binding.root.setOnClickListener(v -> action.invoke());
    }
}
