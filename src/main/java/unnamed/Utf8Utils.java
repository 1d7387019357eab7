/*
 * Converts between a String and its UTF-8 bytes. Null input gives null, and an
 * UnsupportedEncodingException is reported through ErrorReporter with a prefix and returned as
 * null instead of thrown.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class Utf8Utils {
    public static byte[] toUtf8Bytes(String str) {
        if (str == null) {
            return null;
        }
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.reportError(e, "UTF-8: ");
            return null;
        }
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.reportError(e, "UTF-8: ");
            return null;
        }
    }
}
