/*
 * Shows each DashBoardHelperTO as one bar chart in a RecyclerView row. onBindViewHolder turns the
 * item's report list into bars, one per report, each placed at x equal to its index. The report
 * labels go on the x axis at those same indexes, and the header is mapped to a Spanish title.
 * Every item and holder is cast, so the list must hold only DashBoardHelperTO objects.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myActivity.domain.DashBoardHelperTO
import com.belvitia.prontipagos.myActivity.domain.DashboardReportTO
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.math.RoundingMode

class MyActivityGraphAdapter(private val items: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MyActivityGraphViewHolder
        val item = items[position] as DashBoardHelperTO
        holder.binding.run {
            val entries = mutableListOf<BarEntry>()
            // A header missing from this map yields null, which leaves the title text empty.
            val titleMap = mapOf(
                "activity" to "Balance General",
                "utilities" to "Utilidades",
                "buys" to "Compras",
                "sells" to "Ventas"
            )
            // Totals are rounded to two decimals with HALF_DOWN before conversion to float, so
            // 10.125 becomes 10.12 and 10.126 becomes 10.13.
            item.dashboardReportTO.forEachIndexed { index, value: DashboardReportTO ->
                entries.add(
                    BarEntry(
                        index.toFloat(),
                        value.total.setScale(2, RoundingMode.HALF_DOWN).toFloat()
                    )
                )
            }
            title.text = titleMap[item.header]
            val dataSet = BarDataSet(entries, item.header)
            val colors = intArrayOf(
                ContextCompat.getColor(chart.context, R.color.chartA),
                ContextCompat.getColor(chart.context, R.color.chartB),
                ContextCompat.getColor(chart.context, R.color.chartC),
                ContextCompat.getColor(chart.context, R.color.chartD)
            )
            // The four colors repeat across bars, so a fifth bar takes chartA again.
            dataSet.colors = colors.toList()
            dataSet.valueTextSize = 12f
            dataSet.valueFormatter = MyActivityGraphViewHolder.CurrencyValueFormatter()
            chart.xAxis.run {
                this.position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                // A granularity of 1 keeps the axis from labelling fractional positions between
                // bars, so each label sits under one bar.
                granularity = 1f
                isGranularityEnabled = true
            }
            // Label i names the bar at x = i, so labels and totals must come from the same list
            // order.
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(
                item.dashboardReportTO.map { it.label }
            )
            chart.data = BarData(dataSet)
            chart.axisRight.isEnabled = false
            XAxis.XAxisPosition.BOTTOM.let {
                chart.xAxis.position = it
            }
            chart.xAxis.setDrawLabels(true)
            // The left axis still scales the bars but shows neither grid nor labels; values appear
            // through the data set's formatter instead.
            chart.axisLeft.run {
                setDrawGridLines(false)
                setDrawLabels(false)
            }
            chart.setDrawGridBackground(false)
            chart.invalidate()
            chart.setScaleEnabled(false)
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_vue_chart,
                parent,
                false
            )
        return MyActivityGraphViewHolder(
            view
        )
    }
}
