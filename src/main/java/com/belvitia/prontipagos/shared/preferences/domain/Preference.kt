/*
 * Pairs a storage key with an untyped value. The save method chosen decides the stored type.
 */
package com.belvitia.prontipagos.shared.preferences.domain

data class Preference(
    val value: Any,
    val key: String
)
