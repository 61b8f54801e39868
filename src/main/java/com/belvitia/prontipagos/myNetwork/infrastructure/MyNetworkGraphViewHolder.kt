/*
 * Holds the bound views of one chart row, plus two helpers that the adapter calls while binding: a
 * month-name lookup and a formatter that shows bar values as whole numbers.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutGraphMyNetworkBinding
import com.github.mikephil.charting.formatter.ValueFormatter

class MyNetworkGraphViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val binding = LayoutGraphMyNetworkBinding.bind(view)

    /**
     * Builds the map on every call and returns null for any month outside 1 to 12.
     */
    fun getMonthName(month: Int): String? {
        val months = mapOf(
            1 to "Enero",
            2 to "Febrero",
            3 to "Marzo",
            4 to "Abril",
            5 to "Mayo",
            6 to "Junio",
            7 to "Julio",
            8 to "Agosto",
            9 to "Septiembre",
            10 to "Octubre",
            11 to "Noviembre",
            12 to "Diciembre"
        )
        return months[month]
    }

    class intValueFormat : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so 2.9 shows as "2".
            return value.toInt().toString() // Convierte el float a un entero y lo muestra como String
        }
    }
}
