/*
 * Feeds a RecyclerView with a report list made of a search header, a summary row and QR purchase
 * rows, each mapped to its own layout and view holder. getItemViewType turns the item subtype into
 * a code, onCreateViewHolder inflates by that code, and onBindViewHolder casts the holder back by
 * subtype, so all three must stay in step. The header's search button reports to searchListener,
 * and a tapped purchase row hands its transaction to clickListener.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ElektraReportAdapter(
    val list: List<MyActivityReportItem>,
    val user: String,
    val count: Int,
    val clickListener: ElektraReportCallback,
    val lastDateSearch: String,
    val lastReferenceSearch: String,
    val searchListener: ReportSearchFunction
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Codes 0, 1 and 4 must match the branches in onCreateViewHolder; any other item subtype
        // throws here before a holder is created.
        return when (list[position]) {
            is MyActivityReportItem.SearchHeader -> 0
            is MyActivityReportItem.SummaryItem -> 1
            is MyActivityReportItem.QrItem -> 4
            else -> {
                throw IllegalArgumentException("Illegal buy report type")
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                inflater.inflate(R.layout.layout_search_with_reference, parent, false)
                    .let(::ElektraSearchViewHolder)
            }
            1 -> {
                inflater.inflate(R.layout.layout_elektra_summary, parent, false)
                    .let(::ElektraSummaryViewHolder)
            }
            4 -> {
                inflater.inflate(R.layout.layout_sell_report_item, parent, false)
                    .let(::ElektraReportViewHolder)
            }
            else -> {
                throw IllegalArgumentException("Illegal buy report type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = list[position]) {
            is MyActivityReportItem.SearchHeader -> {
                val searchHolder = holder as ElektraSearchViewHolder
                val months = searchHolder.items
                val binding = searchHolder.binding
                var date = LocalDate.now()
                val labelFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val valueFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))
                // Last twelve months as (label, yyyy-MM) pairs, newest first
                months.clear()
                // The holder's list is reused across binds, so it is cleared first; without that,
                // add(index, ...) would insert before the old entries and the list would grow to
                // 24. Index 0 is the current month and index 11 is eleven months back.
                for (index in 0 until 12) {
                    // Each pair holds a Spanish month-and-year label for display and a yyyy-MM
                    // value; only the labels go into the dropdown.
                    months.add(index, Pair(labelFormatter.format(date), valueFormatter.format(date)))
                    date = date.minusMonths(1L)
                }
                val dateInput = binding.searchInput
                val referenceInput = binding.textInput
                val context = dateInput.context
                dateInput.setAdapter(
                    ArrayAdapter(context, android.R.layout.simple_list_item_1, months.map { it.first })
                )
                // Only a non-blank earlier selection is restored; passing false to setText keeps
                // the dropdown from filtering on it.
                if (lastDateSearch.isNotEmpty() && lastDateSearch.isNotBlank()) {
                    dateInput.setText(lastDateSearch, false)
                }
                if (lastReferenceSearch.isNotEmpty() && lastReferenceSearch.isNotBlank()) {
                    referenceInput.setText(lastReferenceSearch)
                }
                // Characters accepted in the reference field
                val regex = Regex("[a-zA-Z0-9\u00c1\u00c9\u00cd\u00d3\u00da\u00e1\u00e9\u00ed\u00f3\u00fa\u00d1\u00f1 \u00bf?~\u00a1!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
                // Limits what can be typed into the reference field to the characters in the set
                // above.
                searchHolder.applyAllowedCharactersFilter(referenceInput, regex)
                binding.referenceText.text = "Compras QR"
                binding.searchButton.setOnClickListener(ClickDispatcher(ClickDispatcher.ELEKTRA_SEARCH, searchHolder, searchListener))
            }
            is MyActivityReportItem.SummaryItem -> {
                val binding = (holder as ElektraSummaryViewHolder).binding
                // Count and user come from the constructor, not from the item, so every summary
                // row shows the same values.
                binding.countText.text = count.toString()
                binding.userText.text = user
            }
            is MyActivityReportItem.QrItem -> {
                val reportHolder = holder as ElektraReportViewHolder
                val transaction = item.data
                reportHolder.binding.apply {
                    // These views hold other content than their names suggest: statusText shows
                    // the product name, dateText the amount, commissionText the operation date and
                    // productText the authFolio. Missing values become empty text.
                    statusText.text = transaction.prodsConfigTO?.productId?.name ?: ""
                    // A null amount shows as $0.00; HALF_DOWN rounds exact ties down, so 12.345
                    // shows as $12.34 and 12.346 as $12.35.
                    dateText.text = "$" + (transaction.buyAmount ?: BigDecimal.ZERO)
                        .setScale(2, RoundingMode.HALF_DOWN)
                    firstRow.isVisible = false
                    referenceText.text = transaction.reference
                    commissionText.text =
                        transaction.operationDate?.format(reportHolder.dateFormatter) ?: ""
                    productText.text = transaction.authFolio ?: ""
                    totalText.text = transaction.elektraTransactionStatusTO?.description ?: ""
                    // The third row is shown only when the status id is 1; a null status hides it.
                    thirdRow.isVisible = (transaction.elektraTransactionStatusTO?.id == 1L)

                    // Only the second row takes taps; it passes this row's transaction to
                    // clickListener under ELEKTRA_REPORT_SELECT.
                    secondRow.setOnClickListener(
                        ClickDispatcher(
                            ClickDispatcher.ELEKTRA_REPORT_SELECT,
                            clickListener,
                            transaction
                        )
                    )
                }
            }
            else -> throw IllegalArgumentException("Illegal buy report type")
        }
    }
}
