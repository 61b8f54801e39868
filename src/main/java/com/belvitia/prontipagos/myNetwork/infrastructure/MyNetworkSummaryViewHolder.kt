/*
 * Builds a LayoutNetworkSummaryBinding by hand from a CardView item view that must contain
 * info_title and card_layout. A missing view throws NullPointerException naming its resource.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LayoutNetworkSummaryBinding

class MyNetworkSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    val binding: LayoutNetworkSummaryBinding

    init {
        val infoTitle: TextView = ViewBindings.findChildViewById(itemView, R.id.info_title)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.info_title))
        // The layout is only checked for presence; the binding does not keep it
        ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.card_layout)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.card_layout))
        // The cast throws ClassCastException if the item view's root is not a CardView.
        binding = LayoutNetworkSummaryBinding(itemView as CardView, infoTitle)
    }
}
