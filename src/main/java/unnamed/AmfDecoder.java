/*
 * Decodes AMF values from a ProgressInfo reader, recursing through readValue for objects, ECMA
 * arrays and strict arrays. Every read advances the reader's position, so values must be decoded
 * in stream order. Entries whose type is unrecognised decode to null and are dropped from maps and
 * lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * AMF (Action Message Format) 数据的解码器。
 */
public final class AmfDecoder extends BaseDecoder {

    public long timeUnset = -9223372036854775807L;
    public long[] timesUs = new long[0];
    public long[] sizes = new long[0];

    public AmfDecoder() {
        super(3, new ReaderSink());
    }

    /**
     * 读取一个AMF值。
     *
     * @param type   AMF类型
     * @param reader 字节流
     * @return 解析出的对象
     */
    public static Serializable readValue(int type, ProgressInfo reader) {
        switch (type) {
            case 0: // Number (64-bit double)
                return Double.longBitsToDouble(reader.readLongBits());
            case 1: // Boolean
                return reader.readU8() == 1;
            case 2: // String
                return readString(reader);
            case 3: // Object
                HashMap<String, Object> map = new HashMap<>();
                while (true) {
                    // The property name is read before its type byte, so the name preceding the
                    // end marker 9 is consumed as well.
                    String key = readString(reader); // Property name
                    int endType = reader.readU8(); // Value type
                    if (endType == 9) { // End marker
                        break;
                    }
                    Object value = readValue(endType, reader); // Property value
                    if (value != null) {
                        map.put(key, value);
                    }
                }
                return map;
            case 8: // ECMA Array
                return readEcmaArray(reader);
            case 10: // Strict Array
                // The count comes from the stream, so initialCapacity bounds the preallocation: a
                // count of 1,000,000 with 20 bytes left reserves room for 20.
                int count = reader.readU32();
                ArrayList<Object> list = new ArrayList<>(initialCapacity(count, reader));
                for (int i = 0; i < count; i++) {
                    int itemType = reader.readU8();
                    Object item = readValue(itemType, reader);
                    if (item != null) {
                        list.add(item);
                    }
                }
                return list;
            case 11: // Date
                long dateBits = reader.readLongBits(); // milliseconds since epoch
                // The two bytes after the millisecond double are skipped, and the double is
                // truncated to a long for Date.
                reader.skip(2);
                return new Date((long) Double.longBitsToDouble(dateBits));
            default:
                return null;
        }
    }

    public static HashMap<String, Object> readEcmaArray(ProgressInfo reader) {
        int count = reader.readU32();
        HashMap<String, Object> map = new HashMap<>(initialCapacity(count, reader));
        for (int i = 0; i < count; i++) {
            String key = readString(reader);
            int valueType = reader.readU8();
            Object value = readValue(valueType, reader);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Caps preallocation by the bytes left, since each element needs at least one byte; a negative
     * count or exhausted data gives 0.
     */
    private static int initialCapacity(int count, ProgressInfo reader) {
        // 每个元素至少占用一个字节，容量不超过剩余数据长度
        int remaining = Math.max(0, reader.data.length - reader.position);
        return Math.max(0, Math.min(count, remaining));
    }

    /**
     * Reads a 16-bit length and takes that many bytes from the current position, decoded with the
     * platform default charset; length 4 at position 10 returns bytes 10 to 13 and skips past
     * them.
     */
    public static String readString(ProgressInfo reader) {
        int length = reader.readU16();
        int start = reader.position;
        reader.skip(length);
        return new String(reader.data, start, length);
    }
}
