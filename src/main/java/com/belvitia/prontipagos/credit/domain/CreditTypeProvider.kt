/*
 * Keeps the fixed list of credit types, shared through the companion object and searched by type
 * number.
 */
package com.belvitia.prontipagos.credit.domain

class CreditTypeProvider {

    companion object {

        val creditTypes = listOf(
            CreditType(1, "Crédito Saldo anticipado", false),
            CreditType(2, "Crédito personal", true),
        )
    }
}
