package app.core;

/*
 * Missing from the first commit (written from its subclasses): the event base of the older
 * layer's stream events (Error, Idle, Message2).
 */
public abstract class Event {
}
