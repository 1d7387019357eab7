/*
 * Starts an activity from an Intent, optionally with a result request code.
 */
package app.intent;

import android.content.Intent;

public interface ActivityLauncher {
    void startActivity(Intent intent);
    void startActivityForResult(Intent intent, int requestCode);
}
