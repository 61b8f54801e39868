/*
 * Handles the ticket list's filter and paging buttons and the dismiss button of a dialog. actionId
 * picks the branch and the cast of owner, which must be a FreshDeskActivity for the first three
 * ids and an AlertDialog otherwise. Filtering replaces visibleTickets and resets currentPage, and
 * paging then moves through showPage.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.app.AlertDialog
import android.view.View
import com.belvitia.prontipagos.freshdesk.domain.TicketStatus

class FreshDeskClickListener(private val owner: Any, private val actionId: Int) :
    View.OnClickListener {

        companion object{
            const val TICKET_FILTER = 0
            const val NEXT_PAGE_TICKET_LIST = 1
            const val PREVIOUS_PAGE_TICKET_LIST = 2
            const val ON_OK_TICKET_CREATION = 3
        }

    override fun onClick(view: View) {

        when (actionId) {
            TICKET_FILTER ->{
                val activity = owner as FreshDeskActivity
                val statusText = activity.binding.statusFilter.text.toString()
                // Unknown status text falls back to PENDING
                val ticketStatus = TicketStatus.entries.firstOrNull {
                    it.value.equals(statusText, ignoreCase = true)
                } ?: TicketStatus.PENDING
                // CLOSED and PENDING keep the tickets whose statusParsed starts with the given
                // word; any other status keeps every ticket.
                val filteredTickets = when (ticketStatus) {
                    TicketStatus.CLOSED -> activity.previousTickets.filter {
                        it.statusParsed.startsWith("Cerrado")
                    }
                    TicketStatus.PENDING -> activity.previousTickets.filter {
                        it.statusParsed.startsWith("Nuevo")
                    }
                    else -> {
                        activity.previousTickets
                    }
                }
                activity.visibleTickets = filteredTickets

                // Returns to page 0, since the old page may lie past the end of the shorter list.
                activity.currentPage = 0
                activity.showPage(activity.currentPage)
            }
            NEXT_PAGE_TICKET_LIST ->{
                val activity = owner as FreshDeskActivity
                // Moves on only if the next page starts inside the list. With pageSize 10 and 25
                // tickets, page 1 advances because 20 < 25, while page 2 stays because 30 is not
                // below 25.
                if ((activity.currentPage + 1) * activity.pageSize < activity.visibleTickets.size) {
                    activity.currentPage++
                    activity.showPage(activity.currentPage)
                }
            }
            PREVIOUS_PAGE_TICKET_LIST ->{
                val activity = owner as FreshDeskActivity
                if (activity.currentPage > 0) {
                    activity.currentPage--
                    activity.showPage(activity.currentPage)
                }
            }
            else -> {
                val dialog = owner as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
