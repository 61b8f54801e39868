/*
 * Shows the promotion campaigns screen. onCreate inflates the layout into content_frame, selects
 * the campaigns bottom item and header, then requests campaigns of type "promotion" on the IO
 * dispatcher. A null response, or a code other than 0, ends in a snackbar on the main thread.
 * Otherwise the payload is cast to a list of CampaignsTO and handed to CampaignsAdapter, whose
 * click callback opens a campaign's link. binding must be assigned before the request launches,
 * because both showSnackbar and setupRecyclerView read it.
 */
package com.belvitia.prontipagos.promotions.infrastructure

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCampaingsBinding
import com.belvitia.prontipagos.promotions.application.GetCampaignsUseCase
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CampaignsActivity : Hilt_CampaignsActivity() {

    @Inject
    lateinit var getCampaignsUseCase: GetCampaignsUseCase

    private lateinit var binding: ActivityCampaingsBinding

    /**
     * Campaign type sent to getCampaigns, so this screen asks only for promotions.
     */
    private val promotionType: String = "promotion"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null parent and no attach flag, inflate attaches the layout to content_frame
        // and returns that parent, which is what bind receives.
        val view = layoutInflater.inflate(R.layout.activity_campaings, findViewById<ViewGroup>(R.id.content_frame))
        binding = ActivityCampaingsBinding.bind(view)

        selectBottomItem(R.id.navigation_campaigns)
        setHeaderWithIcon("Promociones", ContextCompat.getDrawable(this, R.drawable.vector_icon))
        // The request runs on IO, and the snackbars and list setup switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // The use case only exposes the service, so the request is made here, off the main
            // thread.
            val response = getCampaignsUseCase.apiService.getCampaigns(promotionType)
            // When nothing comes back, a fixed message is shown because there is no server message
            // to use.
            if (response == null) {
                withContext(Dispatchers.Main) { showSnackbar(this@CampaignsActivity, "No se pudieron obtener campañas") }
                return@launch
            }
            // Any code other than DEFAULT_CODE is shown using the server's message; for example,
            // code 2 displays response.message as is.
            if (response.code != DEFAULT_CODE) {
                withContext(Dispatchers.Main) { showSnackbar(this@CampaignsActivity, response.message) }
                return@launch
            }
            // Unchecked cast: the payload is taken to be a list of CampaignsTO without its
            // elements being verified.
            val items = response.payload as List<CampaignsTO>
            withContext(Dispatchers.Main) {
                setupRecyclerView(items)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Selecting again on resume keeps the campaigns item highlighted when returning, for
        // example from the viewer a card opened.
        selectBottomItem(R.id.navigation_campaigns)
    }

    /**
     * Must run on the main thread because it touches views, and a card whose link is null does
     * nothing when clicked.
     */
    private fun setupRecyclerView(items: List<CampaignsTO>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CampaignsAdapter(
            list = items,
            onClick = { campaign ->
                campaign.link?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        )
        binding.container.visibility = View.GONE
        binding.progressIndicator.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Value of response.code that counts as success.
         */
        private const val DEFAULT_CODE = 0

        /**
         * Takes the activity explicitly because the companion has no instance, and colors are
         * resolved from the binding root's context.
         */
        private fun showSnackbar(activity: CampaignsActivity, text: String) {
            val snackbar = Snackbar.make(activity.binding.root, text, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(
                ContextCompat.getColor(
                    activity.binding.root.context,
                    R.color.colorOnPrimary
                )
            )
            snackbar.setTextColor(
                ContextCompat.getColor(
                    activity.binding.root.context,
                    R.color.colorSuccessGreen
                )
            )
            snackbar.show()
        }
    }
}
