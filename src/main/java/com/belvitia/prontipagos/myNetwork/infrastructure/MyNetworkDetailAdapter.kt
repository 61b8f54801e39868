/*
 * Turns a list of network items into RecyclerView rows of three kinds: a search header listing the
 * last twelve months, a summary line with the total to pay, and one row per statement.
 * getItemViewType maps each item class to a number. onCreateViewHolder inflates the layout for
 * that number. onBindViewHolder casts the holder back and fills it from the item at the same
 * position. The header's search button and each statement's info icons pass their holder to click
 * listeners. Only the search path reaches the onClick callback given to the constructor.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkItem
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * items sets both the row count and the kind of each row; total is shown unchanged in every
 * summary row.
 */
class MyNetworkDetailAdapter(private val items: List<MyNetworkItem>, private val total: BigDecimal, private val onClick: (Any?, Any?) -> Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * These numbers must match the cases in onCreateViewHolder, which builds holders for types 0
     * to 2 and rejects any other value with an exception.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is MyNetworkItem.Payment -> 3
            is MyNetworkItem.Statement -> 2
            is MyNetworkItem.SummaryItem -> 1
            is MyNetworkItem.SearchHeader -> 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let {
            when (viewType) {
                0 -> MyNetworkSearchViewHolder(it.inflate(R.layout.layout_general_search, parent, false))
                1 -> MyNetworkSummaryViewHolder(
                    it.inflate(
                        R.layout.layout_network_detail_summary,
                        parent,
                        false
                    )
                )
                2 -> MyNetworkDetailViewHolder(it.inflate(R.layout.layout_network_detail, parent, false))
                else -> throw IllegalArgumentException("InvalidItemType")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created by onCreateViewHolder for this position's type, so each cast
        // below matches the item kind.
        when (val item = items[position]) {
            is MyNetworkItem.Statement -> {
                val viewHolder = holder as MyNetworkDetailViewHolder
                val statement = item.data

                with(viewHolder) {
                    // A missing node shows as id 0 and, below, as an empty name. The row shows
                    // the statement's fields: the member's node, its sales (count and amount),
                    // bonuses, profit and the total to pay.
                    binding.idText.text = (statement.nodeTO?.id ?: 0L).toString()
                    binding.nameText.text = statement.nodeTO?.name ?: ""
                    binding.levelText.text = statement.nodeTO?.nodeTypesTO?.description.orEmpty()
                    binding.accountIdText.text = (statement.totalTx ?: 0L).toString()
                    binding.periodText.text = statement.creationTime?.let {
                        // creationTime is read as epoch milliseconds in the device's time zone, so
                        // the same instant can show as a different day on devices in other zones;
                        // a null time leaves the field empty.
                        DateTimeFormatter.ofPattern("dd/MM/yyyy").format(
                            java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.systemDefault())
                        )
                    }.orEmpty()
                    // String.plus appends the value's text form to "$", so an amount of 250.00
                    // shows as $250.00, with no grouping or rounding.
                    binding.totalText.text = "$".plus(statement.totalPayment)
                    binding.purchasesText.text = "$".plus(statement.txAmount)
                    binding.paymentsText.text = "$".plus(statement.openingBonus)
                    binding.commissionsText.text = "$".plus(statement.salesProfit)
                    binding.chargesText.text = "$".plus(statement.retentionBonus)
                    binding.balanceText.text = "$".plus(statement.salesBonus)
                    // Listeners are replaced on each bind, and the number tells the listener which
                    // of the three info icons was tapped.
                    binding.commissionsInfo.setOnClickListener(MyNetworkDetailClickListener(viewHolder, 0))
                    binding.paymentsInfo.setOnClickListener(MyNetworkDetailClickListener(viewHolder, 1))
                    binding.balanceInfo.setOnClickListener(MyNetworkDetailClickListener(viewHolder, 2))
                }
            }
            is MyNetworkItem.Payment -> {}
            is MyNetworkItem.SummaryItem -> {
                val viewHolder = holder as MyNetworkSummaryViewHolder

                with(viewHolder) {
                    binding.summaryText.text = "Total a pagar: $".plus(total)
                }
            }
            is MyNetworkItem.SearchHeader -> {
                val viewHolder = holder as MyNetworkSearchViewHolder

                with(viewHolder) {
                    // Starts at today's date and steps back one month per pass, so entry 0 is the
                    // current month and entry 11 is eleven months ago.
                    var dateOfPayment = LocalDate.now()
                    // The Spanish locale gives the label Spanish month names, and the second
                    // pattern yields a year-month key.
                    val monthNameFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                    val monthNumberFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))

                    val timeOfPayments = 12

                    // Last months, newest first, as (display label, "yyyy-MM") pairs
                    months.clear()
                    for (i in 0 until timeOfPayments) {
                        val monthName = monthNameFormatter.format(dateOfPayment)
                        val monthNumber = monthNumberFormatter.format(dateOfPayment)

                        // After the clear, index i always equals the list's size, so add(i, ...)
                        // appends and the order stays newest first.
                        months.add(i, monthName to monthNumber)

                        dateOfPayment = dateOfPayment.minusMonths(1L)
                    }

                    // The dropdown shows only the labels; each matching key stays in months at the
                    // same index.
                    val adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, months.map { it.first })

                    binding.monthInput.setAdapter(adapter);
                    // The callback gets the first and last day of the chosen month.
                    binding.searchButton.setOnClickListener(ClickDispatcher(ClickDispatcher.NETWORK_SEARCH, viewHolder, onClick))
                }
            }
        }
    }

    companion object {}
}
