/*
 * Shows tutorial promotions as a two-column grid and plays a tapped tutorial's video in a dialog.
 * onCreate inflates the layout into the content_frame view and sets the header. It then fetches
 * promotions of type "tutorial" off the main thread. A failure goes to a snackbar, while success
 * fills a TutorialsAdapter whose click callback opens the video dialog. The binding field must be
 * set before showSnackbar runs, since the snackbar is anchored to its root.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityTutorialsBinding
import com.belvitia.prontipagos.informative.application.GetPromotionsUseCase
import com.belvitia.prontipagos.informative.domain.AdvertisementTO
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TutorialsActivity: Hilt_TutorialsActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var getPromotionsUseCase: GetPromotionsUseCase
    /**
     * Passed to getAdvertisement as the promotion type to fetch.
     */
    val promotionType = "tutorial"
    lateinit var binding: ActivityTutorialsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null root, inflate attaches the layout under content_frame and returns that
        // root, so the binding looks its views up from there.
        binding = ActivityTutorialsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_tutorials,
                findViewById<ViewGroup>(R.id.content_frame)
            )
        )
        setHeaderWithIcon(
            "Tutoriales", ContextCompat.getDrawable(this, R.drawable.ic_tutorial)
        )
        // Loads on the IO dispatcher; both error branches return before the list is shown, so the
        // progress view stays visible and the list stays hidden.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = getPromotionsUseCase.getAdvertisement(promotionType)
            if (response == null) {
                withContext(Dispatchers.Main) {
                    showSnackbar(
                        this@TutorialsActivity,
                        "No se han podido cargar los videos"
                    )
                }
                return@launch
            } else if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    showSnackbar(this@TutorialsActivity, response.message)
                }
                return@launch
            }
            // The list is shown only here, on the main thread.
            withContext(Dispatchers.Main) {
                binding.pgTutorials.visibility = View.GONE
                binding.llTutorials.visibility = View.VISIBLE
                // The cast assumes the payload is a list of AdvertisementTO, and the adapter keeps
                // this same list rather than a copy.
                val tutorials = response.payload as MutableList<AdvertisementTO>
                binding.rvTutorials.layoutManager = GridLayoutManager(this@TutorialsActivity, 2)
                // The adapter's ClickDispatcher hands over the tapped AdvertisementTO.
                val tutorialsAdapter = TutorialsAdapter(tutorials) { buildDialog(it as AdvertisementTO) }
                binding.rvTutorials.adapter = tutorialsAdapter
            }
        }
    }

    /**
     * Plays the tutorial's video in a dialog with its own close button.
     */
    private fun buildDialog(advertisement: AdvertisementTO) {
        // Inflated with no parent, since the AlertDialog supplies the container through setView.
        val view = layoutInflater.inflate(R.layout.dialog_tutorial_video, null)
        val playerView = view.findViewById<YouTubePlayerView>(R.id.video_player)
        val closeView = view.findViewById<ImageView>(R.id.close_video)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val uri = Uri.parse(advertisement.link)
        val host = uri.host
        // A youtube.com link carries the video id in its v parameter, a youtu.be link as its first
        // path segment. Any other link leaves the id null.
        val videoId = when {
            host != null && host.contains("youtube.com") -> uri.getQueryParameter("v")
            host != null && host.contains("youtu.be") -> uri.pathSegments.firstOrNull()
            else -> null
        }
        Log.d("initialize", "initializing")
        // The listener receives the id extracted above, which may be null.
        playerView.addYouTubePlayerListener(BuildDialogVideoAction(videoId))
        closeView.setOnClickListener { dialog.dismiss() }
        // Releasing on dismiss frees the player whichever way the dialog closes, whether by the
        // close view, back, or a tap outside.
        dialog.setOnDismissListener { playerView.release() }
        dialog.show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shows a long snackbar on the activity's binding root with a confirm-coloured background
         * and white text, and it must be called on the main thread.
         */
        fun showSnackbar(
            activity: TutorialsActivity,
            text: String
        ) {
            val snackbar: Snackbar = Snackbar.make(activity.binding.root, text, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.confirm
                    )
                )

                setTextColor(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.white
                    )
                )
                // show runs inside apply, so the snackbar is already visible when it is assigned.
                show()
            }
        }

    }

}
