/*
 * JSON body for uploadFile. mimeType and uploadType are private and defaulted, so they can only be
 * overridden through the constructor.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName

data class UploadRequestTO(
    @SerializedName("data") val data: String,
    @SerializedName("name") val name: String,
    @SerializedName("mimeType")
    private val mimeType: String = "image/jpg",

    @SerializedName("uploadType")
    private val uploadType: String = "PURCHASE_REPORT"
)
