/*
 * Contract for a stream decoder: feed pushes in byte chunks, decode produces subtitle output, and
 * reset clears the decoder's state.
 */
package unnamed;

public interface StreamCodec {

    void feed(byte[] src, int srcOffset, int length, TimeoutState state, OutputSink sink);

    void reset();

    SubtitleOutput decode(int flags, byte[] buffer, int offset);

    int getBufferSize();
}
