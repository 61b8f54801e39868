/*
 * Two Retrofit tokenize overloads POST to the relative path card_tokens, with the public key as a
 * query parameter and either a saved-card or a full-card body.
 */
package com.belvitia.prontipagos.cardPayment.domain

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MPTokenizeApiClient {
    /**
     * A null publicKey sends no public_key query parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("card_tokens")
    suspend fun tokenize(
        @Query("public_key") publicKey: String?,
        @Body cardSaveTokenRequestTO: CardSaveTokenRequestTO
    ): Response<TokenizedCardTO>

    @Headers("Content-Type: application/json")
    @POST("card_tokens")
    suspend fun tokenize(
        @Query("public_key") publicKey: String,
        @Body cardTO: CardTO
    ): Response<TokenizedCardTO>
}
