package com.belvitia.prontipagos.myActivity.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * One labelled row with an average and a total, both BigDecimal, so parsed decimal values keep
 * their exact digits.
 */
data class DashboardReportTO(
    @SerializedName("average") var average: BigDecimal,
    @SerializedName("label") var label: String,
    @SerializedName("total") var total: BigDecimal,
)
