/*
 * Holds the bound activity-graph layout for a RecyclerView row and supplies a chart formatter that
 * turns plotted values into currency strings.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.databinding.LayoutActivityGraphBinding
import com.github.mikephil.charting.formatter.ValueFormatter

class MyActivityGraphViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = LayoutActivityGraphBinding.bind(view)
    class CurrencyValueFormatter : ValueFormatter()    {
        override fun getFormattedValue(value: Float): String {
            // A dollar sign is put before the float's default text, so 12.5f becomes "$12.5" with
            // no rounding or grouping.
            return "$$value"
        }
    }
}
