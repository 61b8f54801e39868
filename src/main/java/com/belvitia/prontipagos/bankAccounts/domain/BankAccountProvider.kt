/*
 * Holds the fixed, read-only list of five banks, each with a display name and drawable. Ids 1 to 5
 * match the bankId extras that BankAccountsActivity sends.
 */
package com.belvitia.prontipagos.bankAccounts.domain

import com.belvitia.prontipagos.R

class BankAccountProvider {
    companion object {
        val accounts = listOf(
            BankAccount(id = 1, name ="Banco BBVA" , imageLink = R.drawable.bbva),
            BankAccount(id = 2, name ="Banco Azteca" , imageLink = R.drawable.azteca),
            BankAccount(id = 3, name ="Banco Banamex" , imageLink = R.drawable.banamex),
            BankAccount(id = 4, name ="Banco Santander" , imageLink = R.drawable.santander),
            BankAccount(id = 5, name ="Banco Bancoppel" , imageLink = R.drawable.bancoppel),
        )
    }
}
