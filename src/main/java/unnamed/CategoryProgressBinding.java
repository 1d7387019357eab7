/*
 * Missing from the first commit; written from its one caller (AppreciationPageCallback case 0,
 * large screens only): the appreciation home's category-progress panel, a read percentage and
 * seven category rows. fragment_appreciation_list.xml holds no such panel, so
 * AppreciationHomeBinding.categoryProgress stays null and the callback skips it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CategoryProgressBinding implements ViewBinding {
    public final View rootView;
    public final TextView readPercentText;
    public final CategoryRowBinding poetryRow;
    public final CategoryRowBinding themeRow;
    public final CategoryRowBinding languageRow;
    public final CategoryRowBinding imageryRow;
    public final CategoryRowBinding techniqueRow;
    public final CategoryRowBinding wordingRow;
    public final CategoryRowBinding comparisonRow;

    public CategoryProgressBinding(View rootView, TextView readPercentText, CategoryRowBinding poetryRow, CategoryRowBinding themeRow, CategoryRowBinding languageRow, CategoryRowBinding imageryRow, CategoryRowBinding techniqueRow, CategoryRowBinding wordingRow, CategoryRowBinding comparisonRow) {
        this.rootView = rootView;
        this.readPercentText = readPercentText;
        this.poetryRow = poetryRow;
        this.themeRow = themeRow;
        this.languageRow = languageRow;
        this.imageryRow = imageryRow;
        this.techniqueRow = techniqueRow;
        this.wordingRow = wordingRow;
        this.comparisonRow = comparisonRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
