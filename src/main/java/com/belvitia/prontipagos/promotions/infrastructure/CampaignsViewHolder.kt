/*
 * Holds a card's view binding and the regex the adapter uses to find case-insensitive U+hex
 * sequences in campaign text.
 */
package com.belvitia.prontipagos.promotions.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.PromotionsCardLayoutBinding

class CampaignsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding : PromotionsCardLayoutBinding = PromotionsCardLayoutBinding.bind(itemView)

    val unicodePattern = "(?i)u\\+([0-9A-Fa-f]+)".toRegex()
}
