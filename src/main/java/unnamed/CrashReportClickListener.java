/*
 * Handles clicks on the crash screen with one class, choosing its behaviour from the action code
 * fixed at construction: 0 copies the activity's G string to the clipboard, 1 sends G and the
 * optional H bitmap as stream attachments through a chooser, and any other code finishes the
 * activity.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cn.garlavik.ezcrash.CrashActivity;

import java.util.ArrayList;

public final class CrashReportClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value, negative ones included, closes the
     * activity.
     */
    public final int action;

    public final CrashActivity activity;

    public CrashReportClickListener(CrashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // Copy the crash report text to the clipboard
                String report = activity.crashLog;
                // The clipboard service name returns a ClipboardManager, so the cast holds.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                clipboard.setPrimaryClip(ClipData.newPlainText("Crash Report", report));
                Toast.makeText(activity, "\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // Share the report text and the optional screenshot as attachments
                try {
                    // A Uri is added only when C or A returns non-null, so the list can end up
                    // empty and the chooser still opens.
                    ArrayList<Uri> uris = new ArrayList<>();
                    Uri reportUri = activity.saveCrashLog(activity.crashLog);
                    if (reportUri != null) {
                        uris.add(reportUri);
                    }
                    Bitmap screenshot = activity.screenshot;
                    if (screenshot != null) {
                        Uri screenshotUri = activity.saveScreenshot(screenshot);
                        if (screenshotUri != null) {
                            uris.add(screenshotUri);
                        }
                    }
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("*/*");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    intent.putExtra("android.intent.extra.SUBJECT", "App\u5d29\u6e83\u62a5\u544a");
                    intent.putExtra("android.intent.extra.TEXT", "\u5d29\u6e83\u65e5\u5fd7\u89c1\u9644\u4ef6");
                    // Receiving apps need this flag to read the content Uris placed in
                    // EXTRA_STREAM.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5d29\u6e83\u62a5\u544a"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "\u5206\u4eab\u5931\u8d25: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
