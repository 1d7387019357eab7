/*
 * Wraps a request body to report a different content type, passing length and bytes through to the
 * source unchanged.
 */
package unnamed;

public final class WrappedSource extends RequestBodyBase {
    public final RequestBodyBase source;
    public final ai2 contentType;

    public WrappedSource(RequestBodyBase source, ai2 contentType) {
        super();
        this.source = source;
        this.contentType = contentType;
    }

    @Override
    public final long contentLength() {
        return this.source.contentLength();
    }

    @Override
    public final ai2 contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(sp sink) {
        this.source.writeTo(sink);
    }
}
