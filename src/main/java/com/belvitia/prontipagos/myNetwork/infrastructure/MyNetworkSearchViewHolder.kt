/*
 * Builds a LayoutGeneralSearchBinding by hand from an already inflated item view instead of
 * inflating a layout. The init block requires a CardView root that holds search_tv and search_btn.
 * A missing child throws NullPointerException naming its resource, and any other root type fails
 * the cast.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LayoutGeneralSearchBinding

class MyNetworkSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val binding: LayoutGeneralSearchBinding
    /**
     * Starts empty, and this class never fills it.
     */
    val months = ArrayList<Pair<String, String>>()


    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }

    init {
        val card = itemView as CardView
        val searchInputLayout = ViewBindings.findChildViewById<AutoCompleteTextView>(itemView, R.id.search_tv)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.search_tv))
        val button = ViewBindings.findChildViewById<Button>(itemView, R.id.search_btn)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.search_btn))
        binding = LayoutGeneralSearchBinding( card, searchInputLayout,  button)
    }
}
