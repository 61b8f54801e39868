/*
 * Pairs a header string with a list of DashboardReportTO rows, which Gson reads from the
 * dashboardReportTO and header keys.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.google.gson.annotations.SerializedName

data class DashBoardHelperTO(
    @SerializedName("dashboardReportTO") val dashboardReportTO: List<DashboardReportTO>,
    @SerializedName("header") val header: String,
)
