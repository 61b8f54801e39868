/*
 * Declares a class with no members, so it holds no behaviour.
 */
package com.belvitia.prontipagos.bankAccounts.application

class FindBankDetailsUseCase {
}
