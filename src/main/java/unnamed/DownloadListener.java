/*
 * A listener of PdfDownloader's notifications (missing from the first commit; written from its
 * callers): the free-downloads screen registers itself while started, and a failed download is
 * reported with the url and the failure message ("remote_changed" when the remote file changed).
 */
package unnamed;

public interface DownloadListener {
    void onDownloadFailed(String url, String message);
}
