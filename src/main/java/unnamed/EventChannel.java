/*
 * Missing from the first commit; written from its callers: an event channel on LiveData. The
 * login event channel (Analytics.loginEvents, EventChannel<String>): VisitorLoginGuard logs
 * "visitor_login_start" and observes it for the outcome, LoginActivity reads the last event and
 * logs "visitor_login_denied" on back, the login screen logs "visitor_login_success" when a login
 * goes through. The exam screens post ExamProgress records on Analytics.events (= Analytics.changes,
 * which the exam tab follows) and the mine tab's statistics replies on HomeViewModel.stateFlow
 * through post, which may be called from any thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class EventChannel<T> extends MutableLiveData<T> {
    public final void logEvent(T event) {
        setValue(event);
    }

    public final T lastEvent() {
        return getValue();
    }

    public final void post(T value) {
        postValue(value);
    }
}
