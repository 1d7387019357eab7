/*
 * Splash steps chosen by kind: 0 builds the view binding, 1 (consent given) schedules the
 * navigation runnable 250 ms later on the activity's handler, and any other kind (consent refused)
 * finishes the activity. Same steps as the older layer's SplashAction.
 */
package unnamed;

import com.cyraren.archaism.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashLambda implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public SplashLambda(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SplashActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return SplashViewBinding.inflate(activity.getLayoutInflater());
            case 1:
                activity.handler.postDelayed(activity.navigateRunnable, 250L);
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
