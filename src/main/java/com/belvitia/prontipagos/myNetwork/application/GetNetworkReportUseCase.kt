package com.belvitia.prontipagos.myNetwork.application

class GetNetworkReportUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    /**
     * Both dates are nullable here; the API client requires non-null strings.
     */
    suspend fun getNetworkReport(
        startDate: String?,
        endDate: String?
    ) = myNetworkApiService.getNetworkReport(
        startDate,
        endDate
    )
}
