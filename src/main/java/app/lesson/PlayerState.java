/*
 * States of an audio player; the listeners here report PLAYING and COMPLETED.
 */
package app.lesson;

public enum PlayerState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED,
    ERROR
}
