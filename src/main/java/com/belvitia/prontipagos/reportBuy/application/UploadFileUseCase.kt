/*
 * Uploads a file request through the upload client on the IO dispatcher and returns the response
 * body, which carries a string.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.UploadRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFileUseCase(private val uploadFileApiService: UploadFileApiService) {

    suspend fun uploadFile(uploadRequestTO: UploadRequestTO): ResponseItem<String>? {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext uploadFileApiService
                    .uploadFileApiClient
                    .uploadFile(uploadRequestTO)
                    .body()
            } catch (e: Exception) {
                // Any exception from the upload becomes null, the same as in the other use cases
                // of this package.
                return@withContext null
            }
        }
    }
}
