/*
 * Turns each GraphHelperNetworkTO into one bar-chart row. onCreateViewHolder inflates
 * layout_graph_my_network into a MyNetworkGraphViewHolder, and onBindViewHolder counts the item's
 * responseGeneralNetworkTO entries by estatus into three bars, colors and labels them, and writes
 * the month title. The view holder provides the binding, the month-name lookup and the integer
 * value formatter. The item list is fixed when the adapter is built.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.domain.GraphHelperNetworkTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class MyNetworkGraphAdapter (
    private val items: List<GraphHelperNetworkTO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Infla el layout del ítem
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_graph_my_network, parent, false)
        return MyNetworkGraphViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MyNetworkGraphViewHolder
        val graph = items[position]


        val binding = vh.binding

        // Holds exactly three entries whose x positions 0, 1 and 2 must stay in the same order as
        // the axis labels and the colors below.
        val entries = ArrayList<BarEntry>()

        // Filtrar elementos por cada estatus
        val activos = graph.responseGeneralNetworkTO.filter { it.estatus == NetworkStatus.ACTIVE.id }
        // Entries whose estatus matches none of the three status ids are left out of every bar.
        val sinActividad = graph.responseGeneralNetworkTO.filter { it.estatus == NetworkStatus.INACTIVE.id }
        val preregistro = graph.responseGeneralNetworkTO.filter { it.estatus == NetworkStatus.PREREGISTER.id }

        // Contar elementos por estatus
        val activeCount = activos.count().toString()
        val inactiveCount = sinActividad.count().toString()
        val preregisteredCount = preregistro.count().toString()

        // For example, 4 active, 0 inactive and 2 preregistered entries give bars of height 4, 0
        // and 2. Each count goes through a String and back to a Float.
        entries.add(BarEntry(0f, activeCount.toFloat()))
        entries.add(BarEntry(1f, inactiveCount.toFloat()))
        entries.add(BarEntry(2f, preregisteredCount.toFloat()))

        // Mostrar el mes en la vista
        binding.monthText.text = vh.getMonthName(graph.month)
        val barChart = binding.chart

        // A month outside 1 to 12 yields a null name, so both the label and monthText get null.
        val dataSet = BarDataSet(entries, vh.getMonthName(graph.month)).apply {
            // Colors are applied by entry index, so bar 0 takes the active color, bar 1 the
            // inactive color and bar 2 the preregister color.
            colors = listOf(
                ContextCompat.getColor(barChart.context, R.color.nodo_activo),
                ContextCompat.getColor(barChart.context, R.color.nodo_inactivo),
                ContextCompat.getColor(barChart.context, R.color.nodo_pre)
            )
            valueFormatter = MyNetworkGraphViewHolder.intValueFormat()
        }

        val xAxis = barChart.xAxis
        // The label index matches each entry's x value, so "Activo" sits under x = 0.
        xAxis.valueFormatter = IndexAxisValueFormatter(listOf("Activo", "Inactivo", "Preregistrado"))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // A step of 1 gives one label per bar and no labels at fractional positions.
        xAxis.granularity = 1f

        val data = BarData(dataSet)

        barChart.setScaleEnabled(false)
        dataSet.valueTextSize = 12f

        barChart.data = data
        barChart.axisRight.isEnabled = false
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.xAxis.setDrawLabels(true)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisLeft.setDrawLabels(false)
        barChart.setDrawGridBackground(false)
        barChart.invalidate()
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
    }
}
