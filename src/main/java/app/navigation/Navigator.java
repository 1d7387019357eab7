package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.cyraren.archaism.activity.MainActivity;

/**
 * The older layer's step after the invite-code screen (InviteClickHandler kind 0, "moves on
 * through the navigator without a code"): the main screen opens and the invite screen closes.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void proceed(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
