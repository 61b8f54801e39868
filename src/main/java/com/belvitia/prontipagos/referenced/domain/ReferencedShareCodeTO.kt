/*
 * This is the body that shareCodeToEmail posts, sending one referral code to every address in
 * emails along with the recommender's name.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

data class ReferencedShareCodeTO (
    @SerializedName("emails")
    val emails: List<String>,
    @SerializedName("code")
    val code: String,
    @SerializedName("nameThatRecommends")
    val nameThatRecommends: String   /// quein lo recomienda
)
