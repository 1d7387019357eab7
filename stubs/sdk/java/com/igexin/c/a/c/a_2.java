/*
 * Stand-in for a Getui push SDK helper that the app names by its shrunk name (not served by any
 * registry). Caller: unnamed.ReflectUtils.concatString, which passes a tag and a message and
 * ignores the outcome; the stand-in writes them to android.util.Log at debug level.
 */
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
