/*
 * Acts as one callback for the Elektra report screen, with kind choosing what it does. With kind 0
 * it receives the loaded report list, hides the loading indicator and builds the RecyclerView
 * adapter. It gives that adapter a kind 1 instance of itself for row taps and a kind 1
 * ReportSearchFunction for new searches. Any other kind takes one tapped transaction, posts its
 * ticket data on the fragment's view model and then swaps in the reprint fragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.qrSell.domain.TicketHelperTO

class ElektraReportCallback(val fragment: ElektraReportFragment, val kind: Int) : Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks that the argument is a List, so elements of another type
                // fail later when they are read; kind 0 must only be given the report list.
                val list=p1 as List<MyActivityReportItem>
                fragment.apply {
                    binding!!.pgLoadingTransactions.visibility = View.GONE
                    // Only QR rows are counted, while the adapter still gets the full list: a
                    // header plus three QrItem rows gives a list of four and a count of 3.
                    val items = list.filterIsInstance<MyActivityReportItem.QrItem>()
                    binding!!.rvQrTransactions.layoutManager = LinearLayoutManager(context)
                    binding!!.rvQrTransactions.adapter = ElektraReportAdapter(
                        list,
                        viewModel.nodeId,
                        items.count(),
                        ElektraReportCallback(this,1),
                        viewModel.fromDate,
                        viewModel.toDate,
                        ReportSearchFunction(this,1),
                    )
                }
            }
            else -> {
                val qrTransaction=p1 as ElektraTransactionTO
                fragment.apply {
                    val ticket = TicketHelperTO(
                        qrTransaction,
                        viewModel.addressAndCompany,
                        viewModel.nodeId,
                    )
                    // The ticket combines the transaction with the view model's address, company
                    // and node id, and it is posted before the fragment transaction below is
                    // started.
                    viewModel.utilityItems.postValue(ticket)

                    activity?.supportFragmentManager?.beginTransaction()?.run {
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        // Custom animations apply only to operations added after this call, so it
                        // must stay ahead of replace.
                        setCustomAnimations(
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit,
                        )
                        replace(
                            R.id.fragment_container,
                            ElektraReprintTicketFragment::class.java,
                            null,
                            null,
                        )
                        commit()
                    }
                }
            }
        }
    }
}
