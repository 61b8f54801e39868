/*
 * Holds fixed transfer details for the same five banks. They are keyed by ids 1 to 5, as in
 * BankAccountProvider and the bankId extras. The list is built once, when the companion object
 * first loads, and is read-only.
 */
package com.belvitia.prontipagos.bankAccounts.domain

internal class BankDetailsProvider {
    companion object {
        /**
         * Values are display text, not bare digits. Groups are space-separated, and the Banamex
         * entry has branch wording inside both fields, so nothing should be parsed from them.
         */
        val details = listOf(
            BankDetails(
                id = 1,
                name = "Banco BBVA",
                clabe = "0121 8000 1972 9023 34",
                account = "0197 290 233"
            ),
            BankDetails(
                id = 2,
                name = "Banco Azteca",
                clabe = "1271 8000 1977 8807 02",
                account = "2354 0197 7880 70"
            ),
            BankDetails(
                id = 3,
                name = "Banco Banamex",
                clabe = "0021 8070 0846 3401 68 Suc: 7008",
                account = "4634 016 SUCURSAL 7008"
            ),
            BankDetails(
                id = 4,
                name = "Banco Santander",
                clabe = "0141 8065 5072 1091 51",
                account = "6550 7210 915"
            ),
            BankDetails(
                id = 5,
                name = "Banco Bancoppel",
                clabe = "1371 8016 0000 0167 14",
                account = "1600 0001 671"
            )
        )
    }
}
