/*
 * Provider of the loading dialog's animated image (LottieProgress, the spinner provider):
 * getDrawable gives the drawable for a context, start and stop drive its animation while the
 * dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface LoadingDrawable {
    Drawable getDrawable(Context context);

    void start();

    void stop();
}
