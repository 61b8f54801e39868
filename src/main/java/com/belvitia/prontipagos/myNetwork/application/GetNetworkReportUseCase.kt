/*
 * Passes both date strings, in order and unchecked, to MyNetworkApiService.getNetworkReport and
 * returns its result.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetNetworkReportUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getNetworkReport(
        initialDate: String,
        lastDate: String
    ) = myNetworkApiService.getNetworkReport(
        initialDate,
        lastDate
    )
}
