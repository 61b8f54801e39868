package com.belvitia.prontipagos.myActivity.infrastructure

import com.belvitia.prontipagos.helpDesk.domain.SellReportTO

/** Tap on one sale of the sells report list. */
interface SellReportAdapterClick {
    fun onClick(isFull: Boolean, model: SellReportTO)
}
