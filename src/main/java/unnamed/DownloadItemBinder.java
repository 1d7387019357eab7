/*
 * Binds and handles rows of the free-downloads list in FreeDownloadsActivity. Action 0 binds a row
 * and derives its state from PdfDownloader: a running task in downloadTasks, a partial file on
 * disk, or neither. Row progress comes from the activity's resultMap, keyed by URL. Any other
 * action handles a tap: it cancels a running download, opens a cached file in
 * ResourceViewActivity, or starts a download.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.ResourceViewActivity;
import com.cyraren.archaism.data.DownloadItem;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function3;
import okhttp3.Call;
import kotlin.Unit;

public final class DownloadItemBinder implements Function3 {
    public final int actionId;
    public final FreeDownloadsActivity activity;

    public DownloadItemBinder(FreeDownloadsActivity freeDownloadsActivity, int i) {
        this.actionId = i;
        this.activity = freeDownloadsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        FreeDownloadsActivity freeDownloadsActivity = this.activity;
        switch (i) {
            case 0: {
                // The first argument carries the row binding and the third the DownloadItem.
                Receiver receiver = (Receiver) obj;
                DownloadItem downloadItem = (DownloadItem) obj3;
                int initialIndex = FreeDownloadsActivity.INITIAL_INDEX;
                DownloadItemBinding binding = (DownloadItemBinding) receiver.binding;
                TextView textView = binding.titleView;
                View view = binding.startView;
                ProgressBar progressBar = binding.progressBar;
                textView.setText(downloadItem.getTitle());
                binding.subtitleView.setText(downloadItem.getSubTitle());
                Handler handler = PdfDownloader.mainHandler;
                File cachedFile = PdfDownloader.getCachedFile(downloadItem.getUrl());
                boolean hasPartFile = true;
                // Cached means a finished file exists for this URL; running means the URL has an
                // entry in downloadTasks.
                boolean isCached = cachedFile != null;
                String url = downloadItem.getUrl();
                boolean containsKey = PdfDownloader.downloadTasks.containsKey(url);
                // A partial file only counts when nothing is cached or running
                if (!isCached && !containsKey) {
                    File partFile = PdfDownloader.getPartFile(downloadItem.getUrl());
                    if (!partFile.exists()) {
                        partFile = null;
                    }
                    // A missing part file counts as length 0, so an absent or empty file is not
                    // resumable.
                    if ((partFile != null ? partFile.length() : 0L) <= 0L) {
                        hasPartFile = false;
                    }
                } else {
                    hasPartFile = false;
                }
                // There are three row states: running shows the downloading view, a resumable part
                // file shows the resume view, and otherwise only the start view shows. For
                // example, a row that is not running, not cached and has a 500-byte part file gets
                // start hidden and resume and progress visible.
                if (!containsKey && !hasPartFile) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                View view2 = binding.downloadingView;
                if (containsKey) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view2.setVisibility(View.GONE);
                }
                View view3 = binding.resumeView;
                if (hasPartFile) {
                    view3.setVisibility(View.VISIBLE);
                } else {
                    view3.setVisibility(View.GONE);
                }
                if (!containsKey && !hasPartFile) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Progress is filled only for running or resumable rows, using the stored value or
                // 0 when resultMap has no entry.
                if (containsKey || hasPartFile) {
                    Integer num = (Integer) freeDownloadsActivity.resultMap.get(downloadItem.getUrl());
                    progressBar.setProgress(num != null ? num.intValue() : 0);
                }
                return unit;
            }
            // Tap handling, which reads only the DownloadItem argument.
            default: {
                DownloadItem downloadItem3 = (DownloadItem) obj3;
                int initialIndex = FreeDownloadsActivity.INITIAL_INDEX;
                String url = downloadItem3.getUrl();
                Handler handler = PdfDownloader.mainHandler;
                ConcurrentHashMap concurrentHashMap = PdfDownloader.downloadTasks;
                if (concurrentHashMap.containsKey(url)) {
                    // The entry can disappear between containsKey and get, so a null task means
                    // nothing is cancelled.
                    Call task = (Call) concurrentHashMap.get(url);
                    if (task != null) {
                        // The URL is removed from pendingKeys before the task is cancelled.
                        PdfDownloader.pendingKeys.add(url);
                        task.cancel();
                    }
                } else if (PdfDownloader.getCachedFile(url) != null) {
                    // Checked for null again before the viewer is opened.
                    File cachedFile = PdfDownloader.getCachedFile(downloadItem3.getUrl());
                    if (cachedFile != null) {
                        ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
                        String absolutePath = cachedFile.getAbsolutePath();
                        String title = downloadItem3.getTitle();
                        companion.getClass();
                        // Passes the file's absolute path and the item title as extras under
                        // key_resource_path and key_resource_title.
                        freeDownloadsActivity.startActivity(new Intent(freeDownloadsActivity, ResourceViewActivity.class).putExtra("key_resource_path", absolutePath).putExtra("key_resource_title", title));
                    }
                } else {
                    // Neither running nor cached, so a new download starts, even when a partial
                    // file exists.
                    PdfDownloader.startDownload(url);
                }
                return unit;
            }
        }
    }
}
