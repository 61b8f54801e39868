package com.belvitia.prontipagos.referenced.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReferencedCodeUseCase(private val service: ReferencedApiService) {
    /**
     * The result is null on any exception or non-success response.
     */
    suspend fun getReferencedCode() = withContext(Dispatchers.IO) {
        try {
            val response = service.referencedApiClient.getReferencedCode()
            response.body()
        } catch (e: Exception) {
            null
        }
    }
}
