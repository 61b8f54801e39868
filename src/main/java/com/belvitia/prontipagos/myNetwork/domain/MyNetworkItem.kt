/*
 * Defines four row kinds: two singletons that carry no data, and two that each wrap a statement or
 * a payment record.
 */
package com.belvitia.prontipagos.myNetwork.domain

sealed class MyNetworkItem {
    data object SearchHeader : MyNetworkItem()
    data class Statement(val data: NetworkAccountStatementTO) : MyNetworkItem()
    data object SummaryItem : MyNetworkItem()
    data class Payment(val data: NetworkPaymentTO) : MyNetworkItem()
}
