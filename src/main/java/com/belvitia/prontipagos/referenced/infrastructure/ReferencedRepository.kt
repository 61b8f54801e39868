package com.belvitia.prontipagos.referenced.infrastructure

import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO

/**
 * Outcome of the programme's general-info request as the status screens' handlers read it.
 */
object ReferencedRepository {
    sealed class Result {
        class Success(val response: List<ResponseGeneralReferenceTO>) : Result()
    }
}
