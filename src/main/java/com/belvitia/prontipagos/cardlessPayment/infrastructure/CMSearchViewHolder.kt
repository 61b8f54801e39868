/*
 * Fills the search header. It rebuilds twelve monthly date ranges for the dropdown and restores
 * the last searched text. It then wires the search button and calendar icon through
 * ClickDispatcher, passing this holder along with each handler.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.bankAccounts.infrastructure.ClickDispatcher
import com.belvitia.prontipagos.databinding.LayoutSearchOnlyCalendarBinding
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CMSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Cleared and rebuilt on every bind, so repeated binds don't pile up duplicate ranges.
     */
    val monthRanges = ArrayList<String>()
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val binding = LayoutSearchOnlyCalendarBinding.bind(view)

    companion object {
        // The adapter also uses this as the search header's view type.
        const val VIEW_TYPE = 0
    }

    fun bind(
        onClick: CMReportSearchHandler,
        showDialogClick: CMReportActionHandler,
        lastDateSearched: String
    ) = with(binding) {
        var date = LocalDate.now()
        val monthFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))

        // Ranges for the last twelve months; the current month ends today
        monthRanges.clear()
        // At i = 0 the range runs from the 1st of the current month to today. Each later i covers
        // a whole earlier month, and lengthOfMonth supplies its last day, e.g. 30 for a 30-day
        // month or 29 for a leap February.
        for (i in 0 until 12) {
            val end = if (i != 0) monthFormatter.format(date.withDayOfMonth(date.lengthOfMonth()))
            else monthFormatter.format(date)
            monthRanges.add(i, monthFormatter.format(date.withDayOfMonth(1)) + " - " + end)
            date = date.minusMonths(1)
        }

        if (lastDateSearched.isNotEmpty() && lastDateSearched.isNotBlank()) {
            // Passing false sets the text without filtering the list or opening the dropdown.
            monthsDropdown.setText(lastDateSearched, false)
        }

        val context = searchButton.context
        // map makes a copy, so the dropdown gets a separate list from monthRanges.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, monthRanges.map { it })
        monthsDropdown.setAdapter(adapter)

        searchButton.setOnClickListener(ClickDispatcher(2, this@CMSearchViewHolder, onClick))
        calendarIcon.setOnClickListener(ClickDispatcher(3, this@CMSearchViewHolder, showDialogClick))
    }

}
