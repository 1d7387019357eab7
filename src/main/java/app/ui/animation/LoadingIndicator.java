/*
 * Contract for a loading indicator: supply its drawable, then start or stop its animation.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface LoadingIndicator {

    public Drawable getDrawable(Context context);

    public void start();

    public void stop();
}
