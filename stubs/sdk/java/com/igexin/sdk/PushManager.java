/*
 * Stand-in for the Getui push SDK (not served by any registry): accepts the calls the app makes
 * (com.cyraren.archaism.AppInitializer: getInstance, preInit, initialize). There is no push
 * network here and no message ever arrives. Once initialised it does what the SDK does when it
 * comes online: it issues this install's client id (made once, then kept in its own preferences)
 * and hands it to the app's intent service, the GTIntentService the manifest declares, whose
 * onReceiveClientId runs on a worker thread. The host runs no service from an intent, so the
 * stand-in creates that service object itself.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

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
        Context app = context.getApplicationContext();
        SharedPreferences store = app.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
        String clientId = store.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("cid", clientId).apply();
        }
        GTIntentService service = intentService(app);
        if (service != null) {
            String issued = clientId;
            new Thread(() -> service.onReceiveClientId(app, issued), "GTIntentService").start();
        }
    }

    /** The app's service that extends GTIntentService, as its manifest declares it; null when there is none. */
    private static GTIntentService intentService(Context app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo declared : info.services) {
                    Class<?> type = Class.forName(declared.name, false, app.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(type)) {
                        return (GTIntentService) type.getDeclaredConstructor().newInstance();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // no intent service to hand the id to
        }
        return null;
    }
}
