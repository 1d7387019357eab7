/*
 * Missing from the first commit; written from its callers. The review tab's view model: the
 * ReviewFragment only launches its requests (review/mixed/new, review/mixed/round/{roundId}) in
 * this model's viewModelScope, so it holds no state of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ReviewViewModel extends ViewModel {
}
