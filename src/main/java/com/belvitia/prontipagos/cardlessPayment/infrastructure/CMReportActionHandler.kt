/*
 * Handles one callback whose behaviour is chosen by the kind given at construction: kind 0 starts
 * a link lookup for a code, kind 1 shows a date picker, and any other kind writes a picked date
 * range into the months field. The target and the argument are cast to the types each kind
 * expects, so a kind must be paired with a matching target and argument or a ClassCastException is
 * thrown.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CMReportActionHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CMReportListFragment
                val code = v as String
                val viewModel = fragment.viewModel
                // Loading is set on the calling thread before the IO coroutine starts, so
                // observers see it at once.
                viewModel.mutableLinkState.value = UiState.Loading
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.searchLinkData(code)
                }
            }
            1 -> {
                val fragment = target as CMReportListFragment
                val picker = v as MaterialDatePicker<*>
                fragment.activity?.let { act ->
                    picker.show(act.supportFragmentManager, "tag")
                }
            }
            else -> {
                val holder = target as CMSearchViewHolder
                val range = v as Pair<Long, Long>?
                val start = range?.first?.let { holder.dateFormat.format(it) }
                val end = range?.second?.let { holder.dateFormat.format(it) }
                // Parsing needs both ends as text, so this branch expects a non-null range.
                val startLocal = LocalDate.parse(start, holder.formatter)
                val endLocal = LocalDate.parse(end, holder.formatter)
                // A range spanning two months is ignored and the input keeps its text. Both the
                // month and the year are compared.
                if (startLocal.month != endLocal.month || startLocal.year != endLocal.year) return
                holder.binding.monthsDropdown.setText("$start - $end", false)
            }
        }
    }
}
