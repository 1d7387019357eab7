/*
 * Calls player.h.f(2) when player.w is set, when both player.E and player.D.d are set, or when
 * player.U is set; otherwise it does nothing.
 */
package unnamed;

public final class PlaybackRefresher {
    public final androidx.media3.exoplayer.c player;

    public PlaybackRefresher(androidx.media3.exoplayer.c player) {
        this.player = player;
    }

    public final void refreshPlayback() {
        androidx.media3.exoplayer.c player = this.player;
        if (player.w || ((player.E && player.D.d) || player.U)) {
            player.h.f(2);
        }
    }
}
