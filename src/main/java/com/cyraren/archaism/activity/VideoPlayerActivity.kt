/*
 * Plays one video, whose URL comes from the launching intent, with a Media3 ExoPlayer in an
 * edge-to-edge screen that has a back button. The player is built by initializePlayer and released
 * in onStop. Before release, onStop copies the position and play-when-ready flag into fields, so
 * the next onStart rebuilds the player and resumes from the same point. A loading view stays
 * visible until the player first reports the ready state.
 */
package com.cyraren.archaism.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.cyraren.archaism.R
import unnamed.BaseLoadingActivity
import unnamed.VideoPlayerBinding
import unnamed.click
import unnamed.toast

class VideoPlayerActivity : BaseLoadingActivity() {
    private val binding by lazy { VideoPlayerBinding.inflate(layoutInflater) }
    private var player: ExoPlayer? = null
    /**
     * These two fields hold the state saved in onStop. They live only as long as this activity
     * instance and are not written to the saved-state Bundle.
     */
    private var playbackPosition = 0L
    private var playWhenReady = true
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.container)!!) { v, insets ->
            // The top inset is added to the back button's margin instead
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        url = intent.getStringExtra(KEY_URL).orEmpty()
        binding.back.click { finish() }
        // Adds the status bar height to the back button's existing margin. If the platform
        // resource is missing, getIdentifier returns 0 and the margin is left as it is.
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            topMargin += if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }
        binding.playerView.run {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // The playback controls hide after 3000 ms without interaction.
            controllerShowTimeoutMs = 3000
        }
        // onStart calls initializePlayer again right after this; the null-player check then makes
        // that second call do nothing.
        initializePlayer()
    }

    private fun initializePlayer() {
        // A missing or blank URL ends the screen before any player is built.
        if (url.isBlank()) {
            toast("无效的视频地址")
            finish()
            return
        }
        // onCreate and onStart both reach this point. Without this guard a second ExoPlayer would
        // be built and the first would never be released.
        if (player != null) return
        binding.loading.isVisible = true
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        binding.loading.isVisible = false
                    }
                }
            })
            it.setMediaItem(MediaItem.fromUri(url))
            it.playWhenReady = playWhenReady
            // A position is only ever saved by onStop, so the seek happens only when the player is
            // rebuilt after the screen was stopped.
            if (playbackPosition > 0) it.seekTo(playbackPosition)
            it.prepare()
        }
    }

    override fun onDestroy() {
        // The player itself was already released in onStop; this only detaches the view.
        binding.playerView.player = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        player?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            // The view is detached before release so it no longer points at a released player.
            binding.playerView.player = null
            it.release()
            player = null
        }
        super.onStop()
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
    }
}
