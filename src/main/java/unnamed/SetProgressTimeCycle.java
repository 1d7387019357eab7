/*
 * Pushes a time-cycled value into a view's progress. ProgressLayout views are called directly. Any
 * other view is searched by reflection for a public setProgress(float). If the lookup finds no
 * such method, reflectionFailed is set and every later call on this instance returns false at
 * once, for every view. The normal return value is the base class's shouldContinue.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SetProgressTimeCycle extends TimeCycleBase {
    public boolean reflectionFailed;

    @Override // unnamed.TimeCycleBase
    public final boolean applyToView(float progress, long nanotime, TimeCycleCache cache, View view) {
        if (view instanceof ProgressLayout) {
            ((ProgressLayout) view).setProgress(computeValue(progress, nanotime, cache, view));
        } else {
            // The flag is never cleared, so one view without the method stops this instance from
            // trying any other non-ProgressLayout view.
            if (this.reflectionFailed) {
                return false;
            }
            Method method = null;
            try {
                // getMethod finds only public methods, inherited ones included, that take a
                // primitive float.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.reflectionFailed = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(computeValue(progress, nanotime, cache, view)));
                } catch (IllegalAccessException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                }
            }
        }
        return shouldContinue;
    }
}
