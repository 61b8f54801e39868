/*
 * Hides the balance progress indicator and shows an error snackbar when downloadContract gets no
 * report body.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.core.view.isVisible

internal fun handleDownloadError(fragment: AdvanceBalanceMenuFragment) {
    fragment.binding.balanceProgress.isVisible = false
    fragment.showErrorSnackbar("Error al descargar contrato")
}
