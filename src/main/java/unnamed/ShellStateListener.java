/*
 * Listener a shell (the page hosting CourseVideoPlayerView with its own controls) registers on the
 * player view: the progress runnable reports position, duration (ms) and the playing flag to it
 * every 500 ms while a player exists.
 */
package unnamed;

public interface ShellStateListener {
    void onProgress(long position, long duration, boolean playing);
}
