/*
 * Holds one payment-link report entry as Gson reads it, with the amount kept exact as BigDecimal.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each field takes the JSON key named in its SerializedName. Gson fills fields by reflection, so a
 * missing key can leave one of these non-null fields null.
 */
data class PaymentLinkReportResponseTO(

    @SerializedName("amount"            ) val amount           : BigDecimal,
    @SerializedName("concept"           ) val concept          : String,
    @SerializedName("paymentLink"       ) val paymentLink      : String,
    @SerializedName("qrpaymentLink"     ) val qrpaymentLink    : String,
    @SerializedName("registrationId"    ) val registrationId   : String

)
