package com.belvitia.prontipagos.credit.infrastructure

/**
 * Same message as uploadFileErrorFirst.
 */
internal fun AdvanceBalanceMenuFragment.uploadFileErrorSecond() {
    showErrorSnackbar(errorMessage = "Error al subir archivo")
}
