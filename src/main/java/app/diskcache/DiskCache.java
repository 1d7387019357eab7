/*
 * Stores strings in an on-disk, journal-backed cache opened in a given directory and versioned by
 * the app's version code. The constructor opens the journal. write then creates an editor under a
 * fresh key, writes the string, trims and flushes the journal under its lock, and completes the
 * edit. If opening fails, the journal stays null and write does nothing.
 */
package app.diskcache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyraren.archaism.ArchaismApplication;

import java.io.File;
import java.io.IOException;

import cachekey.CacheKeys;
import cacheutil.CacheUtils;

import regex.RegexSplitter;

import okio.BufferedSink;

public final class DiskCache {
    public final int appVersion;
    public final File directory;
    public DiskJournal cache;

    public DiskCache(ArchaismApplication application, File cacheDir) {
        directory = cacheDir;

        int software;
        try {
            String packageName = application.getPackageName();
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
            // The version code is passed to the journal when it is opened; 1 is used if the
            // package lookup fails.
            software = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            software = 1;
        }
        appVersion = software;

        try {
            RegexSplitter splitter = DiskJournal.splitter;
            cache = CacheUtils.open(directory, appVersion);
        } catch (IOException ignored) {
        }
    }

    // write to disk cache.

    public final void write(String str) throws IOException {
        DiskCacheEditor editor;
        DiskJournal cache = this.cache;
        // A null editor, from a missing journal or from edit returning null, skips the write
        // entirely.
        if (cache != null && (editor = cache.edit(CacheKeys.newKey())) != null) {
            editor.set(str);
            DiskJournal journal = this.cache;
            if (journal != null) {
                synchronized (journal) {
                    // A null writer means the journal was closed, which is reported as an error
                    // instead of writing.
                    if (journal.writer != null) {
                        journal.trimToSize();
                        BufferedSink bufferedSink = journal.writer;
                        if (bufferedSink != null) {
                            bufferedSink.flush();
                        }
                    } else {
                        throw new IllegalStateException("Cache is closed!");
                    }
                }
            }
            DiskJournal diskJournal = editor.cache;
            if (editor.committed) {
                DiskJournal.completeEdit(diskJournal, editor, false);
                diskJournal.remove(editor.entry.key);
            } else {
                DiskJournal.completeEdit(diskJournal, editor, true);
            }
            // Marking the editor done makes the following abort call return without rolling back.
            editor.done = true;
        } else {
            editor = null;
        }
        abort(editor);
    }

    private void abort(DiskCacheEditor editor) {
        if (editor != null) {
            if (editor.done) {
                return;
            }
            try {
                editor.abort();
            } catch (IOException ignored) {
            }
        }
    }
}
