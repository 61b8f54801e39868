package com.belvitia.prontipagos.sells.domain

/**
 * The product types the sell screens open with: id is the product type id, title the screen's
 * header. An unknown id falls back to airtime.
 */
enum class CategoriesEnum(val id: Long, val title: String) {
    PREPAGO(1L, "Tiempo aire"),
    COUNTRYCLOUD(2L, "Pago de servicios"),
    BILLETERA(3L, "Billeteras y tarjetas"),
    TELECO(7L, "Pines"),
    ROAMING(10L, "Otros productos");

    companion object {
        fun fromId(id: Long): CategoriesEnum = entries.firstOrNull { it.id == id } ?: PREPAGO
    }
}
