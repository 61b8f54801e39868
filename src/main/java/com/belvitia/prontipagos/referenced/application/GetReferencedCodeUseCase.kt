package com.belvitia.prontipagos.referenced.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReferencedCodeUseCase(private val service: ReferencedApiService) {
    /**
     * Lets callers write useCase(). The result is null on any exception or non-success response.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        try {
            val response = service.referencedApiClient.getReferencedCode()
            response.body()
        } catch (e: Exception) {
            null
        }
    }
}
