/*
 * Campaign row holder; binds its layout once at construction.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutCampaignMenuItemBinding

class CampaignViewHolder(view : View) : RecyclerView.ViewHolder(view) {


    companion object {
        /**
         * Equals the view type RecyclerView uses when getItemViewType is not overridden.
         */
        const val DEFAULT_TYPE = 0
    }

    val binding = LayoutCampaignMenuItemBinding.bind(view)

}
