/*
 * A download state notification posted by PdfDownloader to its listeners (missing from the first
 * commit; written from its callers): kind 1 the file was already downloaded, kind 4 the download
 * finished (both with the file); kinds 2, 3 and 5 end a download that was cancelled (failure, HTTP
 * 416, other error). Each refreshes the url's row on the free-downloads screen, whose binder reads
 * the state from PdfDownloader.
 */
package unnamed;

import java.io.File;

import com.cyraren.archaism.activity.FreeDownloadsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadStateTask implements Function1 {
    public final String url;
    public final File file;
    public final int kind;

    public DownloadStateTask(String url, int kind) {
        this(url, null, kind);
    }

    public DownloadStateTask(String url, File file, int kind) {
        this.url = url;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listener) {
        ((FreeDownloadsActivity) listener).markDownloadSuccess(this.url);
        return Unit.INSTANCE;
    }
}
