/*
 * Holds two actions bound to one activity, chosen by kind. Kind 0 is a predicate over weak
 * activity references that matches cleared references or this activity. Any other kind dismisses
 * its argument, finishes the activity and restarts the app. The restart hands the app's launch
 * intent and the current process id to ProcessPhoenix.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.cyraren.archaism.activity.ProcessPhoenix;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RestartAppAction implements Function1 {
    public final int kind;
    public final Activity activity;

    public RestartAppAction(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) ((WeakReference) obj).get();
                if (activity == null) {
                    // A cleared reference also counts as a match, so stale entries are treated the
                    // same as this activity.
                    return true;
                }
                return activity == this.activity;
            default:
                ((DialogInterface) obj).dismiss();
                this.activity.finish();
                ProcessPhoenix.Companion.getClass();
                Activity activity2 = this.activity;
                String packageName = activity2.getPackageName();
                // The launch intent comes from the app's own package, and the package manager
                // returns null when none is declared.
                Intent launchIntentForPackage = activity2.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Intent intent = new Intent(activity2, (Class<?>) ProcessPhoenix.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The launch intent goes in as a one-element list under
                    // "phoenix_restart_intents", next to the pid under "phoenix_main_process_pid".
                    intent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList((Intent[]) Arrays.copyOf(new Intent[]{launchIntentForPackage}, 1))));
                    intent.putExtra("phoenix_main_process_pid", android.os.Process.myPid());
                    activity2.startActivity(intent);
                    return Unit.INSTANCE;
                } else {
                    // Without a launch intent the activity is already finished and nothing
                    // restarts. Only a log line is written, and null is returned instead of Unit.
                    Log.e("ProcessPhoenix", "Unable to determine default activity for " + packageName + ". Does an activity specify the DEFAULT category in its intent filter?");
                    return null;
                }
        }
    }
}
