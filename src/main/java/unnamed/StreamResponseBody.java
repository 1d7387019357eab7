/*
 * A response body that returns the media type, length and source it was given. The length is
 * passed on unchanged, so a negative value reaches callers such as saveResponse, which treats it
 * as an unknown size.
 */
package unnamed;

public final class StreamResponseBody extends ResponseBodyBase {
    public final BodySource bodySource;
    public final long length;
    public final BodyMediaType mediaType;

    public StreamResponseBody(BodyMediaType mediaType, long j, BodySource source) {
        super();
        this.mediaType = mediaType;
        this.length = j;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BodyMediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final BodySource source() {
        return this.bodySource;
    }
}
