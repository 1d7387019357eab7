/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.selectItemByName): the
 * pad shell's video transport follows the player it listens to. On each progress report the time
 * text shows "position / duration" (mm:ss), the seek bar the played share (0-1000), and the
 * play/pause button the pause icon while playing.
 */
package unnamed

import com.cyraren.archaism.R

class ShellStateHandler(
    private val views: CoursePlayerBase.PlayerViews,
    private val host: CoursePlayerBase,
) : ShellStateListener {

    override fun onProgress(position: Long, duration: Long, playing: Boolean) {
        if (host.views == null) return
        views.currentTimeText.text = CoursePlayerBase.formatTime(position) + " / " + CoursePlayerBase.formatTime(duration)
        views.seekBar.max = 1000
        views.seekBar.progress = if (duration > 0) (position * 1000 / duration).toInt() else 0
        views.playPauseButton.setImageResource(if (playing) R.drawable.ic_shell_pause else R.drawable.ic_shell_play)
    }
}
