package com.belvitia.prontipagos.informative.infrastructure

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.databinding.ActivityTutorialsBinding
import com.belvitia.prontipagos.informative.application.GetPromotionsUseCase
import com.belvitia.prontipagos.informative.domain.AdvertisementTO
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TutorialsActivity: Hilt_TutorialsActivity() {
    @Inject
    lateinit var getPromotionsUseCase: GetPromotionsUseCase
    val promotionType = "tutorial"
    lateinit var binding: ActivityTutorialsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_tutorials,
                findViewById<ViewGroup>(2131296647)
            )
        )
        setHeaderWithIcon(
            "Tutoriales", ContextCompat.getDrawable(this, R.drawable.ic_tutorial)
        )
        // Loads on the IO dispatcher; both error branches return before the switch to Main, so the
        // progress view stays visible and the list stays hidden.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = getPromotionsUseCase.getAdvertisement(promotionType)
            // A null response gets a generic message, and any nonzero code counts as failure and
            // shows the server's message.
            if (response == null) {
                showSnackbar(
                    this@TutorialsActivity,
                    "No se han podido cargar los videos"
                )
                return@launch
            } else if (response.code != 0) {
                showSnackbar(this@TutorialsActivity, response.message)
                return@launch
            }
            // View changes are made only here, on the main thread.
            withContext(Dispatchers.Main) {
                binding.pgTutorials.visibility = View.GONE
                binding.llTutorials.visibility = View.VISIBLE
                // The cast throws if the payload is not a mutable list. Element types are not
                // checked until an item is read.
                val tutorials = response.payload as MutableList<AdvertisementTO>
                binding.rvTutorials.layoutManager = GridLayoutManager(this@TutorialsActivity, 2)
                val tutorialsAdapter = TutorialsAdapter(tutorials, object : ClickDispatcher {
                    override fun call(vararg params: Any) {
                        // The adapter passes the tapped AdvertisementTO as the first parameter.
                        buildDialog(params[0] as AdvertisementTO)
                    }
                })
                binding.rvTutorials.adapter = tutorialsAdapter
            }
        }
    }

    private fun buildDialog(advertisement: AdvertisementTO) {
        val builder = AlertDialog.Builder(this@TutorialsActivity)
        val videoId = advertisement.link.split("watch?v=").getOrNull(1)
        builder.setTitle(advertisement.title)
        builder.setMessage(advertisement.text)

        builder.run {
            // Cargar el layout del dialog
            val dialogLayout = this@TutorialsActivity.layoutInflater.inflate(
                R.layout.dialog_layout,
                this@TutorialsActivity.binding.root,
                false
            )
            // Configurar YouTubePlayerView
            val youtubePlayerView =
                dialogLayout.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
            val listener = object : AbstractYouTubePlayerListener() {
                override fun f(youTubePlayer: YouTubePlayer) {
                    Log.d("initialize", "onReady llamado")
                    // A missing id falls back to an empty string.
                    youTubePlayer.a(videoId ?: "", 0f)
                }
            }
            // The listener is registered before the layout goes into the dialog.
            youtubePlayerView.initialize(listener, false)
            setView(dialogLayout)
            setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Requires binding to be initialized, which onCreate does before any call is made.
         */
        fun showSnackbar(
            activity: TutorialsActivity,
            text: String
        ) {
            val snackbar: Snackbar = Snackbar.g(activity.binding.root, text).apply {
                this.i(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.confirm
                    )
                )

                h(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.white
                    )
                )
                this.j()
            }
        }

    }

}
