/*
 * Builds the JSON body for both report calls from a start date and an end date. The concept,
 * statusBackendId and product filters are private vals fixed at null with no way to set them.
 * Gson's default settings leave such nulls out of the JSON.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName

class CmReportRequestTO(startDate: String, endDate: String) {
    @SerializedName("concept")
    private val concept: String? = null

    @SerializedName("statusBackendId")
    private val statusBackendId: String? = null

    @SerializedName("product")
    private val product: String? = null

    @SerializedName("startDate")
    private val startDate: String

    @SerializedName("endDate")
    private val endDate: String

    /**
     * Required because both date fields lack initializers.
     */
    init {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmReportRequestTO) return false
        return concept == other.concept &&
            statusBackendId == other.statusBackendId &&
            product == other.product &&
            startDate == other.startDate &&
            endDate == other.endDate
    }

    /**
     * The three filters are nullable, and Kotlin's hashCode on null gives 0, so with all three
     * null the result stays 0 until the dates are folded in.
     */
    override fun hashCode(): Int {
        var result = concept.hashCode()
        result = 31 * result + statusBackendId.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CmReportRequestTO(concept=$concept, statusBackendId=$statusBackendId, product=$product, " +
            "startDate=$startDate, endDate=$endDate)"
    }
}
