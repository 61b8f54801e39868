package com.belvitia.prontipagos.myNetwork.domain

/**
 * Status of a node of my network as the server codes it in `estatus`: 1 pre-registered, 2 active,
 * 3 without activity; TOTAL (-1) stands for no filter. The detail screen colours the status by
 * ordinal (0 inactive, 1 active, 2 pending), so the entries keep this order.
 */
enum class NetworkStatus(val id: Int, val label: String) {
    INACTIVE(3, "Sin actividad"),
    ACTIVE(2, "Activo"),
    PREREGISTER(1, "Preregistrado"),
    TOTAL(-1, "Total");

    companion object {
        /** The status with this code; codes none of the statuses carry give TOTAL. */
        fun fromId(id: Int): NetworkStatus = entries.firstOrNull { it.id == id } ?: TOTAL
    }
}
