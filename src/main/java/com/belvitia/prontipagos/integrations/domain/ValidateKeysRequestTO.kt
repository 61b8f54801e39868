/*
 * Body for validateKeys, carrying only the email whose keys are checked.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class ValidateKeysRequestTO(
    /**validate keys - Request*/
    @SerializedName("email")
    private var email:String,

    )
