/*
 * Holds the upload client that UploadFileUseCase reads.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.UploadFileApiClient

class UploadFileApiService(
    val uploadFileApiClient: UploadFileApiClient
)
