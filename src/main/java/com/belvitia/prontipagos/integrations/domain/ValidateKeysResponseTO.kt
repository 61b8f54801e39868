/*
 * Reply to validateKeys; keysFound and message are both private, so code outside the class cannot
 * read them.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class ValidateKeysResponseTO (
        /**Get Response */
        @SerializedName("keysFound")
         private val keysFound:Boolean,

        @SerializedName("message")
         private val message:String
)
