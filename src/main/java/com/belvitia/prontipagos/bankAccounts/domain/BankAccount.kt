/*
 * One bank entry for display; imageLink is a drawable resource id, not a URL.
 */
package com.belvitia.prontipagos.bankAccounts.domain

data class BankAccount(
    val id: Int,
    val name: String,
    val imageLink: Int
)
