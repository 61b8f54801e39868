/*
 * Models report list rows: two fixed header objects and one row per transaction.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

sealed class CMReportItem {

    data object SumarryHeader : CMReportItem()

    data object SearchHeader : CMReportItem()

    data class TransactionItem(
        val data: CMTransactionReportResponseTO
    ) : CMReportItem()
}
