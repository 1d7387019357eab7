/*
 * Creates a new engine bound to the given Android context on every call.
 */
package app.privacy;

import android.content.Context;

import engine.Engine;

public final class EngineFactory {
    public static Engine create(Context context) {
        int flags = EngineConfig.flags;
        return new Engine(context);
    }
}
