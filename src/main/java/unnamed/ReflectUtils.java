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

    public static void createError(Throwable exception, StringBuilder builder, com.igexin.c.a.c.a.c errorCode) {
        // Appends the exception's string form and hands the builder's full text to errorCode.a.
        builder.append(exception.toString());
        errorCode.a(builder.toString());
    }

    public static void error(Throwable e, StringBuilder message, String tag) {
        message.append(e.getMessage());
        UMRTLog.e(tag, message.toString());
    }

}
