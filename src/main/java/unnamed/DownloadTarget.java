/*
 * Holds one string that plays several callback roles: join separator, file path, text matched in a
 * glyph scan, timeout message and download key. As an HTTP callback it uses that key with
 * PdfDownloader's shared downloadTasks and pendingKeys, drops its call when done and posts the
 * outcome to the main thread. fromCodecConfig instead builds an instance whose string is a codec
 * name read from config bytes.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.io.CloseableKt;

public class DownloadTarget implements Callback {
    public final String separator;

    /**
     * Stores str without the null check that the one-argument constructor makes; fromCodecConfig
     * uses this form.
     */
    public DownloadTarget(String str, boolean z) {
        this.separator = str;
    }

    public DownloadTarget(String str) {
        // Throws NullPointerException for a null str before anything is stored.
        str.getClass();
        this.separator = str;
    }

    @Override
    public void onFailure(Call httpCall, IOException iOException) {
        String str = this.separator;
        httpCall.getClass();
        PdfDownloader.downloadTasks.remove(str, httpCall);
        // A key that was still pending posts state 2 instead of the error; otherwise the exception
        // goes to the dispatcher with kind 8.
        if (PdfDownloader.pendingKeys.remove(str)) {
            Handler handler = PdfDownloader.mainHandler;
            PdfDownloader.postToMain(new DownloadStateTask(str, 2));
            return;
        }
        Handler handler2 = PdfDownloader.mainHandler;
        PdfDownloader.postToMain(new CallbackDispatcher(8, str, iOException));
    }

    @Override
    public void onResponse(Call httpCall, Response chainResponse) {
        String str = this.separator;
        httpCall.getClass();
        try {
            try {
                int i = chainResponse.code();
                // On 416 the partial file is deleted and, unless the key was pending, the download
                // starts again from nothing.
                if (i == 416) {
                    Handler handler = PdfDownloader.mainHandler;
                    File file = PdfDownloader.getPartFile(str);
                    file.delete();
                    PdfDownloader.downloadTasks.remove(str, httpCall);
                    if (PdfDownloader.pendingKeys.remove(str)) {
                        PdfDownloader.postToMain(new DownloadStateTask(str, 3));
                    } else {
                        PdfDownloader.startDownload(str);
                    }
                } else if (chainResponse.isSuccessful()) {
                    Handler handler2 = PdfDownloader.mainHandler;
                    File file2 = PdfDownloader.saveResponse(chainResponse, str);
                    PdfDownloader.postToMain(new DownloadStateTask(str, file2, 4));
                } else {
                    // Any other status becomes an IOException such as "HTTP 404" and is handled
                    // below like a network failure.
                    throw new IOException("HTTP " + i);
                }
            } catch (Throwable th) {
                // Closes the response, keeping any close failure as suppressed, then rethrows.
                CloseableKt.closeFinally(chainResponse, th);
                throw th;
            }
            chainResponse.close();
        } catch (Exception e) {
            // Catches failures from both branches and from close; a pending key posts state 5, and
            // any other key goes to the dispatcher with kind 9.
            if (PdfDownloader.pendingKeys.remove(str)) {
                Handler handler3 = PdfDownloader.mainHandler;
                PdfDownloader.postToMain(new DownloadStateTask(str, 5));
            } else {
                Handler handler4 = PdfDownloader.mainHandler;
                PdfDownloader.postToMain(new CallbackDispatcher(9, str, e));
            }
        } finally {
            // Runs on every path, including an Error that the Exception catch lets through.
            PdfDownloader.downloadTasks.remove(str, httpCall);
        }
    }
}
