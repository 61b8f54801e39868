package com.belvitia.prontipagos.myNetwork.application

class GetPaymentReportUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    /**
     * Nullable dates are passed through unchanged; the client's query parameters are non-null.
     */
    suspend fun getPaymentReport(
        startDate: String?,
        endDate: String?
    ) = myNetworkApiService.getPaymentReport(
        startDate,
        endDate
    )
}
