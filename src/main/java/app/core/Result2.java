package app.core;

/*
 * Missing from the first commit (written from its subclasses): the result base of the older
 * layer's Success, Failure and Progress.
 */
public abstract class Result2<T> {
}
