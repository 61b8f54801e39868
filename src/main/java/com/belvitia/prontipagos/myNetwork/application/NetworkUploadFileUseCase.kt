/*
 * Forwards the upload request unchanged to MyNetworkApiService.uploadFile and returns its result
 * once that suspend call completes.
 */
package com.belvitia.prontipagos.myNetwork.application

import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO

class NetworkUploadFileUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun uploadFile(request: NetworkFileUploadRequestTO) =
        myNetworkApiService.uploadFile(request)
}
