/*
 * Missing from the first commit; written from its callers: the login event channel
 * (Analytics.loginEvents). VisitorLoginGuard logs "visitor_login_start" and observes it for the
 * outcome, LoginActivity reads the last event and logs "visitor_login_denied" on back, the login
 * screen logs "visitor_login_success" when a login goes through.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class EventChannel extends MutableLiveData<String> {
    public final void logEvent(String event) {
        setValue(event);
    }

    public final String lastEvent() {
        return getValue();
    }
}
