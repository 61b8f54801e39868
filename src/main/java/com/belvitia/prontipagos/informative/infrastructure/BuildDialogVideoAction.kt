package com.belvitia.prontipagos.informative.infrastructure

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Starts the tutorial dialog's video once its player is ready; with no video id it plays nothing.
 */
class BuildDialogVideoAction(private val videoId: String?) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        videoId?.let { youTubePlayer.loadVideo(it, 0f) }
    }
}
