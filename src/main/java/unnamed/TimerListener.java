/*
 * Four hooks a listener implements: start, stop, pause and resume.
 */
package unnamed;

public interface TimerListener {
    void start();
    void stop();
    void pause();
    void resume();
}
