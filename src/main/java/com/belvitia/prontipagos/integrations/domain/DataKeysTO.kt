/*
 * Holds the nonce, rsa and urlWebhook strings under the same JSON names, as private mutable
 * fields.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class DataKeysTO (
    @SerializedName("nonce")
    private var nonce: String,

    @SerializedName("rsa")
    private var rsa: String,

    @SerializedName("urlWebhook")
    private var urlWebhook: String
)
