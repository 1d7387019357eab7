/*
 * Base for the predictive-back animation helpers. It keeps the animated view, the latest back
 * event, three motion durations read from theme attributes (each with a default value passed in),
 * and one easing curve that subclasses apply to gesture progress before scaling.
 */
package app.backgesture;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.cyraren.archaism.R;

import backevent.BackEventCompat;
import common.AppContainer;

public abstract class BackAnimationHelper {
    public final View view;

    public BackEventCompat backEvent;
    public final int mediumDuration;
    public final int shortDuration3;
    public final int shortDuration2;
    public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0, 1f);

    public BackAnimationHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        mediumDuration = AppContainer.resolveInt(context, R.attr.motionDurationMedium2, 300);
        shortDuration3 = AppContainer.resolveInt(context, R.attr.motionDurationShort3, 150);
        shortDuration2 = AppContainer.resolveInt(context, R.attr.motionDurationShort2, 100);
    }
}
