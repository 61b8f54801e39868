package com.belvitia.prontipagos.referenced.infrastructure

import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO

/**
 * A null receiver yields an empty list instead of throwing. Otherwise this keeps only items whose
 * estatus equals status.
 */
fun List<ResponseGeneralReferenceTO>?.filterByStatus(status: Int): List<ResponseGeneralReferenceTO>{
    this?.let {
        return it.filter { item ->
            item.estatus == status
        }
    } ?: return listOf()
}
