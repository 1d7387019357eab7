/*
 * Missing from the first commit (carried copy of an unserved permission library; written from its
 * callers SettingsClickHandler 10 and StudyPlanSettingsCallback 1): the shared cache of permission
 * objects by permission name, so each permission is built once. handlers and cache are the one
 * cache under the two names the callers use.
 */
package unnamed;

import android.util.LruCache;

public final class PermissionRegistry {
    public static final LruCache handlers = new LruCache(16);
    public static final LruCache cache = handlers;

    private PermissionRegistry() {
    }
}
