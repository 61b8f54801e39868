/*
 * Carries the registration request body sent as JSON through Gson, wrapping the user's sign-up
 * data with an invoice choice, marketing tracking fields, a captcha token and platform
 * identifiers.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

/**
 * Only userSignUpTO has no default, so every other field falls back to a fixed value when the
 * caller leaves it out, and each serialized key equals its property name.
 */
data class UserRequestTO(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("userSignUpTO")
    val userSignUpTO: UserSignUpTO,
    @SerializedName("withInvoice")
    val withInvoice: Boolean = false,
    @SerializedName("invoiceTO")
    val invoiceTO: InvoiceTO? = null,
    @SerializedName("landingId")
    val landingId: Long = 59L,
    @SerializedName("channelId")
    val channelId: Int = 32,
    @SerializedName("companyTypeId")
    val companyTypeId: Long = 0,
    @SerializedName("recommendedCode")
    val recommendedCode: String? = "",
    @SerializedName("keyword")
    val keyword: String = "kwd",
    @SerializedName("utmCampaign")
    val utmCampaign: String = "utmc",
    @SerializedName("utmMedium")
    val utmMedium: String = "utmm",
    @SerializedName("utmSource")
    val utmSource: String = "utm",
    @SerializedName("gclid")
    val gclid: String = "gclid",
    @SerializedName("recaptchaToken")
    val recaptchaToken: String = "",
    @SerializedName("platformId")
    val platformId: Long = 1L
)
