/*
 * MIME type record nested in FileTO, pairing the MIME value string with its file extension and
 * active flag.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName

data class MimeTypeTO (
    @SerializedName("id")val id: Long,
    @SerializedName("value")val value: String,
    @SerializedName("extension")val extension: String,
    @SerializedName("active")val active: Boolean
        )
