/*
 * Hides the balance progress indicator after downloadContract saves the contract PDF.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.core.view.isVisible

internal fun finishDownload(fragment: AdvanceBalanceMenuFragment) {
    fragment.binding.balanceProgress.isVisible = false
}
