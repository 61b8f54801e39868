/*
 * Shows a fixed list of SellReportTO items as rows of layout_reprint_item, each with its date and
 * product name, in alternating stripes. A tap on a row's reprint button calls the given
 * TicketFragmentAction with that row's item. onCreateViewHolder always builds a
 * ReprintTicketViewHolder, which onBindViewHolder relies on when it casts the holder.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO

class ReprintTicketsAdapter(private val items: List<SellReportTO>, private val clickListener: TicketFragmentAction) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reprintTicketViewHolder = holder as ReprintTicketViewHolder
        val item = items[position]
        val binding = reprintTicketViewHolder.binding
        val context = binding.itemContainer.context
        // Odd rows get an alternate background color
        if (position % 2 != 0) {
            // Positions 1, 3, 5 get row_alternate, and positions 0, 2, 4 are set transparent
            // explicitly, since a recycled row would otherwise keep its earlier stripe.
            binding.itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.row_alternate))
        } else {
            binding.itemContainer.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.txtDate.text = item.date
        binding.txtProductName.text = item.productName
        // The listener is replaced on every bind so a recycled row reports its current item, not
        // the one it showed before.
        binding.btnReprint.setOnClickListener { clickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ReprintTicketViewHolder(
            layoutInflater.inflate(
                R.layout.layout_reprint_item,
                parent,
                false
            )
        )
    }
}
