package com.belvitia.prontipagos.integrations.domain

/**
 * The node's CM Pagos status as answered by status/integration-status (CMAssignedTO.id); label is
 * the text the integrations menu shows for it.
 */
enum class CMIsAssignedEnum(val id: Long, val label: String) {
    DEFAULT(0, "No disponible"),
    AVAILABLE(1, "Disponible"),
    NO_AVAILABLE(2, "Vinculado"),
    PRONTICARDLESSLEGACY(3, "Disponible");

    companion object {
        /** An id no status carries is DEFAULT. */
        fun fromId(id: Long): CMIsAssignedEnum = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
