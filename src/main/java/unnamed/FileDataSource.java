/*
 * Data source that reads bytes from a URI through the ContentResolver. open normalizes the URI,
 * opens an asset file descriptor, wraps it in a FileInputStream, skips to the requested position
 * and works out how many bytes remain, then signals transfer start. read serves bytes while
 * counting down that budget. close releases the stream and descriptor and signals transfer end
 * once. uri, descriptor, stream, bytesRemaining and opened are the state these calls share, and
 * open must come before read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class FileDataSource extends BaseDataSource {

    public final ContentResolver resolver;

    public Uri uri;

    public AssetFileDescriptor descriptor;

    public FileInputStream stream;

    /**
     * Number of bytes still allowed to be read, or -1 when unknown. read returns -1 once this
     * reaches 0.
     */
    public long bytesRemaining;

    /**
     * Set only after a successful open, so close calls transferEnded exactly once per open.
     */
    public boolean opened;

    public FileDataSource(Context context) {
        super(false);
        this.resolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long requestedLength = dataSpec.length;
                long position = dataSpec.position;
                Uri normalizeScheme = uri.normalizeScheme();
                this.uri = normalizeScheme;
                // Initialization is reported before any I/O, so it is signalled even when opening
                // then throws.
                onTransferInitializing();
                boolean equals = Objects.equals(normalizeScheme.getScheme(), "content");
                ContentResolver contentResolver = this.resolver;
                AssetFileDescriptor openTypedAssetFileDescriptor;
                // Content URIs go through openTypedAssetFileDescriptor with any MIME type and an
                // extra asking for the original media format. Other schemes use
                // openAssetFileDescriptor in read mode.
                if (equals) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    openTypedAssetFileDescriptor = contentResolver
                            .openTypedAssetFileDescriptor(normalizeScheme, "*/*", bundle);
                } else {
                    openTypedAssetFileDescriptor = contentResolver
                            .openAssetFileDescriptor(normalizeScheme, "r");
                }
                this.descriptor = openTypedAssetFileDescriptor;
                if (openTypedAssetFileDescriptor == null) {
                    throw new IOException("Could not open file descriptor for: " +
                            normalizeScheme);
                }
                long length = openTypedAssetFileDescriptor.getLength();
                FileDescriptor fileDescriptor =
                        openTypedAssetFileDescriptor.getFileDescriptor();
                FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                this.stream = fileInputStream;
                // A known length smaller than the start position is rejected with code 2008 before
                // any skipping.
                if (length != -1 && position > length) {
                    throw new FileDataSourceException(null, 2008);
                }
                long startOffset = openTypedAssetFileDescriptor.getStartOffset();
                // The descriptor can begin partway into its file, so the stream skips startOffset
                // plus position and startOffset is then subtracted back out. For example, offset
                // 100 and position 20 skip 120 and give 20; a short skip fails the check below
                // with 2008.
                long skip = fileInputStream.skip(position + startOffset) - startOffset;
                if (skip != position) {
                    throw new FileDataSourceException(null, 2008);
                }
                // With an unknown length, the budget is the channel size minus its current
                // position; for example, size 500 at position 120 leaves 380. A size of 0 leaves
                // the budget unknown as -1.
                if (length == -1) {
                    FileChannel channel = this.stream.getChannel();
                    long size = channel.size();
                    if (size != 0) {
                        long remaining = size - channel.position();
                        this.bytesRemaining = remaining;
                        if (remaining < 0) {
                            throw new FileDataSourceException(null, 2008);
                        }
                    } else {
                        this.bytesRemaining = -1L;
                    }
                } else {
                    // For example, length 300 after skipping 20 leaves 280.
                    long remaining = length - skip;
                    this.bytesRemaining = remaining;
                    if (remaining < 0) {
                        throw new FileDataSourceException(null, 2008);
                    }
                }
                // A requested length caps the budget: an unknown budget is replaced by the
                // request, otherwise the smaller value wins. For example, 280 available and 100
                // requested gives 100.
                if (requestedLength != -1) {
                    long current = this.bytesRemaining;
                    this.bytesRemaining = current == -1 ? requestedLength : Math.min(current, requestedLength);
                }
                this.opened = true;
                transferStarted(dataSpec);
                // Returns the requested length whenever one is given; otherwise it returns the
                // computed budget, which may be -1.
                return requestedLength != -1 ? requestedLength : this.bytesRemaining;
            } catch (FileDataSourceException e) {
                throw e;
            } catch (IOException e) {
                throw new FileDataSourceException(e, e instanceof FileNotFoundException ?
                        2005 : 2000);
            }
        } catch (Throwable t) {
            // rethrow lets any throwable leave this method even though it declares no checked
            // exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public final void close() throws FileDataSourceException {
        // The uri is cleared first, then the stream is closed. The nested finally blocks still
        // close and null the descriptor and fire transferEnded when either close throws.
        this.uri = null;
        try {
            try {
                FileInputStream fileInputStream = this.stream;
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                throw new FileDataSourceException(e, 2000);
            }
        } finally {
            this.stream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.descriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new FileDataSourceException(e2, 2000);
            } finally {
                this.descriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // A zero-length request returns 0 without touching the stream, and an exhausted budget
            // returns -1 as end of input.
            if (length == 0) {
                return 0;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            // A known budget shortens the request; for example, 50 remaining and length 200 reads
            // at most 50 bytes.
            if (remaining != -1) {
                length = (int) Math.min(remaining, length);
            }
            try {
                String str = LongArrays.TAG;
                int read = this.stream.read(buffer, offset, length);
                if (read == -1) {
                    return -1;
                }
                long left = this.bytesRemaining;
                // Only a known budget is decremented; -1 stays unknown.
                if (left != -1) {
                    this.bytesRemaining = left - read;
                }
                bytesTransferred(read);
                return read;
            } catch (IOException e) {
                throw new FileDataSourceException(e, 2000);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The exception is thrown as T through generic inference, so a checked exception escapes
     * without being declared. The RuntimeException return type only allows callers to write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static class FileDataSourceException extends DataSourceException {

        /**
         * Wraps the cause with code 2000.
         */
        @Deprecated
        public FileDataSourceException(IOException cause) {
            this(cause, 2000);
        }

        public FileDataSourceException(IOException cause, int i) {
            super(cause, i);
        }
    }
}
