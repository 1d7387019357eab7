/*
 * The Media3 Player.Listener of CourseVideoPlayerView: added to the player when playUrl builds it
 * and removed in release. It keeps the play/pause icons in step with the player's playing state.
 */
package com.cyraren.archaism.course;

import androidx.media3.common.Player;

public final class PlayerListener implements Player.Listener {
    public final int kind;
    public final CourseVideoPlayerView view;

    public PlayerListener(int kind, CourseVideoPlayerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        this.view.updatePlayPauseIcon(isPlaying);
    }
}
