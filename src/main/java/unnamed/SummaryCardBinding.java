/*
 * Missing from the first commit; written from its callers (CallbackDispatcher 1): a stats card of
 * the tablet summary layout, of which the callers only show or hide the card itself. The phone
 * layout has none (StudyHistorySummaryBinding's fields of this type are null).
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class SummaryCardBinding implements ViewBinding {
    public final MaterialCardView card;

    public SummaryCardBinding(MaterialCardView card) {
        this.card = card;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
