/*
 * Seven player states with no data or behaviour; ordinals follow declaration order, starting with
 * IDLE.
 */
package unnamed;

public enum PlayerState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED,
    ERROR
}
