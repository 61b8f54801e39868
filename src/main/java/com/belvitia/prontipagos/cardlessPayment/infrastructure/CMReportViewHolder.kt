/*
 * Fills one transaction row from a report response. Text fields are copied as they are, and the
 * amount is formatted as Mexican pesos. The date is reformatted when it parses as a zoned
 * date-time. The link text is underlined and wired to the action handler.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.cardlessPayment.domain.CMTransactionReportResponseTO
import com.belvitia.prontipagos.databinding.LayoutCmReportItemBinding
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Currency
import java.util.Locale

class CMReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: LayoutCmReportItemBinding = LayoutCmReportItemBinding.bind(view)

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun bind(item: CMTransactionReportResponseTO, getLink: CMReportActionHandler) = with(binding){
        transactionId.text = item.transactionId
        product.text = item.product
        concept.text = item.paymentLinkConcept

        // Uses the es-MX locale with the currency forced to MXN, so an amount of 1234.5 shows with
        // a peso sign, grouping and two decimals, e.g. "$1,234.50".
        val format = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
        format.currency = Currency.getInstance("MXN")
        amount.text = format.format(item.totalAmount)

        var transactionDate = item.transactionDate

        try {
            // ZonedDateTime.parse needs an ISO string with an offset or zone. The time written in
            // the string is kept and not converted to the device zone. A string without an offset
            // fails to parse and stays raw.
            transactionDate = ZonedDateTime.parse(item.transactionDate)
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"))
        }catch (e: DateTimeParseException){
            // Dates that can't be parsed are shown as received
        }

        date.text = transactionDate
        status.text = item.operationStatus
        receiptNumber.text = item.receiptNumber

        // OR-ing the flag adds the underline and keeps whatever paint flags the view already has.
        link.paintFlags = binding.link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Passes code 1, the handler and this row's response object to ClickDispatcher, so the
        // click carries the exact item bound here.
        link.setOnClickListener(ClickDispatcher(1,getLink, item))
    }

}
