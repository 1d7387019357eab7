/*
 * Parses, joins and normalizes byte-encoded paths that may use '/' or '\' separators. rootLength
 * recognises a slash root, a single backslash, a UNC prefix of two backslashes and a volume letter
 * followed by ":\". resolve joins a base and a child with a separator taken from either path or
 * the system default, and normalizeBuffer then keeps the root, drops "." and empty segments, and
 * collapses ".." where the rules allow. byteToSeparator and stringToSeparator map raw values onto
 * the shared separator constants and report anything else through Logger3.fail.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class PathKt {
    public static final ByteSeq SLASH;
    public static final ByteSeq BACKSLASH;
    public static final ByteSeq SLASH_BACKSLASH;
    public static final ByteSeq DOT;
    public static final ByteSeq DOT_DOT;

    static {
        // Separators and dot segments are held as UTF-8 byte sequences and compared by content in
        // the code below.
        SLASH = ByteSeq.Companion.encodeUtf8("/");
        BACKSLASH = ByteSeq.Companion.encodeUtf8("\\");
        SLASH_BACKSLASH = ByteSeq.Companion.encodeUtf8("/\\");
        DOT = ByteSeq.Companion.encodeUtf8(".");
        DOT_DOT = ByteSeq.Companion.encodeUtf8("..");
    }

    /** Returns the length of the root that starts the given path, or -1 if the path is not absolute. */
    public static final int rootLength(PathNode path) {
        // Examples: "/usr" gives 1; "\\host\share" gives 6, the index of the backslash after the
        // host; "\\host" gives 6, the whole length; "C:\x" gives 3; "C:x" and "usr" give -1.
        final ByteSeq bytes = path.bytes;

        if (bytes.size() != 0) {
            if (bytes.getByte(0) == (byte) 47) {
                // rooted at a slash
                return 1;
            }
            if (bytes.getByte(0) == (byte) 92) {
                // Two backslashes alone (size 2) fall through to the single-backslash root of
                // length 1.
                if (bytes.size() > 2 && bytes.getByte(1) == (byte) 92) {
                    // UNC: the root runs up to the next backslash after "\\", or over the whole path
                    int offset = bytes.indexOf(BACKSLASH.internalArray(), 2);
                    return offset == -1 ? bytes.size() : offset;
                }

                // rooted at a single backslash
                return 1;
            }

            // Is the root a volume letter? Matches A-Z|a-z followed by ":\".
            if (bytes.size() > 2 && bytes.getByte(1) == (byte) 58 && bytes.getByte(2) == (byte) 92) {
                char c = (char) bytes.getByte(0);
                // The ranges end just before '{' and '[', the characters after 'z' and 'Z', so
                // only ASCII letters count as volume letters.
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    return 3;
                }
            }

            // not absolute
            return -1;
        }

        // empty path
        return -1;
    }

    /**
     * Example: base "a/b" and child "c" give "a/b/c"; an empty base adds no separator and gives
     * "c". A rooted or volume-lettered child is returned as is and the base is ignored.
     */
    public static final PathNode resolve(PathNode base, PathNode child, boolean normalize) {
        if (child == null) throw new NullPointerException();

        // If it's an absolute child, return it right away.
        // If it's got an explicit volume, return it right away.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }

        // Use the separator found in the base path, then the one in the child, else the system default.
        ByteSeq baseSeparator = findDirectorySeparator(base);
        if (baseSeparator == null) {
            baseSeparator = findDirectorySeparator(child);
            if (baseSeparator == null) {
                baseSeparator = stringToSeparator(PathNode.DIRECTORY_SEPARATOR);
            }
        }

        SegmentBuffer buffer = new SegmentBuffer();

        buffer.write(base.bytes);
        // Without this check an empty base would put a separator first and turn the child into a
        // rooted path.
        if (buffer.size > 0L) {
            buffer.write(baseSeparator);
        }

        buffer.write(child.bytes);
        return normalizeBuffer(buffer, normalize);
    }

    public static final ByteSeq findDirectorySeparator(PathNode path) {
        if (ByteSeq.firstIndexOf(path.bytes, SLASH) != -1) {
            return SLASH;
        } else if (ByteSeq.firstIndexOf(path.bytes, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /**
     * Consumes the whole input buffer and returns the normalized path. Example: "/a/./b/../c"
     * gives "/a/c" when normalize is true and "/a/b/../c" when false, because ".." is only
     * collapsed when normalizing.
     */
    public static final PathNode normalizeBuffer(SegmentBuffer buffer, boolean normalize) {
        SegmentBuffer normalized = new SegmentBuffer();
        ByteSeq separator = null;
        int leadingSlashes = 0;
        // Consume the leading separators; the first one decides which separator is used.
        while (buffer.rangeEquals(0L, SLASH, SLASH.size()) || buffer.rangeEquals(0L, BACKSLASH, BACKSLASH.size())) {
            byte b = buffer.readByte();
            if (separator == null) {
                separator = byteToSeparator(b);
            }
            leadingSlashes++;
        }

        // Two or more leading backslashes keep a double-backslash UNC root, while any run of
        // leading slashes collapses to one.
        boolean windowsUncPath = leadingSlashes >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
        if (windowsUncPath) {
            normalized.write(separator);
            normalized.write(separator);
        } else if (leadingSlashes > 0) {
            normalized.write(separator);
        } else {
            // The first separator's position picks the separator when none led and detects the
            // "C:\" form, where it sits at index 2.
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            if (separator == null) {
                if (limit == -1L) {
                    separator = stringToSeparator(PathNode.DIRECTORY_SEPARATOR);
                } else {
                    separator = byteToSeparator(buffer.getByte(limit));
                }
            }
            // Keep a volume letter such as "C:" or "C:\" as the root.
            if (Intrinsics.areEqual(separator, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                char c = (char) buffer.getByte(0L);
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    if (limit == 2L) {
                        normalized.writeFrom(buffer, 3L);
                    } else {
                        normalized.writeFrom(buffer, 2L);
                    }
                }
            }
        }

        // A path is treated as rooted whenever any root bytes were written.
        boolean isAbsolute = normalized.size > 0L;

        // Remove ".." and "."
        ArrayList parts = new ArrayList<>();
        while (!buffer.exhausted()) {
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            ByteSeq part;
            if (limit == -1L) {
                part = buffer.readByteSeq(buffer.size);
            } else {
                part = buffer.readByteSeq(limit);
                buffer.readByte();
            }
            // At a root with nothing to remove, ".." is dropped, so "/.." becomes "/". When
            // normalizing it removes the previous part unless the path is relative and that part
            // is also ".."; on a UNC path the first part is never removed. Example: "a/../../b"
            // gives "../b".
            if (Intrinsics.areEqual(part, DOT_DOT)) {
                if (isAbsolute && parts.isEmpty()) {
                    continue;
                }
                if (normalize && (isAbsolute || !parts.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(parts), DOT_DOT))) {
                    if (windowsUncPath && parts.size() == 1) {
                        continue;
                    }
                    MutableCollectionUtil.removeLast(parts);
                    continue;
                }
                parts.add(part);
                continue;
            }
            // Dropping empty parts removes the gaps left by repeated separators such as "a//b".
            if (!Intrinsics.areEqual(part, DOT) && !Intrinsics.areEqual(part, ByteSeq.EMPTY)) {
                parts.add(part);
            }
        }

        // The root already ends with its separator where it has one, so separators are written
        // only between parts.
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                normalized.write(separator);
            }
            normalized.write((ByteSeq) parts.get(i));
        }

        // An empty result becomes ".", so "a/.." normalizes to ".".
        if (normalized.size == 0L) {
            normalized.write(DOT);
        }

        return new PathNode(normalized.readByteSeq(normalized.size));
    }

    /**
     * Maps the byte for '/' or '\' to the shared constant; any other byte is reported through
     * Logger3.fail with its value in the message, and null is returned if that call returns.
     */
    public static final ByteSeq byteToSeparator(byte b) {
        if (b != (byte) 47) {
            if (b == (byte) 92) {
                return BACKSLASH;
            }
            Logger3.fail(CoreUtils.prefixNumber(b, "not a directory separator: "));
            return null;
        }
        return SLASH;
    }

    /**
     * Same mapping for a separator string; anything other than exactly "/" or "\" is reported and
     * yields null if the report returns.
     */
    public static final ByteSeq stringToSeparator(String separator) {
        if (Intrinsics.areEqual(separator, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(separator, "\\")) {
            return BACKSLASH;
        }
        Logger3.fail(CoreUtils.concat("not a directory separator: ", separator));
        return null;
    }
}
