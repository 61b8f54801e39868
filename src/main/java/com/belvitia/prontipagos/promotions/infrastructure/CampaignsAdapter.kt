/*
 * Binds each CampaignsTO to a promotions card. onCreateViewHolder inflates the card into a
 * CampaignsViewHolder, and onBindViewHolder fills its title, subtitle, decoded text and two
 * Glide-loaded images. The list is fixed at construction, so showing different items needs a new
 * adapter.
 */
package com.belvitia.prontipagos.promotions.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.promotions.domain.CampaignsTO

class CampaignsAdapter(
    private val list: List<CampaignsTO>,
    private val onClick: (CampaignsTO) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CampaignsViewHolder).bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.promotions_card_layout, parent, false)
        return CampaignsViewHolder(view)
    }

    private fun CampaignsViewHolder.bind(item: CampaignsTO) = with(binding) {
        title.text = item.title
        // Turns "U+XXXX" sequences into their characters; invalid ones are dropped
        description.text = (item.text ?: "").replace(unicodePattern) {
            // Hex too large for a code point makes toInt or toChars throw, and
            // NumberFormatException is an IllegalArgumentException, so both become "". For
            // example, "u+41" becomes "A".
            try {
                String(
                    Character.toChars(it.groupValues[1].toInt(16))
                )
            } catch (e: IllegalArgumentException) {
                ""
            }
        }
        // The placeholder shows while loading, and the crossfade applies only to the main image,
        // not the icon.
        Glide.with(image.context)
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.image_alt).into(image)
        subtitle.text = item.subtitle
        Glide.with(icon.context)
            .load(item.iconUrl)
            .placeholder(R.drawable.icon_alt).into(icon)
       // The listener is replaced on every bind, so a recycled card reports its current item.
       button.setOnClickListener { onClick(item) }
    }

}
