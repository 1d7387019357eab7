/*
 * Missing from the first commit; written from its callers: the view model of the appreciation
 * list (AppreciationHomeFragment, named there by its view-model lazy). Its scope runs the two
 * requests of onRefresh; the duration/statistics reply is kept in statistics (ActionRouter's
 * default kind stores it), which AppreciationPageCallback reads for the pad statistics panels.
 * DEFAULT_COUNT and PAGE_SIZE are the constants its callers read as class-init tokens.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.cyraren.archaism.data.StatisticsResponse;

public final class StatisticsLoader extends ViewModel {
    public static final int DEFAULT_COUNT = 0;
    public static final int PAGE_SIZE = 0;
    public StatisticsResponse statistics;
}
