/*
 * Holds the bound views of one purchase row, plus a day-month-year, 24-hour formatter that the
 * adapter uses for the operation date.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutSellReportItemBinding
import java.time.format.DateTimeFormatter

class ElektraReportViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val viewTypeId = 0
    }

    val binding = LayoutSellReportItemBinding.bind(view)
    val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
}
