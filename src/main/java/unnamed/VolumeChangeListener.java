/*
 * Listener that holds a player. The two-argument call passes the Integer value to the player and
 * sends event 21 carrying it. invoke hands the player's T to a PlayerListener through onVolume.
 */
package unnamed;

public final class VolumeChangeListener implements androidx.media3.exoplayer.d, BiCallback, Callback2 {
	public final androidx.media3.exoplayer.a player;

	public VolumeChangeListener(androidx.media3.exoplayer.a player) {
		super();
		this.player = player;
	}

	@Override
	public void a(Object object, Object object2) {
		((Integer) object).getClass();
		Integer value = (Integer) object2;
		final int intValue = value;
		androidx.media3.exoplayer.a player = this.player;
		player.f0();
		player.V(1, 10, value);
		player.V(2, 10, value);
		player.n.sendEvent(21, new IntValueEvent(intValue, 2));
	}

	@Override
	public void invoke(Object object) {
		((PlayerListener) object).onVolume(this.player.T);
	}
}
