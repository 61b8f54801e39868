/*
 * Groups a generate-link response with an amount and a concept as one value.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import java.math.BigDecimal

data class CMLinkHelper(
    val generateLinkResponseTO: GenerateLinkResponseTO,
    val amount: BigDecimal,
    val concept: String
)
