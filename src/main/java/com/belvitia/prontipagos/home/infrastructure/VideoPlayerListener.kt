/*
 * Listens to a YouTube player. Once the player is ready, it loads the given video from the start
 * and makes the close button dismiss the dialog.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.app.AlertDialog
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlin.jvm.internal.Ref

class VideoPlayerListener(
    val videoId: String,
    val closeButtonRef: Ref.ObjectRef<ImageView?>,
    val dialog: AlertDialog
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(videoId, 0f)

        // The close button reference must be filled in before onReady fires.
        closeButtonRef.element!!.setOnClickListener(
            DialogDismissListener(dialog, 2)
        )
    }
}
