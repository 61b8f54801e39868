/*
 * Fills the campaigns pager from the response payload, shows it, and starts its auto-scroll loop
 * on the main thread.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.os.Handler
import android.os.Looper
import android.view.View
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class CampaignsSetupAction(
    private val fragment: HomeFragment,
    private val item: ResponseItem<List<CampaignsTO>>
) {
    suspend operator fun invoke(): Boolean {
        // A null payload yields an empty adapter.
        fragment.binding!!.campaignsPager.adapter = CampaignsAdapter(
            item.payload.orEmpty(), HomeItemClickHandler(
                fragment, 2
            )
        )
        fragment.binding!!.campaignsPager.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // Returns whether the first tick was queued; later ticks reschedule themselves.
        return handler.post(CampaignsAutoScrollRunnable(fragment, handler, item))
    }
}
