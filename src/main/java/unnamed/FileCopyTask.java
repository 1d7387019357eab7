/*
 * Background copies chosen by kind (missing from the first commit; written from its caller).
 * Kind 14: ResourceViewActivity's PDF export writes the downloaded file into the document the user
 * created (ResourceViewCallback), then reports the result with a toast on the UI thread.
 */
package unnamed;

import android.net.Uri;

import com.cyraren.archaism.activity.ResourceViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopyTask implements Runnable {
    public final ResourceViewActivity activity;
    public final Uri uri;
    public final File file;
    public final int kind;

    public FileCopyTask(ResourceViewActivity activity, Uri uri, File file, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean saved;
        try (InputStream in = new FileInputStream(this.file);
             OutputStream out = this.activity.getContentResolver().openOutputStream(this.uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            saved = true;
        } catch (Exception e) {
            saved = false;
        }
        String message = saved ? "保存成功" : "保存失败";
        this.activity.runOnUiThread(() -> MessageToaster.show(message));
    }
}
