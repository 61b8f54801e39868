package com.belvitia.prontipagos.home.infrastructure

import android.os.Handler
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class CampaignsAutoScrollRunnable(
    private val fragment: HomeFragment,
    private val handler: Handler,
    private val item: ResponseItem<List<CampaignsTO>>,
) : Runnable {
    private var ownBinding: Any? = null

    // Advances the campaigns carousel every 5 seconds, wrapping back to the first page
    override fun run() {
        // The binding is null once the fragment's view is gone, so the loop ends there.
        val current = fragment.binding ?: return
        // A loop belongs to the view it first ran on; a recreated view starts its own loop.
        if (ownBinding == null) ownBinding = current else if (ownBinding !== current) return
        val itemCount = item.payload.orEmpty().size
        // With a single item, this keeps the pager on page 0.
        if (fragment.binding!!.campaignsPager.currentItem == itemCount - 1) {
            fragment.binding!!.campaignsPager.setCurrentItem(0)
        } else {
            val view = fragment.binding!!.campaignsPager
            view.setCurrentItem(fragment.binding!!.campaignsPager.currentItem + 1)
        }
        // Rescheduled while its view is alive, so the 5000 ms cycle continues.
        handler.postDelayed(this, 5000)
    }
}
