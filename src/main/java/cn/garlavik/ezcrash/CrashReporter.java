/*
 * Records a crash: writeCrashLog writes the report text and saveScreenshot writes a JPEG, both
 * under filesDir/crashes. Each then stores the file's absolute path under "crash_prefs" as
 * last_crash_file or last_screenshot_file. CrashLogLoader reads these keys and
 * CrashActivity.finish deletes the files and keys. An IOException is printed and swallowed,
 * leaving the earlier key in place.
 */
package cn.garlavik.ezcrash;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CrashInfo;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashReporter {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    /**
     * Second resolution: two crashes in the same second get the same name, and the later one
     * overwrites the earlier.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    public CrashReporter(Context context) {
        this.context = context;
    }

    /**
     * Writes deviceInfo, preCrashLogs and stackTrace joined by newlines; the key is only updated
     * after the write succeeds.
     */
    public static void writeCrashLog(CrashReporter reporter, CrashInfo crashInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = reporter.context;
        try {
            File crashDir = new File(context.getFilesDir(), "crashes");
            if (!crashDir.exists()) {
                crashDir.mkdirs();
            }
            File crashFile = new File(crashDir, "crash_" + reporter.dateFormat.format(new Date(currentTimeMillis)) + ".txt");
            FilesKt.writeText(crashFile, crashInfo.deviceInfo + "\n" + crashInfo.preCrashLogs + "\n" + crashInfo.stackTrace, Charsets.UTF_8);
            SharedPreferences prefs = context.getSharedPreferences("crash_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("last_crash_file", crashFile.getAbsolutePath());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the file from the given time, while writeCrashLog uses its own clock reading, so the
     * two names share a timestamp only when both fall in the same second.
     */
    public final void saveScreenshot(long time, Bitmap bitmap) {
        try {
            File crashDir = new File(this.context.getFilesDir(), "crashes");
            if (!crashDir.exists()) {
                crashDir.mkdirs();
            }
            File screenshotFile = new File(crashDir, "screenshot_" + this.dateFormat.format(new Date(time)) + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable e) {
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            fileOutputStream.close();
            // The path is recorded only after compress returns and the stream closes.
            SharedPreferences prefs = this.context.getSharedPreferences("crash_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("last_screenshot_file", screenshotFile.getAbsolutePath());
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
