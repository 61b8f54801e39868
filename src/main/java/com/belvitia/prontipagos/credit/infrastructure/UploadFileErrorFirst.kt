/*
 * Shows the error snackbar for a failed file upload.
 */
package com.belvitia.prontipagos.credit.infrastructure

internal fun AdvanceBalanceMenuFragment.uploadFileErrorFirst() {
    showErrorSnackbar("Error al subir archivo")
}
