/*
 * Contract for a session identified by a UUID, with state and activity checks, listener
 * registration, permission checks, and access to config and settings.
 */
package unnamed;

import java.util.UUID;

public interface Session {

    UUID getUuid();

    boolean isActive();

    void addListener(SessionListener listener);

    void removeListener(SessionListener listener);

    boolean hasPermission(String permission);

    SessionConfig getConfig();

    SessionSettings getSettings();

    public int getState();
}
