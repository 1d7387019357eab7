/*
 * Mutable per-upload record. Owner, source and item list are fixed, position can change, and
 * cursor, buffer and listener stay null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class UploadSession {

    public final SessionOwner owner;
    public final ItemKey source;
    public long position;
    public final ArrayList items;
    public SessionCursor cursor;
    public SessionBuffer buffer;
    public SessionListener listener;

    public UploadSession(SessionOwner owner, ItemKey source, long position) {
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.items = new ArrayList();
    }
}
