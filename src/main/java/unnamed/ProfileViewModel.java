/*
 * Missing from the first commit; written from its callers (ProfileFragment builds it through its
 * viewModels providers, SettingsClickHandler 3 reads it before logging out): the settings page's
 * view model. The page keeps its state in the fragment, so the model holds nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {
}
