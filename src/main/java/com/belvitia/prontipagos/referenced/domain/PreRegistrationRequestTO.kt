/*
 * This is the body that createPreregistation posts to register a user recommended by someone named
 * in nameThaRecommends.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

data class PreRegistrationRequestTO (

    @SerializedName("userName")
    val userName: String,
    @SerializedName("msisdn")
    val msisdn: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameThaRecommends")
    val nameThaRecommends: String,    /// quien lo recomienda
    @SerializedName("sellChannelId")
    val sellChannelId: Long = 32
)
