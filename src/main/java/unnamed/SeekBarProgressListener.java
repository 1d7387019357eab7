/*
 * Links a seek bar to the course video player. While the user drags, the time label shows the bar
 * position against the duration, and on release the player is moved to the matching fraction.
 * isUserSeeking is true on the player base between touch start and touch stop.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import android.widget.SeekBar;

import com.cyraren.archaism.course.CourseVideoPlayerView;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final CoursePlayerBase $this_setupVideoSeekBar;
    public final CoursePlayerBase.PlayerViews $dependencies;

    public SeekBarProgressListener(CoursePlayerBase coursePlayerBase, CoursePlayerBase.PlayerViews playerViews) {
        this.$this_setupVideoSeekBar = coursePlayerBase;
        this.$dependencies = playerViews;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        long j;
        // Only changes flagged as from the user update the label.
        if (z) {
            CoursePlayerBase coursePlayerBase = this.$this_setupVideoSeekBar;
            CourseVideoPlayerView courseVideoPlayerView = coursePlayerBase.videoPlayer;
            if (courseVideoPlayerView != null) {
                j = courseVideoPlayerView.getDurationMs();
            } else {
                j = 0;
            }
            if (j > 0) {
                // Progress is read as thousandths of the duration: at 250 with a 200000 ms video,
                // the label shows formatTime(50000) against formatTime(200000). j is a long, so
                // the product cannot overflow an int.
                this.$dependencies.currentTimeView.setText(CoursePlayerBase.formatTime((i * j) / 1000) + " / " + CoursePlayerBase.formatTime(j));
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.$this_setupVideoSeekBar.isUserSeeking = true;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        CoursePlayerBase coursePlayerBase = this.$this_setupVideoSeekBar;
        coursePlayerBase.isUserSeeking = false;
        CourseVideoPlayerView courseVideoPlayerView = coursePlayerBase.videoPlayer;
        if (courseVideoPlayerView != null) {
            float progress = this.$dependencies.seekBar.getProgress() / 1000.0f;
            ExoPlayer aVar = courseVideoPlayerView.player;
            if (aVar != null) {
                long G = aVar.getDuration();
                // Bar progress over 1000, clamped to 0..1, is multiplied by aVar.G() and passed to
                // aVar.n with 5, but only when G() is positive.
                if (G > 0) {
                    aVar.seekTo((long) (MathUtils.clamp(progress, 0.0f, 1.0f) * G));
                }
            }
        }
    }
}
