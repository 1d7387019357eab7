/*
 * A Runnable that reports one player event when it runs. It reaches the player through the
 * holder's listener, which must be a PlayerWrapper, and takes that player's t field as a
 * PlayerImpl. It then sends an event with a fresh event time, plus a code and a parameter object
 * picked by eventType. Most constructors set a fixed type. The (Object, int) constructor lets the
 * caller choose any type, including ones that fall to the default branch.
 */
package unnamed;

public final class PlayerEventTask implements Runnable {
    /**
     * Values 0 to 8 each have their own branch in run; any other value, negative included, goes to
     * the default branch, which sends code 1012.
     */
    public final int eventType;
    /**
     * run casts this holder's listener to PlayerWrapper, so any other listener type throws
     * ClassCastException when the task executes.
     */
    public final PlayerHolder player;

    /**
     * Sets type 8, so run sends code 1008 with EventParams2(11).
     */
    public PlayerEventTask(PlayerHolder playerHolder, String text, long firstValue, long secondValue) {
        this.eventType = 8;
        this.player = playerHolder;
    }

    /**
     * Every branch resolves the same PlayerImpl and calls createEventTime just before sendEvent,
     * so the time reflects when the task runs, not when it was built. Only the code and the
     * parameter object differ between branches.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int type = this.eventType;
        PlayerHolder playerHolder = this.player;
        // Worked case: type 3 sends code 1032 with EventParams(23); type 4 sends 1031 but uses
        // EventParams2(25) instead of EventParams.
        switch (type) {
            case 0: {
                String constant = StringConstants.VALUE;
                androidx.media3.exoplayer.a exoPlayer = ((PlayerWrapper) playerHolder.listener).exoPlayer;
                int flag = androidx.media3.exoplayer.a.s0;
                // The player's t field must hold a PlayerImpl, or this cast throws.
                PlayerImpl playerImpl = (PlayerImpl) exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1007, new EventParams(20));
                return;
            }
            case 1: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1011, new EventParams(10));
                return;
            }
            case 2: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1010, new EventParams(12));
                return;
            }
            case 3: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1032, new EventParams(23));
                return;
            }
            case 4: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1031, new EventParams2(25));
                return;
            }
            case 5: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1029, new EventParams(0));
                return;
            }
            case 6: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1014, new EventParams(2));
                return;
            }
            case 7: {
                String constant = StringConstants.VALUE;
                androidx.media3.exoplayer.a exoPlayer = ((PlayerWrapper) playerHolder.listener).exoPlayer;
                int flag = androidx.media3.exoplayer.a.s0;
                PlayerImpl playerImpl = (PlayerImpl) exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1009, new EventParams2(27));
                return;
            }
            case 8: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1008, new EventParams2(11));
                return;
            }
            // Only the (Object, int) constructor can lead here, because the other constructors set
            // 1, 2, 7 or 8.
            default: {
                String constant = StringConstants.VALUE;
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerWrapper) playerHolder.listener).exoPlayer.t;
                playerImpl.sendEvent(playerImpl.createEventTime(), 1012, new EventParams(25));
                return;
            }
        }
    }

    /**
     * Type 0 gives code 1007 with EventParams(20); type 5 gives 1029 with EventParams(0).
     */
    public PlayerEventTask(PlayerHolder playerHolder, Object value, int type) {
        this.eventType = type;
        this.player = playerHolder;
    }

    /**
     * Sets type 1, so run sends code 1011 with EventParams(10).
     */
    public PlayerEventTask(PlayerHolder playerHolder, int count, long firstValue, long secondValue) {
        this.eventType = 1;
        this.player = playerHolder;
    }

    /**
     * Sets type 2, so run sends code 1010 with EventParams(12).
     */
    public PlayerEventTask(PlayerHolder playerHolder, long value) {
        this.eventType = 2;
        this.player = playerHolder;
    }

    /**
     * Sets type 7, so run sends code 1009 with EventParams2(27).
     */
    public PlayerEventTask(PlayerHolder playerHolder, AudioFormatHolder audioFormatHolder, FormatDetails formatDetails) {
        this.eventType = 7;
        this.player = playerHolder;
    }
}
