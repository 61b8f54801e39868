/*
 * Holds the client that the use cases in this package reach through its public property, and adds
 * calls to list saved cards and to save a card.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.CardInfoTO
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoApiClient
import com.belvitia.prontipagos.cardPayment.domain.SaveCardTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The client property is public, and the use cases above call it directly rather than through
 * methods here.
 */
class MercadoPagoApiService ( val mercadoPagoApiClient: MercadoPagoApiClient){
    suspend fun getAllCards(): ResponseItem<List<CardInfoTO>>? {
        return withContext(Dispatchers.IO) {
            try {
                mercadoPagoApiClient.getAllCards().body()
            }catch (e:Exception){
                null
            }
        }
    }
    suspend fun saveCard(card: SaveCardTO): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                mercadoPagoApiClient.saveCards(card).body()
            }catch (e:Exception){
                null
            }
        }
    }
}
