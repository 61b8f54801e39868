/*
 * Serves as a function object that gives a ListTicketsFragment two callbacks, chosen by action.
 * Action 0 takes a tapped SellReportTO, posts it to the fragment's view model and swaps
 * TicketDetailsFragment into fragmentContainerView. Any other action takes a nullable ticket list
 * and shows it only when both the list and the fragment's binding exist.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO

class TicketFragmentAction(private val fragment: Fragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when(action) {
            0 -> {
                val listTicketFragment = fragment as ListTicketsFragment
                val ticket = param as SellReportTO
                // postValue sets the value later on the main thread, and LiveData delivers the
                // latest value to the details screen when it starts observing.
                listTicketFragment.viewModel.selectedTicket.postValue(ticket)
                listTicketFragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction()
                    // The back-stack entry lets Back return to the list, and the pop animations
                    // play on that return.
                    transaction.addToBackStack(null)
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit,
                        R.anim.pop_enter,
                        R.anim.pop_exit
                    )
                    // Replacing by class lets the FragmentManager create the fragment, here with
                    // null arguments.
                    transaction
                        .replace(R.id.fragmentContainerView,
                            TicketDetailsFragment::class.java, null)
                        .commit()
                }
            }

            else -> {
                val listTicketFragment = fragment as ListTicketsFragment
                // The generic cast is unchecked, so element types are not verified here.
                val tickets = param as List<SellReportTO>?
                listTicketFragment.binding?.let { tickets?.let { ticketList ->
                    listTicketFragment.showTickets(ticketList)
                } }
            }

        }

    }
}
