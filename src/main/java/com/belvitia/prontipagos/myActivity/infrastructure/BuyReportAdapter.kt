/*
 * RecyclerView adapter for the buys report. Each row of a fixed list is mapped to a view type,
 * inflated into a search header holder or a buy row holder, and then bound with its record's
 * fields. The search header receives the last date and reference, so a rebuilt list shows the
 * previous query.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem

import java.math.BigDecimal
import java.math.RoundingMode

class BuyReportAdapter(
    private val list: List<MyActivityReportItem>,
    private val lastReferenceSearch: String,
    private val lastDateSearch: String,
    private val searchListener: ReportSearchFunction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The values only need to differ from each other and to match between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_SEARCH = 0
        const val TYPE_ITEM = 3
    }

    /**
     * Only SearchHeader and BuyItem are accepted; a SummaryItem, SellItem or QrItem in the list
     * throws while the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when(list[position]){
            is MyActivityReportItem.SearchHeader -> TYPE_SEARCH
            is MyActivityReportItem.BuyItem -> TYPE_ITEM
            else -> throw IllegalArgumentException("Illegal buy report type")
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TYPE_ITEM -> BuysReportViewHolder(inflater.inflate(R.layout.fragment_buy_report_item, parent, false))
            TYPE_SEARCH -> BuyReportSearchViewHolder(inflater.inflate(R.layout.layout_search_with_reference, parent, false))
            else -> throw IllegalArgumentException("Illegal buy report type")
        }
    }

    /**
     * The casts hold because each row's type decides which holder onCreateViewHolder built for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = list[position]) {
            is MyActivityReportItem.SearchHeader -> {
                val viewHolder = (holder as BuyReportSearchViewHolder)
                viewHolder.bind(searchListener, lastDateSearch, lastReferenceSearch)
            }
            is MyActivityReportItem.BuyItem -> {
                val viewHolder = (holder as BuysReportViewHolder)
                val item = data.data
                val binding = viewHolder.binding
                binding.dateText.text = data.header
                binding.operationDateText.text = item.date ?: "/"
                binding.accountText.text = item.banco ?: "/"
                binding.referenceText.text = item.reference ?: "Sin referencia"
                binding.authorizationText.text = item.description ?: "/"
                // A missing amount shows as $0.00; HALF_DOWN rounds 12.345 to 12.34 but 12.346 to
                // 12.35.
                binding.amountText.text =
                    "\$" + (item.cantidad ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)
            }
            else -> throw IllegalArgumentException("Illegal buy report type")
        }
    }
}
