/*
 * Reads Ogg Opus header packets. The packet matching OPUS_HEAD yields a new audio format with the
 * channel count from byte 9, a fixed 48000 Hz rate and header-derived init data. The OPUS_TAGS
 * packet is parsed once per reset and may add a codec delay to that format. Any other packet ends
 * header parsing by returning false. peekMagic compares without consuming input, so both magic
 * checks can run on the same packet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusPacketReader extends OggPayloadReader {
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean headerSeen;

    public static boolean peekMagic(ProgressInfo progressInfo, byte[] bArr) {
        if (progressInfo.bytesLeft() < bArr.length) {
            return false;
        }
        int i = progressInfo.position;
        byte[] bArr2 = new byte[bArr.length];
        progressInfo.readBytes(0, bArr2, bArr.length);
        // Restoring the saved position leaves the packet unread after a failed match, ready for
        // the next check.
        progressInfo.setPosition(i);
        return Arrays.equals(bArr2, bArr);
    }

    @Override // unnamed.OggPayloadReader
    public final long readDurationUs(ProgressInfo progressInfo) {
        byte[] bArr = progressInfo.data;
        // A one-byte packet passes 0 as the second byte. The granule from parseGranule is scaled
        // by sampleRate and divided by 1,000,000 with integer division, so 960 at 48000 gives
        // 46080000 / 1000000 = 46.
        long duration = ScopeFactoryKt.parseGranule(bArr[0], bArr.length > 1 ? bArr[1] : (byte) 0);
        return this.sampleRate * duration / 1000000L;
    }

    @Override // unnamed.OggPayloadReader
    public final boolean parseHeaders(ProgressInfo progressInfo, long j, SetupState setupState) throws MalformedDataException {
        if (peekMagic(progressInfo, OPUS_HEAD)) {
            byte[] header = Arrays.copyOf(progressInfo.data, progressInfo.limit);
            // Masking with 255 turns the signed byte into 0..255, so a stored 200 is not read as
            // -56.
            int channelCount = header[9] & 255;
            ArrayList buildHeaderList = ScopeFactoryKt.buildHeaderList(header);
            if (((AudioFormatHolder) setupState.format) == null) {
                AudioFormatBuilder audioFormatBuilder = new AudioFormatBuilder();
                audioFormatBuilder.containerMime = MimeTypes.of("audio/ogg");
                audioFormatBuilder.sampleMime = MimeTypes.of("audio/opus");
                audioFormatBuilder.channelCount = channelCount;
                audioFormatBuilder.sampleRate = 48000;
                audioFormatBuilder.initData = buildHeaderList;
                setupState.format = new AudioFormatHolder(audioFormatBuilder);
                return true;
            }
        } else if (peekMagic(progressInfo, OPUS_TAGS)) {
            ((AudioFormatHolder) setupState.format).getClass();
            // The format must already exist here, or the getClass call above throws
            // NullPointerException. headerSeen limits comment parsing to once until reset(true).
            if (!this.headerSeen) {
                this.headerSeen = true;
                // Skips the eight magic bytes so the comment reader starts at the comment data.
                progressInfo.skip(8);
                DecodedTable parseComments = VorbisUtil.parseComments(ImmutableList.copyOfArray(VorbisUtil.readComments(progressInfo, false, false).comments));
                if (parseComments != null) {
                    AudioFormatBuilder builder = ((AudioFormatHolder) setupState.format).toBuilder();
                    builder.codecDelay = parseComments.granuleToUs(((AudioFormatHolder) setupState.format).codecStartUs);
                    setupState.format = new AudioFormatHolder(builder);
                    return true;
                }
            }
        } else {
            ((AudioFormatHolder) setupState.format).getClass();
            return false;
        }
        return true;
    }

    @Override // unnamed.OggPayloadReader
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.headerSeen = false;
        }
    }
}
