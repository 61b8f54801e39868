/*
 * Hands a file upload request to the API service on the IO dispatcher; the caller suspends until
 * the service call finishes, then gets its result.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.NodeCreditFileUploadRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadCreditFileUseCase(
    private val apiService: CreditApiService
) {
    suspend fun uploadCreditFile(uploadRequest: NodeCreditFileUploadRequestTO) = withContext(Dispatchers.IO) {
        apiService.uploadCreditFile(uploadRequest)
    }
}
