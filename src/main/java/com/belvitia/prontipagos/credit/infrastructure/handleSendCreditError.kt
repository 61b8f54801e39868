/*
 * Shows an error snackbar saying that sending the credit pre-registration failed.
 */
package com.belvitia.prontipagos.credit.infrastructure

internal fun handleSendCreditError(fragment: AdvanceBalanceMenuFragment) {
    fragment.showErrorSnackbar("Error al enviar preregistro")
}
