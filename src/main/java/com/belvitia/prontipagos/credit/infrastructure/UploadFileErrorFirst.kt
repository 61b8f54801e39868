package com.belvitia.prontipagos.credit.infrastructure

/**
 * Same message as uploadFileErrorSecond.
 */
internal fun AdvanceBalanceMenuFragment.uploadFileErrorFirst() {
    showErrorSnackbar(errorMessage = "Error al subir archivo")
}
