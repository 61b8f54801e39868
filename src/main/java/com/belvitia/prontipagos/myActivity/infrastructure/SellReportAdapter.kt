/*
 * Supplies a RecyclerView with one row per sale, in the order of the given list. Each row is
 * inflated from the sell report item layout and filled by SellsReportViewHolder.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO

/**
 * Sale rows alone (no search header or summary); a row's reprint tap goes to click with isFull.
 */
class SellReportAdapter(
    private val sells: List<SellReportTO>,
    private val click: SellReportAdapterClick,
    private val isFull: Boolean,
) : RecyclerView.Adapter<SellsReportViewHolder>() {

    override fun getItemCount(): Int = sells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellsReportViewHolder =
        SellsReportViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_sell_report_item, parent, false),
        )

    override fun onBindViewHolder(holder: SellsReportViewHolder, position: Int) {
        val item = sells[position]
        // The tap lambda captures the sale at this position, so the callback gets the sale that
        // was bound here, together with the adapter-wide isFull flag.
        holder.bind(item) { click.onClick(isFull, item) }
    }
}
