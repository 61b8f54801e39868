/*
 * Shows the report summary row: the transaction count as plain text and the total in the same
 * es-MX peso format the transaction rows use.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutCmSumarryBinding
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CMSumarryReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: LayoutCmSumarryBinding = LayoutCmSumarryBinding.bind(view)

    fun bind(count: Int,total:BigDecimal)  = with(binding) {
        // Inside with(binding), the count parameter shadows the binding's count view, so the view
        // must be reached through binding.
        binding.count.text = count.toString()

        val format = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
        format.currency = Currency.getInstance("MXN")

        totalAmount.text = format.format(total)
    }
}
