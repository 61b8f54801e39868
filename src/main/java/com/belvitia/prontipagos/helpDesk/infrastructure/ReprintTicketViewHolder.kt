/*
 * Wraps one reprint list row and binds its LayoutReprintItemBinding once, so the adapter can reach
 * the row's views without looking them up repeatedly.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutReprintItemBinding

class ReprintTicketViewHolder(view: View): RecyclerView.ViewHolder(view)
{
    companion object
    {
        const val DEFAULT_VIEW_TYPE = 0
    }

    val binding: LayoutReprintItemBinding = LayoutReprintItemBinding.bind(view)
}
