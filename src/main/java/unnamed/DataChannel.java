/*
 * Declares access to raw bytes, an AudioFormatHolder reader and a listener hook.
 */
package unnamed;

public interface DataChannel {
    byte[] getBytes();

    AudioFormatHolder getReader();

    void setListener(DataChannelListener listener);
}
