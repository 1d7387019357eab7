/*
 * Missing from the first commit; written from its caller (ProfileFragment, the double tap of the
 * about entry through GestureTouchListener). The code gives no trace of what a double tap on the
 * about entry should do, so it does nothing beyond consuming the gesture; a single tap opens the
 * about page (SettingsClickHandler 12).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleClickHandler implements Function1 {
    public final ProfileFragment fragment;

    public DoubleClickHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
