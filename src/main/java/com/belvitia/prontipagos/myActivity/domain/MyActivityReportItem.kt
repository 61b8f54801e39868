/*
 * Sealed set of rows for the activity report lists; the two objects carry no data, while each data
 * class wraps one record, and buy rows also carry a header text.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO

sealed class MyActivityReportItem {
    data object SearchHeader: MyActivityReportItem()
    data object SummaryItem: MyActivityReportItem()
    data class SellItem(val data: SellReportTO):MyActivityReportItem()
    data class BuyItem(val data: BuyReportTO, val header: String):MyActivityReportItem()
    data class QrItem(val data: ElektraTransactionTO):MyActivityReportItem()
}
