/*
 * Hides the balance progress indicator and shows an error snackbar when downloadContract fails to
 * save the PDF.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.core.view.isVisible

internal fun handleDownloadErrorFallback(fragment: AdvanceBalanceMenuFragment) {
    fragment.binding.balanceProgress.isVisible = false
    fragment.showErrorSnackbar("Error el descargar contrato")
}
