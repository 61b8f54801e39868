/*
 * Holds the body of a request that uploads one document for a node credit type, with the file
 * contents carried in the data string.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so callers can only build this object and pass it on; Gson still reads
 * private fields by reflection when serializing.
 */
data class NodeCreditFileUploadRequestTO(@SerializedName("nodeCreditTypeId") private val nodeCreditTypeId: Long,
                                         @SerializedName("documentId") private val documentId: Long,
                                         @SerializedName("data") private val data: String,
                                         @SerializedName("name") private val name: String,
                                         @SerializedName("mimeType") private val mimeType: String) {
    /**
     * Sets mimeType to "image/jpg" when the caller leaves it out.
     */
    constructor(nodeCreditTypeId: Long, documentId: Long, data: String, name: String): this(nodeCreditTypeId, documentId, data, name, "image/jpg")
}
