/*
 * Holds one network node's summary as read from JSON: its id, name, status code, creation and
 * invitation times, and money totals.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Every property is nullable, so a missing key leaves null; both totals use BigDecimal to keep
 * exact decimal amounts.
 */
data class ResponseGeneralNetworkTO(
    @SerializedName("nodeId")
    val nodeId: Long?,

    @SerializedName("nodeName")
    val nodeName: String?,

    @SerializedName("estatus")
    val estatus: Int?,

    @SerializedName("dateCreated")
    val dateCreated: LocalDateTime?,

    @SerializedName("invitationDate")
    val invitationDate: LocalDateTime?,


    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,

    @SerializedName("totalCommissionAmount")
    val totalCommissionAmount: BigDecimal?,

    )
