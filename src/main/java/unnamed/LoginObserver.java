/*
 * Missing from the first commit; written from VisitorLoginGuard: watches the login event channel
 * after the guard opened LoginActivity. A successful login lets the guarded action go on; a login
 * the user turned down runs the guard's options (the cancel action). Either outcome ends the watch.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LoginObserver implements Observer<String> {
    public final VisitorLoginGuard guard;

    public LoginObserver(VisitorLoginGuard guard) {
        this.guard = guard;
    }

    @Override
    public final void onChanged(String event) {
        if ("visitor_login_success".equals(event)) {
            Analytics.loginEvents.removeObserver(this);
            LoginCallback callback = guard.callback;
            if (callback != null) {
                callback.onSuccess();
            }
        } else if ("visitor_login_denied".equals(event)) {
            Analytics.loginEvents.removeObserver(this);
            guard.options.invoke();
        }
    }
}
