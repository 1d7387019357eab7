/*
 * Finds a service by type. Holding the locator's lock, it returns the instance of the first entry
 * in list order whose type is assignable from the requested class, or null if no entry matches.
 */
package unnamed;

import java.util.ArrayList;

public class ServiceLocator {

    public final ArrayList entries = new ArrayList();

    public final ServiceInstance findService(Class type) {
        synchronized (this) {
            int i;
            int size = this.entries.size();

            for (i = 0; i < size; ++i) {
                ServiceEntry entry = (ServiceEntry) this.entries.get(i);

                if (entry.type.isAssignableFrom(type)) {
                    ServiceInstance serviceInstance = entry.instance;

                    return serviceInstance;
                }
            }

            return null;
        }
    }
}
