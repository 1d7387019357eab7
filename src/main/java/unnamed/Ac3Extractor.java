/*
 * Extractor for raw AC-3 streams. sniff checks whether the input looks like AC-3. init declares
 * the tracks and a fixed seek map, and read feeds chunks of up to 2786 bytes to an
 * Ac3PayloadReader until the input ends.
 */
package unnamed;

import java.util.List;

public final class Ac3Extractor implements MediaExtractor2 {

    public final Ac3PayloadReader payloadReader = new Ac3PayloadReader("audio/ac3");
    public final ProgressInfo scratch = new ProgressInfo(2786);
    public boolean started;

    @Override
    public boolean sniff(ExtractorInput input) {
        BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
        ProgressInfo scratch = new ProgressInfo(10);
        // Ends as the byte offset just past all leading ID3 tags.
        int startPosition = 0;
        while (true) {
            peekInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Each tag is a 10-byte header plus its synch-safe size; for example, a size of 1000
            // moves startPosition by 1010.
            startPosition += 10 + length;
            peekInput.advancePeekPosition(length, false);
        }
        peekInput.peekBufferPosition = 0;
        peekInput.advancePeekPosition(startPosition, false);
        int headerPosition = startPosition;
        int validFrameCount = 0;
        while (true) {
            peekInput.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            // 2935 (0x0B77) is the AC-3 sync word
            if (scratch.readUnsignedShort() != 2935) {
                // A miss resets the frame count and retries one byte further on, giving up 8192
                // bytes past the tags.
                validFrameCount = 0;
                peekInput.peekBufferPosition = 0;
                headerPosition++;
                if (headerPosition - startPosition < 8192) {
                    peekInput.advancePeekPosition(headerPosition, false);
                } else {
                    return false;
                }
            } else {
                validFrameCount++;
                // Four sync words in a row, each found one frame size after the previous, accept
                // the stream.
                if (validFrameCount >= 4) {
                    return true;
                }
                ProgressInfo header = scratch;
                int frameSize = -1;
                if (header.data.length >= 6) {
                    // A value above 10 in the top five bits of byte 5 selects an 11-bit size in
                    // 16-bit words minus one. For example, bytes 2 and 3 of 0x01 and 0xFF give
                    // (511 + 1) * 2 = 1024 bytes.
                    if (((header.data[5] & 0xf8) >> 3) > 10) {
                        frameSize = ((((header.data[2] & 0x07) << 8) | (header.data[3] & 0xff)) + 1) * 2;
                    } else {
                        int srCode = (header.data[4] & 0xc0) >> 6;
                        int frmsizecod = header.data[4] & 0x3f;
                        frameSize = SharedUtils.ac3SyncFrameSize(srCode, frmsizecod);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so only the rest of the frame is skipped.
                peekInput.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public MediaExtractor2 getUnderlyingImplementation() {
        return this;
    }

    @Override
    public List getSniffFailureDetails() {
        ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        return ImmutableList.EMPTY;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        int bytesRead = input.read(this.scratch.data, 0, 2786);
        // -1 signals end of input; 0 tells the caller to keep reading.
        if (bytesRead == -1) {
            return -1;
        }
        scratch.setPosition(0);
        scratch.setLimit(bytesRead);
        if (!started) {
            // Timestamps restart at 0 on the first read, and on the first read after each seek.
            payloadReader.timeUs = 0L;
            started = true;
        }
        payloadReader.consume(scratch);
        return 0;
    }

    @Override
    public void seek(long position, long intervalBegin) {
        started = false;
        payloadReader.seek();
    }

    @Override
    public void init(ExtractorOutput output) {
        IdGenerator idGeneratror = new IdGenerator(0, 1);
        payloadReader.createTracks(output, idGeneratror);
        output.endTracks();
        output.seekMap(new FixedSeekMap(-9223372036854775807L));
    }

    @Override
    public void release() {}
}
