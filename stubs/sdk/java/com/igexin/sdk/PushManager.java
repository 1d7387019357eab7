/*
 * Stand-in for the Getui push SDK (not served by any registry): accepts the calls the app makes
 * (com.cyraren.archaism.AppInitializer: getInstance, preInit, initialize). There is no push
 * network here: nothing is registered, no client id is made up and no message ever arrives.
 */
package com.igexin.sdk;

import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
    }
}
