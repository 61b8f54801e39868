/*
 * Shows the same pre-registration error snackbar message as handleSendCreditError.
 */
package com.belvitia.prontipagos.credit.infrastructure

internal fun handleSendCreditErrorFallback(fragment: AdvanceBalanceMenuFragment) {
    fragment.showErrorSnackbar("Error al enviar preregistro")
}
