/*
 * Retrofit endpoint that posts one UploadRequestTO as JSON and receives a ResponseItem holding a
 * String.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UploadFileApiClient {
    /**
     * The body is JSON rather than multipart, so file content travels as a string inside
     * UploadRequestTO.data.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-upload-files-endpoint-ws/ws/protected/v1/file/upload")
    suspend fun uploadFile(
        @Body body: UploadRequestTO
    ): Response<ResponseItem<String>>
}
