/*
 * Holds the ticket list and the ticket selected from it in LiveData. Screens that share one
 * instance, as TicketDetailsFragment does through activityViewModels, see the same selection.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TicketViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts unset, so observers get no callback until a ticket is posted.
     */
    val selectedTicket = MutableLiveData<SellReportTO>()
    val ticketList = MutableLiveData<List<SellReportTO>>()
}
