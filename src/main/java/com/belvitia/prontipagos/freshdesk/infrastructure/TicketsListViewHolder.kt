/*
 * Holds the generated binding of one ticket list row, bound once from itemView so adapters reach
 * its views directly.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutListTicketFdBinding

class TicketsListViewHolder(view: View): RecyclerView.ViewHolder(view){
    val binding: LayoutListTicketFdBinding

    init {
        binding = LayoutListTicketFdBinding.bind(itemView)
    }
}
