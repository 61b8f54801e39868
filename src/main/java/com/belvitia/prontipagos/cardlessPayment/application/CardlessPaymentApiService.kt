/*
 * Holds the domain API client and exposes it unchanged as apiClient, which the use cases call
 * directly.
 */
package com.belvitia.prontipagos.cardlessPayment.application

import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient

class CardlessPaymentApiService (cardlessPaymentApiClient: CardlessPaymentApiClient) {

    val apiClient = cardlessPaymentApiClient
}
