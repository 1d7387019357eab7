/*
 * Holds one static PermissionRegistry, created once when the class loads.
 */
package app.constants;

import registry.PermissionRegistry;

public abstract class Constants {
    public static final PermissionRegistry constant = new PermissionRegistry(54);
}
