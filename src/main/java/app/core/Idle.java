/*
 * An Event with no state, reached through one shared INSTANCE.
 */
package app.core;

public final class Idle extends Event {
    public static final Idle INSTANCE = new Idle();
}
