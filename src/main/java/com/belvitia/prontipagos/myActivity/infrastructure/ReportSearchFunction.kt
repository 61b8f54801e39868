/*
 * Runs a report search for one of three fragments, chosen by kind. It takes four untyped
 * arguments: start date, end date, a reference string and a fourth value whose type depends on the
 * branch. Each branch writes fromDate and toDate on the fragment's view model, then calls its
 * search method with a new item list that starts with a SearchHeader row. ElektraReportCallback
 * hands a kind 1 instance to its adapter.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem

class ReportSearchFunction(val fragment: Fragment, val kind: Int) : Function4<Any?,Any?,Any?,Any?,Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {fragment as BuysReportFragment
                val startDate=p1 as String
val endDate=p2 as String
val reference=p3 as String
// For kinds 0 and 1 the fourth argument must be a Pair whose first element is a String, and that
// element becomes fromDate.
val month=p4 as Pair<*, *>
                    fragment.apply {
                        // toDate takes the reference argument, not endDate.
                        viewModel.toDate = reference
                        viewModel.fromDate = month.first as String
                        viewModel.initBuys(startDate, endDate, reference, arrayListOf(MyActivityReportItem.SearchHeader))
                    }
            }

            1 -> {fragment as ElektraReportFragment
                val startDate=p1 as String
                val endDate=p2 as String
                val reference=p3 as String
                val month=p4 as Pair<*, *>
                fragment.apply {
                    activity?.run {
                        // The keyboard is hidden only when some view holds focus; if the service
                        // is not an InputMethodManager, the call is skipped.
                        currentFocus?.also { view ->
                            val imm =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                    // ElektraReportCallback kind 0 hides this same indicator when it receives a
                    // list.
                    binding!!.pgLoadingTransactions.visibility = View.VISIBLE
                    viewModel.fromDate = month.first as String
                    viewModel.toDate = reference
                    viewModel.initElektra(startDate, endDate, reference, arrayListOf(MyActivityReportItem.SearchHeader))
                }
            }
            else->{
                // Any kind other than 0 or 1 lands here. In this branch the fourth argument is a
                // plain String, used as fromDate.
                fragment as SellReportFragment
                val startDate=p1 as String
                val endDate=p2 as String
                val reference=p3 as String
                val currentDate =p4 as String
                fragment.apply {
                    activity?.run {
                        currentFocus?.also { view ->
                            val imm =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                    binding!!.progressLinear.visibility = View.VISIBLE
                    viewModel.fromDate = currentDate
                    viewModel.toDate = reference
                    // Sales searches seed the list with a SummaryItem after the SearchHeader.
                    viewModel.searchSells(startDate, endDate, reference, arrayListOf(MyActivityReportItem.SearchHeader, MyActivityReportItem.SummaryItem))
                }
            }
        }
    }
}
