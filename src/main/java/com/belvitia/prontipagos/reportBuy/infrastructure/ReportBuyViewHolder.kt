/*
 * Holds one report row's view and its LayoutDepositReportBinding, bound once at construction so
 * ReportBuyAdapter can reuse it on every bind.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutDepositReportBinding

class ReportBuyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: LayoutDepositReportBinding

    init {
        binding = LayoutDepositReportBinding.bind(view)
    }
}
