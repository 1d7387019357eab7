/*
 * Wraps an in-memory ByteBlock as a request body with a fixed media type; its length and content
 * both come from the block.
 */
package unnamed;

public final class BufferedSampleSource extends RequestBodyBase {
   public final MimeType format;
   public final ByteBlock source;

   public BufferedSampleSource(ByteBlock source, MimeType format) {
      this.format = format;
      this.source = source;
   }

   @Override
   public final long contentLength() {
      // The length is the block size, so a body can be written more than once without its reported
      // length changing.
      return this.source.size();
   }

   @Override
   public final MimeType contentType() {
      return this.format;
   }

   @Override
   public final void writeTo(DataSink sink) {
      sink.write(this.source);
   }
}
