/*
 * The sink DiskCacheEditor.set writes through (missing from the first commit; written from its
 * caller): it forwards to the file sink and, instead of letting an IOException escape, marks the
 * editor, so DiskCache.write sees the flag and removes the entry rather than publishing it.
 */
package sinks;

import app.diskcache.DiskCacheEditor;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public final DiskCacheEditor editor;

    public FaultHidingSink(DiskCacheEditor editor, Sink delegate) {
        super(delegate);
        this.editor = editor;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.editor.committed = true;
        }
    }
}
