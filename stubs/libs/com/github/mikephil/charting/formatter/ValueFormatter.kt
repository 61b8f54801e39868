// Stand-in for MPAndroidChart's value formatters (com.github.mikephil.charting.formatter), which no
// registry serves.
package com.github.mikephil.charting.formatter

/** Turns a chart value (a bar's height, an axis position) into the text drawn for it. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Labels axis position i with labels[i]; positions between or outside the labels get no text. */
class IndexAxisValueFormatter(labels: Collection<String>) : ValueFormatter() {
    private val labels = labels.toList()

    override fun getFormattedValue(value: Float): String {
        val index = Math.round(value)
        return if (index >= 0 && index < labels.size && index.toFloat() == value) labels[index] else ""
    }
}
