/*
 * Shared by CourseVideoPlayerView's normal and fullscreen seek bars, whose progress is in
 * thousandths of the duration (the progress runnable sets 1000 * position / duration): a drag
 * shows the target time, and letting go seeks the player there.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyraren.archaism.course.CourseVideoPlayerView;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CourseVideoPlayerView view;

    public SeekListener(CourseVideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = this.view.getDurationMs();
            if (duration > 0L) {
                this.view.binding.tvCurrent.setText(CourseVideoPlayerView.formatTime(duration * progress / 1000L));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ExoPlayer player = this.view.player;
        if (player != null) {
            long duration = player.getDuration();
            if (duration > 0L) {
                player.seekTo(duration * seekBar.getProgress() / 1000L);
            }
        }
    }
}
