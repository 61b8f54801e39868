/*
 * Shows each campaign as an image loaded with Glide. Taps on the image go to the shared
 * HomeItemClickHandler through CampaignClickListener.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.promotions.domain.CampaignsTO

class CampaignsAdapter(private val items: List<CampaignsTO>,
                       private val clickListener: HomeItemClickHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only CampaignViewHolder.
        val viewHolder = holder as CampaignViewHolder

        val model = items[position]

        // Glide cancels any earlier load into the same ImageView, so a recycled row does not show
        // the previous campaign. The placeholder stays until the image arrives, then the image
        // cross-fades in, cropped to fill the view.
        Glide
            .with(viewHolder.binding.iconImage.context)
            .load(model.image)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.image_place_holder)
            .into(viewHolder.binding.iconImage)

        // A new listener is attached on every bind, replacing the recycled row's old one and
        // capturing this position's campaign.
        viewHolder.binding.iconImage.setOnClickListener(
            CampaignClickListener(clickListener, model, 0)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_campaign_menu_item, parent, false)

        return CampaignViewHolder(view)
    }
}
