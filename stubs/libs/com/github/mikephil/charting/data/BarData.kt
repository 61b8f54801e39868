// Stand-in for MPAndroidChart's bar data (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils

/** One bar: its position on the x axis and its height. */
class BarEntry(val x: Float, val y: Float)

/** The bars of one series, with how they are coloured and labelled. */
class BarDataSet(entries: List<BarEntry>, val label: String?) {
    val entries: List<BarEntry> = entries.toList()

    /** Bar i takes colors[i % colors.size]. */
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    /** Set in dp, read in pixels. */
    var valueTextSize: Float = Utils.convertDpToPixel(9f)
        set(value) {
            field = Utils.convertDpToPixel(value)
        }
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()

    /** Width of a bar in x-axis units. */
    var barWidth: Float = 0.85f

    val entries: List<BarEntry> get() = dataSets.flatMap { it.entries }
}
