/*
 * Mutable slot for one GradientDrawableFactory, null until something assigns it.
 */
package app.dispatch;

public final class GradientHolder {
    public GradientDrawableFactory factory;
}
