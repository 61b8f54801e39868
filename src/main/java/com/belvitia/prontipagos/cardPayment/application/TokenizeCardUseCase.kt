/*
 * Two suspend entry points forward a public key and a body to the service's tokenize overloads:
 * one for a saved card id plus security code, one for full card details.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.CardSaveTokenRequestTO
import com.belvitia.prontipagos.cardPayment.domain.CardTO

class TokenizeCardUseCase(private val mpTokenizeApiService: MPTokenizeApiService) {

    suspend fun tokenizeSavedCard(
        publicKey: String,
        cardSaveTokenRequestTO: CardSaveTokenRequestTO
    ) = mpTokenizeApiService.tokenize(publicKey, cardSaveTokenRequestTO)

    suspend fun tokenizeCard(
        publicKey: String,
        cardTO: CardTO
    ) = mpTokenizeApiService.tokenize(publicKey, cardTO)
}
