/*
 * Holds one pending write to a cache entry. set writes a UTF-8 string to the entry's temporary
 * file after checking, under the journal lock, that this editor is still the entry's current one;
 * the journal later completes or aborts the edit. The written array records that a new entry
 * received its value.
 */
package app.diskcache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;


import okio.BufferedSink;
import sinks.FaultHidingSink;
import okio.Okio;
import okio.Sink;

import ioutil.IoUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheEditor {
    public final DiskJournal cache;
    public final DiskCacheEntry entry;
    public final boolean[] written;
    public boolean committed;
    public boolean done;

    public DiskCacheEditor(DiskJournal cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
        // One slot, matching the entry's single value; entries that are already readable need no
        // tracking.
        written = entry.readable ? null : new boolean[1];
    }

    public final void abort() throws IOException {
        DiskJournal.completeEdit(cache, this, false);
    }

    public final void set(String value) throws IOException {
        DiskJournal journal = cache;
        Sink sink;
        synchronized (journal) {
            if (!Intrinsics.areEqual(entry.currentEditor, this)) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                boolean[] written = this.written;
                if (written != null) {
                    written[0] = true;
                }
            }
            File dirtyFile = entry.getDirtyFile(0);
            // Writes are discarded when the file cannot be created.
            openSink: {
                Sink fileOutputStream;
                try {
                    fileOutputStream = Okio.sink(dirtyFile);
                } catch (FileNotFoundException e) {
                    // Creating the directory and retrying covers a missing cache directory; if
                    // that also fails, the bytes are discarded into a blackhole sink.
                    cache.directory.mkdirs();
                    try {
                        fileOutputStream = Okio.sink(dirtyFile);
                    } catch (FileNotFoundException unused) {
                        sink = Okio.blackhole();
                        break openSink;
                    }
                }
                sink = new FaultHidingSink(this, fileOutputStream);
            }
        }

        // Buffering and writing happen after the lock is released, so a large value does not block
        // other journal users.
        BufferedSink bufferedSink = Okio.buffer(sink);

        try {
            bufferedSink.writeUtf8(value);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                IoUtils.closeFinally(bufferedSink, throwable);
            }
        }

        bufferedSink.close();
    }
}
