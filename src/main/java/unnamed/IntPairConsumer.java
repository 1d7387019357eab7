/*
 * Stores two ints and, when invoked with a PlayerListener, passes them unchanged to its
 * onPlayWhenReadyChanged in the order first, second.
 */
package unnamed;

public final class IntPairConsumer implements Callback2 {
    public final int first;
    public final int second;

    public IntPairConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        int ignored = androidx.media3.exoplayer.a.s0;
        listener.onPlayWhenReadyChanged(this.first, this.second);
    }
}
