// Stand-in for MPAndroidChart's BarChart view (com.github.mikephil.charting.charts), which no registry
// serves: draws the bars, value labels, axis labels, grid and legend of the data it is given. No touch,
// zoom or animation.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Utils
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    val legend = Legend()

    var data: BarData? = null
        set(value) {
            field = value
            // Setting data redraws the chart here at once, whereas the library only stores the
            // data and leaves the refresh to a later call to invalidate().
            invalidate()
        }

    private var drawGridBackground = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textSize = Utils.convertDpToPixel(10f)

    /** Zoom is not drawn by this stand-in, so there is nothing to turn off. */
    fun setScaleEnabled(enabled: Boolean) {}

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Without data nothing is drawn, whereas the library's chart shows a no-data message in
        // its place.
        val data = data ?: return
        val entries = data.entries
        if (entries.isEmpty()) return
        paint.textSize = textSize
        val lineHeight = textSize * 1.5f
        val labelsBelow = xAxis.isEnabled && xAxis.isDrawLabelsEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM
        val labelsAbove = xAxis.isEnabled && xAxis.isDrawLabelsEnabled && xAxis.position == XAxis.XAxisPosition.TOP
        val left = paddingLeft + if (showsLabels(axisLeft)) lineHeight * 3 else 0f
        val right = width - paddingRight - if (showsLabels(axisRight)) lineHeight * 3 else 0f
        val top = paddingTop + lineHeight + if (labelsAbove) lineHeight else 0f
        val bottom = height - paddingBottom - (if (labelsBelow) lineHeight else 0f) - (if (legend.isEnabled) lineHeight else 0f)
        if (right <= left || bottom <= top) return

        val xMin = entries.minOf { it.x } - 0.5f
        val xMax = entries.maxOf { it.x } + 0.5f
        val yMin = min(0f, entries.minOf { it.y })
        val yMax = max(entries.maxOf { it.y }, yMin + 1f)
        fun px(x: Float) = left + (x - xMin) / (xMax - xMin) * (right - left)
        fun py(y: Float) = bottom - (y - yMin) / (yMax - yMin) * (bottom - top)

        if (drawGridBackground) {
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(left, top, right, bottom, paint)
        }
        // The y axis always gets three grid lines and labels, at the bottom, middle and top of the
        // range, whereas the library picks its label positions from the axis's label count.
        val yTicks = listOf(yMin, (yMin + yMax) / 2, yMax)
        paint.color = Color.LTGRAY
        if (axisLeft.isEnabled && axisLeft.isDrawGridLinesEnabled || axisRight.isEnabled && axisRight.isDrawGridLinesEnabled) {
            yTicks.forEach { canvas.drawLine(left, py(it), right, py(it), paint) }
        }
        val xTicks = xTicks(xMin + 0.5f, xMax - 0.5f)
        if (xAxis.isEnabled && xAxis.isDrawGridLinesEnabled) {
            xTicks.forEach { canvas.drawLine(px(it), top, px(it), bottom, paint) }
        }

        for (set in data.dataSets) {
            set.entries.forEachIndexed { i, entry ->
                paint.color = set.colors[i % set.colors.size]
                val half = data.barWidth / 2
                canvas.drawRect(px(entry.x - half), py(max(entry.y, 0f)), px(entry.x + half), py(min(entry.y, 0f)), paint)
                paint.color = Color.DKGRAY
                paint.textSize = set.valueTextSize
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(set.valueFormatter.getFormattedValue(entry.y), px(entry.x), py(entry.y) - set.valueTextSize / 3, paint)
            }
        }

        paint.textSize = textSize
        paint.color = Color.DKGRAY
        if (labelsBelow || labelsAbove) {
            paint.textAlign = Paint.Align.CENTER
            val y = if (labelsBelow) bottom + textSize * 1.2f else top - textSize * 0.5f
            xTicks.forEach { canvas.drawText(xAxis.valueFormatter.getFormattedValue(it), px(it), y, paint) }
        }
        if (showsLabels(axisLeft)) {
            paint.textAlign = Paint.Align.RIGHT
            yTicks.forEach { canvas.drawText(axisLeft.valueFormatter.getFormattedValue(it), left - textSize / 2, py(it), paint) }
        }
        if (showsLabels(axisRight)) {
            paint.textAlign = Paint.Align.LEFT
            yTicks.forEach { canvas.drawText(axisRight.valueFormatter.getFormattedValue(it), right + textSize / 2, py(it), paint) }
        }
        if (legend.isEnabled) {
            var x = left
            val y = height - paddingBottom - textSize / 2
            paint.textAlign = Paint.Align.LEFT
            for (set in data.dataSets) {
                val label = set.label ?: continue
                paint.color = set.colors[0]
                canvas.drawRect(x, y - textSize, x + textSize, y, paint)
                paint.color = Color.DKGRAY
                canvas.drawText(label, x + textSize * 1.5f, y, paint)
                x += textSize * 3 + paint.measureText(label)
            }
        }
    }

    private fun showsLabels(axis: AxisBase) = axis.isEnabled && axis.isDrawLabelsEnabled

    /** Label positions from first to last, one granularity step apart (one unit when it is off). */
    private fun xTicks(first: Float, last: Float): List<Float> {
        val step = if (xAxis.isGranularityEnabled && xAxis.granularity > 0f) xAxis.granularity else 1f
        val ticks = mutableListOf<Float>()
        var x = ceil(first / step) * step
        while (x <= last) {
            ticks.add(x)
            x += step
        }
        return ticks
    }
}
