/*
 * Stand-in for a Getui push SDK callback type that the app names by its shrunk name (not served by
 * any registry). Caller: unnamed.ReflectUtils.createError, which hands it one line of text.
 */
package com.igexin.c.a.c.a;

public interface c {
    void a(String text);
}
