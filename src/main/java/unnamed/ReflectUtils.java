/*
 * Static helpers with no shared state: draining a StreamCodec into a DecodedBatch, parsing JSON
 * numbers according to a token reader's strictness and mode, building message strings and passing
 * them to several logging libraries, and closing or releasing resources according to their runtime
 * type.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.igexin.c.a.c.a_2;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.umeng.commonsdk.debug.UMRTLog;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

public abstract class ReflectUtils {
    public static DecodedBatch readAll(StreamCodec streamCodec, byte[] bArr, int i) {
        ListBuilder listBuilder = new ListBuilder();
        CollectAction collectAction = new CollectAction(7, listBuilder);
        // Feeds bytes 0 to i of bArr with an unset timeout; every decoded item is collected into
        // the list that becomes the batch.
        streamCodec.feed(bArr, 0, i, TimeoutState.UNSET, collectAction);
        return new DecodedBatch(listBuilder.build());
    }

    public static Double parseDouble(String str, JsonTokenReader reader) {
        try {
            try {
                Double valueOf = Double.valueOf(str);
                // NaN and infinities are rejected unless the reader's strictness equals 1; for
                // example, "NaN" parses to Double.NaN and then throws at any other strictness.
                if ((valueOf.isInfinite() || valueOf.isNaN()) && reader.strictness != 1) {
                    throw new DataLoadException("JSON forbids NaN and infinities: " + valueOf + "; at path " + reader.getPath());
                }
                return valueOf;
            } catch (NumberFormatException e) {
                throw new PathException("Cannot parse " + str + "; at path " + reader.getPath(), e);
            }
        } catch (Throwable t) {
            // The outer catch rethrows every throwable unchanged through rethrow, including the
            // DataLoadException and PathException thrown just above.
            throw rethrow(t);
        }
    }

    public static Number readNumber(int i, JsonTokenReader reader) {
        Number number;
        // The mode picks the strategy: 1 reads a double, 2 keeps the raw text in a LazyNumber, 3
        // chooses between Long and Double, and any other value uses Helpers.parseNumber.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    String value = reader.nextString();
                    try {
                        return Helpers.parseNumber(value);
                    } catch (NumberFormatException e) {
                        throw new PathException("Cannot parse " + value + "; at path " + reader.getPath(), e);
                    }
                }
                String value2 = reader.nextString();
                // 46 is the character code of '.', so "1.5" goes straight to parseDouble while
                // "15" tries Long first.
                if (value2.indexOf(46) >= 0) {
                    return parseDouble(value2, reader);
                }
                try {
                    number = Long.parseLong(value2);
                } catch (NumberFormatException e) {
                    // Text with no dot that Long rejects, such as "1e3" (giving 1000.0) or a value
                    // beyond the long range, falls back to parseDouble.
                    number = parseDouble(value2, reader);
                }
                return number;
            }
            return new LazyNumber(reader.nextString());
        }
        return reader.nextDouble();
    }

    public static String concatLong(long j, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    public static String appendException(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    public static String concatString(String prefix, String separator, String middle, String suffix) {
        // Passes prefix and separator to a_2.a and returns only middle plus suffix; the returned
        // string does not contain prefix or separator.
        a_2.a(prefix, separator);
        return middle + suffix;
    }

    public static String makeUrl(StringBuilder sb, String url) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static StringBuilder buildSpin(int i, String str, String str2) {
        // Builds str, then i, then str2; for example, 3, "a", "b" gives "a3b". The builder is
        // returned so callers can keep appending.
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static void printStackTrace(ApiException throwable, Function0 onError) {
        // The stack trace is printed before onError runs, so it is written even if the callback
        // throws.
        throwable.printStackTrace();
        onError.invoke();
    }

    public static void closeQuietly(ContentProviderClient closeable) throws Exception {
        // The checks run in order: AutoCloseable, then ExecutorService shutdown, and otherwise the
        // client's own release.
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
        } else if (closeable instanceof ExecutorService) {
            ConcurrencyUtils.shutdownAndAwait((ExecutorService) closeable);
        } else {
            closeable.release();
        }
    }

    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        // The checks run in order: close, executor shutdown, then the platform recycle or release
        // calls; a value that matches none of them ends in Checks.fail().
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ConcurrencyUtils.shutdownAndAwaitTermination((ExecutorService) closeable);
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
        } else if (closeable instanceof ContentProviderClient) {
            ((ContentProviderClient) closeable).release();
        } else {
            Checks.fail();
        }
    }

    public static void logMessage(Exception exc, StringBuilder sb, String str) {
        // Appends the exception message to sb, written as "null" when there is none, and logs the
        // whole text under tag str.
        sb.append(exc.getMessage());
        com.vivo.push.util.t.a(str, sb.toString());
    }

    public static void logWithCause(String str, String str2, Throwable th) {
        // The logged text is str followed by the throwable's string form, with str2 passed as the
        // first argument.
        com.xiaomi.channel.commonutils.logger.c.c(str2, str.concat(String.valueOf(th)));
    }

    public static void createError(Throwable exception, StringBuilder builder, com.igexin.c.a.c.a.c errorCode) {
        // Appends the exception's string form and hands the builder's full text to errorCode.a.
        builder.append(exception.toString());
        errorCode.a(builder.toString());
    }

    public static void error(Throwable e, StringBuilder message, String tag) {
        message.append(e.getMessage());
        UMRTLog.e(tag, message.toString());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without being declared; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
