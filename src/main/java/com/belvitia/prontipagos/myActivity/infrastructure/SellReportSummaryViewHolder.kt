/*
 * Fills the report's summary row with the user name and the totals that the adapter passes in.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutSellTotalBinding

class SellReportSummaryViewHolder(
    sellReportItemView: View,
) : RecyclerView.ViewHolder(sellReportItemView) {
    val binding: LayoutSellTotalBinding =
        LayoutSellTotalBinding.bind(sellReportItemView)

    fun bindTotal(
        user: String,
        total: Int,
        amount: String,
        realmxp: String,
    ) {
        binding.userText.text = user
        // The sale count arrives as an Int and is shown as its plain decimal string, so 7 becomes
        // "7".
        binding.totalText.text = total.toString()
        binding.amountText.text = amount
        binding.realMxpText.text = realmxp
    }
}
