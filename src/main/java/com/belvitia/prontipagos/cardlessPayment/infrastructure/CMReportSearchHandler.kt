/*
 * Runs a report search: it hides the soft keyboard, records the previous date on the view model,
 * marks the transactions as loading, then calls doSearch on an IO coroutine with a request built
 * from the two dates.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.cardlessPayment.domain.CMReportItem
import com.belvitia.prontipagos.cardlessPayment.domain.CmReportRequestTO
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CMReportSearchHandler(private val reportFragment: CMReportListFragment) : (String, String, String) -> Unit {
    override operator fun invoke(
        startDate: String,
        endDate: String,
        oldDate: String
    ) {
        reportFragment.activity?.currentFocus?.let { view ->
            val imm = reportFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Flag 0 hides the keyboard with no extra options, and nothing happens when no view
            // has focus.
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        val viewModel = reportFragment.viewModel
        viewModel.lastDateSearched = oldDate
        viewModel.mutableTransactionsState.value = UiState.Loading
        val req = CmReportRequestTO(startDate, endDate)
        // Both header items are handed to doSearch with the request, the search header first.
        val additional = arrayListOf<CMReportItem>().apply {
            add(CMReportItem.SearchHeader)
            add(CMReportItem.SumarryHeader)
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.doSearch(req, additional)
        }
    }
}
