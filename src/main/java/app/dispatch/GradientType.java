package app.dispatch;

/**
 * Declaration order is used as the GradientDrawable type, so reordering changes rendering.
 */
public enum GradientType {
    LINEAR,    // index 0 -> value 0
    RADIAL,    // index 1 -> value 1
    SWEEP;     // index 2 -> value 2
}
