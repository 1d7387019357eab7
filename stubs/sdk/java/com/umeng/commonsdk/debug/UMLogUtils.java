/*
 * Stand-in for the Umeng SDK's log helper (not served by any registry). Caller:
 * unnamed.ReflectUtils.makeUrl, which appends the result to a log line; the stand-in hands the
 * text on as given.
 */
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return url;
    }
}
