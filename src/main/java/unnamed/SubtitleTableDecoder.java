/*
 * Parses one table section into a DecodedTable of SubtitleEntry records. It checks the leading
 * byte, walks a list of entries, and inside each entry walks tag-length descriptors to pick up two
 * ASCII strings. An entry's text is the first string followed by the second. The method returns
 * null when the leading byte does not match or when no entry carried both strings.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SubtitleTableDecoder extends ByteBufferDecoder {
    @Override
    public final DecodedTable decodeBuffer(DecoderInput decoderInput, ByteBuffer byteBuffer) {
        // Only a leading byte of 116 is handled; any other value falls through to return null.
        if (byteBuffer.get() == 116) {
            BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
            bitReader.skipBits(12);
            int bits = bitReader.readBits(12);
            // The last 4 bytes of the section are not part of the entries.
            int end = bitReader.getPosition() + bits - 4;
            bitReader.skipBits(44);
            // Skips a block whose byte length comes from the 12-bit field just read.
            bitReader.skipBytes(bitReader.readBits(12));
            bitReader.skipBits(16);
            ArrayList arrayList = new ArrayList();
            while (bitReader.getPosition() < end) {
                bitReader.skipBits(48);
                // This 8-bit value becomes the entry's number in SubtitleEntry.
                int bits2 = bitReader.readBits(8);
                bitReader.skipBits(4);
                int bits3 = bitReader.readBits(12);
                int position2 = bitReader.getPosition() + bits3;
                String str = null;
                String str2 = null;
                while (bitReader.getPosition() < position2) {
                    int bits4 = bitReader.readBits(8);
                    int bits5 = bitReader.readBits(8);
                    int position3 = bitReader.getPosition() + bits5;
                    if (bits4 == 2) {
                        int bits6 = bitReader.readBits(16);
                        bitReader.skipBits(8);
                        if (bits6 == 3) {
                            // With tag 2 and a 16-bit value of 3, the payload holds
                            // length-prefixed ASCII strings, each followed by a count of
                            // length-prefixed blocks to skip. Only the last string read is kept.
                            while (bitReader.getPosition() < position3) {
                                int bits7 = bitReader.readBits(8);
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] bArr = new byte[bits7];
                                bitReader.readBytes(bArr, bits7);
                                str = new String(bArr, charset);
                                int bits8 = bitReader.readBits(8);
                                for (int i = 0; i < bits8; i++) {
                                    bitReader.skipBytes(bitReader.readBits(8));
                                }
                            }
                        }
                    } else if (bits4 == 21) {
                        Charset charset2 = StandardCharsets.US_ASCII;
                        byte[] bArr2 = new byte[bits5];
                        bitReader.readBytes(bArr2, bits5);
                        str2 = new String(bArr2, charset2);
                    }
                    // Seeking to the descriptor's end keeps parsing aligned whether or not the tag
                    // was understood. getPosition counts bytes, hence the multiply by 8.
                    bitReader.setBitPosition(position3 * 8);
                }
                bitReader.setBitPosition(position2 * 8);
                // Entries missing either string are dropped.
                if (str != null && str2 != null) {
                    arrayList.add(new SubtitleEntry(bits2, str.concat(str2)));
                }
            }
            if (!arrayList.isEmpty()) {
                return new DecodedTable(arrayList);
            }
        }
        return null;
    }
}
