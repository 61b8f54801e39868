/*
 * Request body that sendCodes posts, naming who receives the code.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CmSendCodeRequestTO private constructor(
    @SerializedName("id")
    private val id:Long,

    @SerializedName("platform")
    private val platform:Int,

    @SerializedName("receiver")
    private val receiver:String

) {
    /**
     * Reorders the arguments: calling it with (r, 2, 7L) gives id 7, platform 2 and receiver r.
     */
    constructor(receiver: String, platform: Int, id: Long) : this(id, platform, receiver)
}
