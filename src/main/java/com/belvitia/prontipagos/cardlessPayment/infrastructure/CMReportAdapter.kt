/*
 * Shows a report as one RecyclerView list with three kinds of row: a search header, a summary
 * header and transaction rows. getItemViewType maps each item subtype to an int,
 * onCreateViewHolder inflates the layout and holder for that int, and onBindViewHolder casts the
 * holder back and fills it. Only transaction rows read data from their item. The header and
 * summary rows use the adapter-wide lastDateSearched, count, total and listeners, so those stay
 * fixed for the adapter's lifetime.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardlessPayment.domain.CMReportItem
import java.math.BigDecimal

class CMReportAdapter  (
    private val list: List<CMReportItem>,
    private val onClickListener: CMReportSearchHandler,
    private val lastDateSearched: String,
    private val showDialogListener: CMReportActionHandler,
    private val count: Int,
    private val total: BigDecimal,
    private val getLinkListener: CMReportActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The search header uses CMSearchViewHolder.VIEW_TYPE, which is 0, so these two constants must
     * stay distinct from 0 and from each other.
     */
    companion object {
        private const val SUMMARY_VIEW_TYPE = 1
        private const val TRANSACTION_VIEW_TYPE = 2
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each int returned here must have a matching branch in onCreateViewHolder. Any other item
     * subtype throws here before any holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is CMReportItem.SearchHeader -> CMSearchViewHolder.VIEW_TYPE
            is CMReportItem.TransactionItem -> TRANSACTION_VIEW_TYPE
            is CMReportItem.SumarryHeader -> SUMMARY_VIEW_TYPE
            else -> throw IllegalArgumentException("Illegal sell report type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType and onCreateViewHolder pairing each subtype with its
        // holder class. A subtype with no branch is skipped here, but getItemViewType has already
        // thrown for it.
        when (val item = list[position]) {
            is CMReportItem.SearchHeader -> {
                (holder as CMSearchViewHolder).bind(onClickListener,showDialogListener,lastDateSearched)
            }
            is CMReportItem.TransactionItem -> {
                (holder as CMReportViewHolder).bind(item.data,getLinkListener)
            }
            is CMReportItem.SumarryHeader -> {
                (holder as CMSumarryReportViewHolder).bind(count, total)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CMSearchViewHolder.VIEW_TYPE -> CMSearchViewHolder(inflater.inflate(R.layout.layout_search_only_calendar,parent,false))
            TRANSACTION_VIEW_TYPE -> CMReportViewHolder(inflater.inflate(R.layout.layout_cm_report_item,parent,false))
            SUMMARY_VIEW_TYPE -> CMSumarryReportViewHolder(inflater.inflate(R.layout.layout_cm_sumarry,parent,false))
            else -> throw IllegalArgumentException("Illegal sell report type")
        }
    }

}
