package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutReferencedListItemBinding

/**
 * A member of my network in the summary lists: its status label and name, on the referral list item.
 */
class MyNetworkListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: LayoutReferencedListItemBinding = LayoutReferencedListItemBinding.bind(view)

    companion object {
        const val STABILITY = 0
    }
}
