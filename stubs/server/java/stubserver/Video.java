/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * Generates the small videos the content names (video_url paths under /api/v1/static/video/): an
 * MP4 file with one H.264 (Baseline) track of 320 x 180 whose single picture is a plain colour
 * from the video's name, shown for a few seconds. The picture is one IDR slice of I_PCM
 * macroblocks, so no encoder is needed.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

final class Video {
    private static final int WIDTH = 320, HEIGHT = 180, MBS_WIDE = 20, MBS_HIGH = 12, SECONDS = 8;

    private Video() {
    }

    /** The MP4 file: ftyp, moov (one video track, one sample), mdat. */
    static byte[] mp4(String name) {
        int h = Api.sha256(name).hashCode();
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(30, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(MBS_WIDE - 1).ue(MBS_HIGH - 1).u(1, 1).u(1, 1).u(1, 1).ue(0).ue(0).ue(0).ue((MBS_HIGH * 16 - HEIGHT) / 2)
                .u(0, 1).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .se(0).se(0).se(0).u(1, 1).u(0, 1).u(0, 1).trailing());
        // IDR slice: I slice, frame_num 0, idr_pic_id 0, no long-term marking, qp delta 0, no deblocking
        Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(0).u(0, 1).u(0, 1).se(0).ue(1);
        int y = 0x50 + (h & 0x7f), cb = 0x50 + ((h >> 8) & 0x5f), cr = 0x50 + ((h >> 16) & 0x5f);
        for (int mb = 0; mb < MBS_WIDE * MBS_HIGH; mb++) {
            slice.ue(25).align();
            for (int i = 0; i < 256; i++) slice.u(y, 8);
            for (int i = 0; i < 64; i++) slice.u(cb, 8);
            for (int i = 0; i < 64; i++) slice.u(cr, 8);
        }
        byte[] idr = nal(0x65, slice.trailing());
        byte[] sample = ByteBuffer.allocate(4 + idr.length).putInt(idr.length).put(idr).array();

        int duration = SECONDS * 1000;
        byte[] avcC = box("avcC", cat(new byte[]{1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1},
                u16(sps.length), sps, new byte[]{1}, u16(pps.length), pps));
        byte[] avc1 = box("avc1", cat(new byte[6], u16(1), new byte[16], u16(WIDTH), u16(HEIGHT),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), new byte[32], u16(0x18), u16(0xFFFF), avcC));
        byte[] ftyp = box("ftyp", cat("isom".getBytes(), u32(0x200), "isomiso2avc1mp41".getBytes()));
        byte[] moov = null;
        for (int offset = 0, pass = 0; pass < 2; pass++) {
            byte[] stbl = box("stbl", cat(
                    full("stsd", 0, u32(1), avc1),
                    full("stts", 0, u32(1), u32(1), u32(duration)),
                    full("stsc", 0, u32(1), u32(1), u32(1), u32(1)),
                    full("stsz", 0, u32(0), u32(1), u32(sample.length)),
                    full("stco", 0, u32(1), u32(offset))));
            byte[] minf = box("minf", cat(full("vmhd", 1, new byte[8]),
                    box("dinf", full("dref", 0, u32(1), full("url ", 1))), stbl));
            byte[] mdia = box("mdia", cat(full("mdhd", 0, u32(0), u32(0), u32(1000), u32(duration), u16(0x55C4), u16(0)),
                    full("hdlr", 0, u32(0), "vide".getBytes(), new byte[12], "VideoHandler\0".getBytes()), minf));
            byte[] tkhd = full("tkhd", 3, u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0),
                    u16(0), u16(0), matrix(), u32(WIDTH << 16), u32(HEIGHT << 16));
            moov = box("moov", cat(full("mvhd", 0, u32(0), u32(0), u32(1000), u32(duration), u32(0x00010000), u16(0x0100),
                    new byte[10], matrix(), new byte[24], u32(2)), box("trak", cat(tkhd, mdia))));
            offset = ftyp.length + moov.length + 8;
        }
        return cat(ftyp, moov, box("mdat", sample));
    }

    /** A NAL unit: header byte, then the payload with emulation prevention bytes inserted. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[] body) {
        return cat(u32(8 + body.length), type.getBytes(), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, cat(u32(flags), cat(parts)));
    }

    private static byte[] matrix() {
        return cat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] u32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    /** A bit writer for the H.264 syntax: fixed-width and Exp-Golomb fields. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits u(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, bits - 1).u(value + 1, bits);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) u(0, 1);
            return this;
        }

        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }
}
