// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components), which no
// registry serves: the axes, description and legend settings a chart is drawn with.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ComponentBase {
    var isEnabled: Boolean = true
}

abstract class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled: Boolean = true
        private set
    var isDrawLabelsEnabled: Boolean = true
        private set

    /** Smallest step between two labels, when isGranularityEnabled. */
    var granularity: Float = 1f
    var isGranularityEnabled: Boolean = false
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
}

class YAxis : AxisBase()

/** The chart's description text (none in this stand-in); only whether it is shown. */
class Description : ComponentBase()

/** One colour key and label per data set. */
class Legend : ComponentBase()
