/*
 * Caches one PackageRegistry per package name and creates it lazily as a PackageRegistryImpl.
 * getInstance prefers the application context and falls back to the given one when that is null.
 * It does the lookup and insert under lock, so concurrent callers receive the same instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public abstract class PackageRegistry implements ComponentRegistry {
    public static final HashMap<String, PackageRegistry> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static PackageRegistry getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        String packageName = context.getPackageName();
        synchronized (lock) {
            HashMap<String, PackageRegistry> hashMap = instances;
            PackageRegistry packageRegistry = hashMap.get(packageName);
            if (packageRegistry != null) {
                return packageRegistry;
            }
            PackageRegistryImpl packageRegistryImpl = new PackageRegistryImpl(context, packageName);
            hashMap.put(packageName, packageRegistryImpl);
            return packageRegistryImpl;
        }
    }
}
