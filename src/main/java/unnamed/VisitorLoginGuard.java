/*
 * Gates an action behind login. isValid reports whether a user is signed in, and startLogin
 * launches LoginActivity and arranges to hear the result. Inside a ComponentActivity the result
 * arrives through the login event channel, tied to that activity's lifecycle. Any other context
 * gets onFallback at once.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

import com.cyraren.archaism.activity.LoginActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VisitorLoginGuard implements DifficultyAction {
    public final Context context;
    public final Function0 options;
    public final Lazy loginPage;
    public LoginCallback callback;

    public VisitorLoginGuard(Context context, Function0 options) {
        context.getClass();
        options.getClass();
        this.context = context;
        this.options = options;
        this.loginPage = LazyKt.lazy(() -> new LoginObserver(this));
    }

    public VisitorLoginGuard(Context context, Function0 function0, int i, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks options as omitted, and a ProviderLambda built with 24 is used
        // in its place.
        this(context, (i & 2) != 0 ? new ProviderLambda(24) : function0);
    }

    @Override
    public final void startLogin(LoginCallback loginCallback) {
        // Each call replaces the stored callback.
        this.callback = loginCallback;
        Context context = this.context;
        if (context instanceof ComponentActivity) {
            EventChannel loginEvents = Analytics.loginEvents;
            loginEvents.logEvent("visitor_login_start");
            loginEvents.observe((LifecycleOwner) context, (LoginObserver) this.loginPage.getValue());
        } else {
            loginCallback.onFallback();
        }
        LoginActivity.launcher.getClass();
        // LoginActivity is started in both branches, after the observer or the fallback has been
        // set up.
        LoginActivity.Launcher.start(context, false);
    }

    @Override
    public final boolean isValid() {
        UserSession.INSTANCE.getClass();
        return UserSession.isLoggedIn();
    }
}
