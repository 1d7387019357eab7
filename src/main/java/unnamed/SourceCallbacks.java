/*
 * Joins four listener interfaces so that one object can receive all of their callbacks.
 */
package unnamed;

public interface SourceCallbacks extends PlaybackListener, LoadListener, ListenerCallback, SessionEventListener {
}
