/*
 * Wraps another DataSource, forwards every call to it and adds up the bytes its reads return. open
 * records the requested URI, then replaces it with the upstream's URI when that is non-null and
 * copies the upstream's response headers, even when the upstream open throws.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ByteCountingDataSource implements DataSource {
    /**
     * Running total across every open and read; nothing in this class resets it.
     */
    public long bytesRead;
    public final DataSource upstream;
    public Uri uri;
    public Map responseHeaders = Collections.emptyMap();

    public ByteCountingDataSource(DataSource dataSource) {
        this.upstream = Objects.requireNonNull(dataSource);
        Uri uri = Uri.EMPTY;
        this.uri = uri;
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.upstream;
        this.uri = dataSpec.a;
        this.responseHeaders = Collections.emptyMap();
        try {
            return dataSource.open(dataSpec);
        } finally {
            Uri uri = dataSource.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = dataSource.getResponseHeaders();
        }
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.DataSource
    public final void close() throws IOException {
        this.upstream.close();
    }

    /**
     * Asks the upstream each time rather than returning the uri field saved by open.
     */
    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.DataSource
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // -1 marks the end of input and must not be added; for example, reads of 100 and then -1
        // leave bytesRead at 100.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
