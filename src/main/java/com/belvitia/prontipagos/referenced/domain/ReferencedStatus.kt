package com.belvitia.prontipagos.referenced.domain

/**
 * Status of a referral as the server codes it in `estatus`: 1 pre-registered, 2 active (validated),
 * 3 finished; TOTAL (-1) stands for no filter.
 */
enum class ReferencedStatus(val id: Int, val description: String) {
    PRE_REGISTRO(1, "Preregistrado"),
    ACTIVO(2, "Activo"),
    TERMINADO(3, "Terminado"),
    TOTAL(-1, "Total");

    companion object {
        /** The status with this code; codes none of the statuses carry give TOTAL. */
        fun deserialize(id: Int): ReferencedStatus = entries.firstOrNull { it.id == id } ?: TOTAL
    }
}
