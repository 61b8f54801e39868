/*
 * Shows the same failed-upload error snackbar as the first variant.
 */
package com.belvitia.prontipagos.credit.infrastructure

internal fun AdvanceBalanceMenuFragment.uploadFileErrorSecond() {
    showErrorSnackbar("Error al subir archivo")
}
