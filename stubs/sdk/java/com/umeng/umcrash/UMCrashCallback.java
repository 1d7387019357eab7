/*
 * Stand-in for the Umeng crash SDK (not served by any registry): the callback type the app
 * implements (app.startup.SwitchDelegate); its text would be attached to crash reports, which this
 * stand-in never sends.
 */
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
