/*
 * Fetches the exported contract report through the fragment's use case and saves it as a PDF. It
 * then hides the progress indicator on the main thread, showing an error snackbar if the fetch
 * returns null or the save throws.
 */
package com.belvitia.prontipagos.credit.infrastructure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadContract(
    fragment: AdvanceBalanceMenuFragment,
    exportParams: LinkedHashMap<String, String>
) {
    val responseBody = fragment.getExportedReportUseCase.getExportedReport(exportParams, null)

    if (responseBody == null) {
        withContext(Dispatchers.Main) {
            handleDownloadError(fragment)
        }
        return
    }

    try {
        AdvanceBalanceMenuFragment.saveContractPdf(fragment, responseBody)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            handleDownloadErrorFallback(fragment)
        }
        return
    }
    withContext(Dispatchers.Main) {
        finishDownload(fragment)
    }
}
