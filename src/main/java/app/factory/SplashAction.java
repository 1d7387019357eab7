/*
 * Bundles three splash screen actions, with the code given at construction choosing one. Code 0
 * inflates the splash layout and, after checking that the name and slogan views exist, returns a
 * binding of its root. Code 1 posts the activity's start runnable on its handler after 250 ms. Any
 * other code finishes the activity.
 */
package app.factory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.SplashActivity;

import unnamed.SplashViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class SplashAction implements Function0 {

    public final int action;
    public final SplashActivity activity;

    public SplashAction(SplashActivity splashActivity, int i10) {
        this.action = i10;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.action) {
            case 0:
                int i10 = SplashActivity.initialState;
                // Inflated without a parent, so the caller decides where the root goes.
                View viewInflate = splashActivity.getLayoutInflater().inflate(R.layout.activity_splash, (ViewGroup) null, false);
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                // i11 holds the id being checked, so the exception names the first missing view:
                // name is checked before slogan.
                int i11 = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
                if (textView != null) {
                    i11 = R.id.slogan;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.slogan);
                    if (textView2 != null) {
                        // Only the root goes into the binding; the two text views are checked for
                        // presence but not kept.
                        return new SplashViewBinding(relativeLayout);
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(i11);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // The delay is in milliseconds; the runnable then runs on the handler's thread.
                splashActivity.handler.postDelayed(splashActivity.startRunnable, 250L);
                return unit;
            default:
                int i12 = SplashActivity.initialState;
                splashActivity.finish();
                return unit;
        }
    }
}
