/*
 * Shows one sale of the report and lets the user ask to reprint it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutSellReportItemBinding
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import java.math.RoundingMode

class SellsReportViewHolder(
    sellReportItemView: View,
) : RecyclerView.ViewHolder(sellReportItemView) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: LayoutSellReportItemBinding =
        LayoutSellReportItemBinding.bind(sellReportItemView)

    /**
     * Amounts are shown with exactly two decimals using HALF_DOWN, where a tie rounds down: 12.345
     * shows as $12.34, 12.346 as $12.35 and 5 as $5.00. A click hands the whole item to onClick.
     */
    fun bind(
        item: SellReportTO,
        onClick: (Any?) -> Unit,
    ) {
        binding.productText.text = item.productName
        binding.amountText.text = "$" + item.amount.setScale(2, RoundingMode.HALF_DOWN)
        binding.realAmountText.text = "$" + item.realAmount.setScale(2, RoundingMode.HALF_DOWN)
        binding.referenceText.text = item.reference
        binding.dateText.text = item.date
        binding.timeText.text = item.time
        binding.folioText.text = item.folio
        // Only successful sales ("00") can be reprinted
        binding.reprintLayout.visibility = if (item.respondeCode == "00") View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled row reprints the sale it now
        // shows, not its previous one.
        binding.reprintButton.setOnClickListener {
            onClick(item)
        }
    }
}
