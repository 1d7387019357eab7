/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.bindViews, pad video
 * transport): dragging the seek bar shows the time under the thumb, and letting go seeks the
 * player to that share of the video (the bar runs 0-1000, as ShellStateHandler sets it).
 */
package unnamed

import android.widget.SeekBar

class VideoSeekListener(
    private val host: CoursePlayerBase,
    private val views: CoursePlayerBase.PlayerViews,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val player = host.videoPlayer?.player ?: return
        val duration = player.duration
        if (duration > 0) {
            views.currentTimeText.text = CoursePlayerBase.formatTime(duration * progress / 1000) + " / " + CoursePlayerBase.formatTime(duration)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val player = host.videoPlayer?.player ?: return
        val duration = player.duration
        if (duration > 0) {
            player.seekTo(duration * seekBar.progress / 1000)
        }
    }
}
