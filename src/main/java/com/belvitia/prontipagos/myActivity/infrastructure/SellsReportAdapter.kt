/*
 * Feeds a RecyclerView with a mixed sales report: a search header, a summary row and one row per
 * sale, chosen by the subtype of each MyActivityReportItem. getItemViewType maps a subtype to a
 * code, onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder casts
 * the holder back and binds it, so these three mappings must stay in step. The header and summary
 * take their text from constructor values rather than from the list items. Every field is a val,
 * so changing those values means building a new adapter.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem

class SellsReportAdapter(
    private val list: List<MyActivityReportItem>,
    private val onItemClick: SellReportObserver,
    private val onSearchClick: ReportSearchFunction,
    private val onShowDialogClick: SellReportObserver,
    private val user: String,
    private val total: Int,
    private val amount: String,
    private val realMxp: String,
    private val lastDateSearched: String,
    private val lastReferenceSearched: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val SEARCH_TYPE = 0
        private const val TOTAL_TYPE = 1
        private const val REPORT_TYPE = 2
    }

    /**
     * The header and summary count as list entries; they are not added on top of the list.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Any other subtype throws, so the list may hold only these three kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (list[position]) {
            is MyActivityReportItem.SearchHeader -> SEARCH_TYPE
            is MyActivityReportItem.SummaryItem -> TOTAL_TYPE
            is MyActivityReportItem.SellItem -> REPORT_TYPE
            else -> throw IllegalArgumentException(
                "Illegal sell report type",
            )
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts hold only because onCreateViewHolder built each holder from this position's
        // view type. Only sale rows read data from the item itself.
        when (val item = list[position]) {
            is MyActivityReportItem.SearchHeader ->
                (holder as SellSearchViewHolder).bindSearch(
                    onSearchClick,
                    onShowDialogClick,
                    lastDateSearched,
                    lastReferenceSearched,
                )

            is MyActivityReportItem.SummaryItem ->
                (holder as SellReportSummaryViewHolder).bindTotal(
                    user,
                    total,
                    amount,
                    realMxp,
                )

            is MyActivityReportItem.SellItem ->
                (holder as SellsReportViewHolder).bind(
                    item.data,
                    onItemClick,
                )

            else -> throw IllegalArgumentException("Illegal sell report type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SEARCH_TYPE -> SellSearchViewHolder(inflater.inflate(R.layout.layout_search_calendar, parent, false))
            TOTAL_TYPE -> SellReportSummaryViewHolder(inflater.inflate(R.layout.layout_sell_total, parent, false))
            REPORT_TYPE -> SellsReportViewHolder(inflater.inflate(R.layout.layout_sell_report_item, parent, false))
            else -> throw IllegalArgumentException("Illegal sell report type")
        }
    }
}
