/*
 * Turns a list of month groups into one text row per group, in list order, using the platform's
 * plain list item layout.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.myNetwork.domain.GraphHelperNetworkTO
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * The legend of the totals graph: one row a month, its name and how many members joined in it.
 */
class MyNetworkMonthListAdapter(private val months: List<GraphHelperNetworkTO>) :
    RecyclerView.Adapter<MyNetworkMonthListAdapter.MonthViewHolder>() {

    /**
     * The inflated root is cast to TextView, which holds for android.R.layout.simple_list_item_1.
     */
    class MonthViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        // Month.of accepts only 1 to 12 and throws for any other value. For example, a group with
        // month 3 holding four members gives marzo, shown as "Marzo: 4" once its first letter is
        // capitalised.
        val name = Month.of(month.month).getDisplayName(TextStyle.FULL, Locale("es", "ES"))
        holder.text.text = "${name.replaceFirstChar { it.uppercase() }}: ${month.responseGeneralNetworkTO.size}"
    }
}
