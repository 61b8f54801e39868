/*
 * Wraps a tokenize client in two suspend overloads that send a token with either card data or a
 * card-save request and return the tokenized card. Both run on the IO dispatcher and map any
 * exception to null.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.CardSaveTokenRequestTO
import com.belvitia.prontipagos.cardPayment.domain.CardTO
import com.belvitia.prontipagos.cardPayment.domain.MPTokenizeApiClient
import com.belvitia.prontipagos.cardPayment.domain.TokenizedCardTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MPTokenizeApiService(private val mpTokenizeApiService: MPTokenizeApiClient) {
    suspend fun tokenize(token:String, card: CardTO): TokenizedCardTO? {
        return withContext(Dispatchers.IO) {
            try {
                val response = mpTokenizeApiService.tokenize(
                    token, card
                )
                response.body()
            }catch (e:Exception){
                null
            }
        }
    }
    /**
     * Same flow as the overload above; Kotlin picks this one when the second argument is a
     * CardSaveTokenRequestTO.
     */
    suspend fun tokenize(token:String, card: CardSaveTokenRequestTO): TokenizedCardTO? {
        return withContext(Dispatchers.IO) {
            try {
                val response = mpTokenizeApiService.tokenize(
                    token, card
                )
                response.body()
            }catch (e:Exception){
                null
            }
        }
    }

}
