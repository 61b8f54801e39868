package com.belvitia.prontipagos.bankAccounts.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The leading slash in the GET path drops any path in Retrofit's base URL, keeping only its scheme
 * and host.
 */
interface PaynetApiClient {

    /**
     * Obtiene una referencia única de Paynet.
     * @return respuesta con la referencia generada y los enlaces de pago.
     * @see PaynetReferenceTO
     */
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-paynet-endpoint-ws/ws/protected/v1/openpay/reference/unique")
    suspend fun getUniqueReference(): Response<ResponseItem<PaynetReferenceTO>>

}
