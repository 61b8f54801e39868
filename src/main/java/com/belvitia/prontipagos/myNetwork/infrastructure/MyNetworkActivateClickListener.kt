/*
 * Handles one of three clicks on the activate-network screen, chosen by mode. Mode 0 moves to the
 * form screen with a slide animation. Mode 1 opens a web page in whatever app handles ACTION_VIEW.
 * Any other value shows a dialog that plays a YouTube video. The fragment supplies the activity,
 * inflater and context that each branch uses.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.commit
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.VideoPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref

class MyNetworkActivateClickListener (private val fragment: MyNetworkActivateFragment,
                                      private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode){
            0 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_back_right,
                        R.anim.fade_out
                    )

                    // Replaces whatever sits in the shared container; with addToBackStack below,
                    // Back returns to the activate screen using the third and fourth animations
                    // set above.
                    replace(R.id.fragment_container, MyNetworkFormFragment::class.java, null)
                    setReorderingAllowed(true)
                    addToBackStack(null)
                }
            }
            1 -> {
                val uri = Uri.parse("https://www.company.example/mi-red")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                fragment.startActivity(intent)
            }
            else -> {
                val inflater = fragment.layoutInflater
                val dialogCustomView = inflater.inflate(R.layout.dialog_video, null)
                val builder = AlertDialog.Builder(fragment.context)

                val youtubePlayerView = dialogCustomView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                val closeDialogButton = dialogCustomView.findViewById<ImageView>(R.id.imageview_close)

                builder.setView(dialogCustomView)

                val dialog = builder.create()

                val videoUrl = "https://www.youtube.com/watch?v=-IjPmcOnY3o"
                val uri = Uri.parse(videoUrl)
                // The video id is the value of the v query parameter; if the link lacks that
                // parameter, an empty id is passed on.
                val videoId = uri.getQueryParameter("v") ?: ""

                // The close button is handed over inside a Ref holder together with the dialog, so
                // the player listener can reach both.
                youtubePlayerView.addYouTubePlayerListener(
                    VideoPlayerListener(videoId, Ref.ObjectRef<ImageView?>().apply { element = closeDialogButton }, dialog)
                )

                closeDialogButton.setOnClickListener(DismissDialogListener(dialog, 0))
                // Releasing the player on dismiss frees it however the dialog closes, whether by
                // the close button or by any other dismissal.
                dialog.setOnDismissListener { youtubePlayerView.release() }
                dialog.show()
            }
        }
    }
}
