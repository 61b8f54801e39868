/*
 * Wraps the reports client used by the report extension functions here.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient

class ReportsApiService(val reportsApiClient: ReportsApiClient)
