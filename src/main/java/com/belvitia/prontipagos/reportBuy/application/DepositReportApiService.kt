/*
 * Holds the deposit client shared by the report use cases.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.DepositReportApiClient

class DepositReportApiService(
    val depositReportApiClient: DepositReportApiClient
)
