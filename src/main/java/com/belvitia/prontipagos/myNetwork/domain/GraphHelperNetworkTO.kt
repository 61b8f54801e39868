/*
 * Gson-mapped record that pairs an integer month with a list of ResponseGeneralNetworkTO entries.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

data class GraphHelperNetworkTO(
    @SerializedName("month") val month: Int,
    @SerializedName("responseGeneralNetworkTO") val responseGeneralNetworkTO: List<ResponseGeneralNetworkTO>
)
