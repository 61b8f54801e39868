/*
 * Passes the start and end date strings, in order and unchecked, to
 * MyNetworkApiService.getPaymentReport and returns its result.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetPaymentReportUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getPaymentReport(
        startDate: String,
        endDate: String
    ) = myNetworkApiService.getPaymentReport(
        startDate,
        endDate
    )
}
