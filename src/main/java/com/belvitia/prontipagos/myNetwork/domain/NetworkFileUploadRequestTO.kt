/*
 * Carries a file upload for a network file: the ids of the network file and the document, a data
 * string and a name, plus a mime type that the class sets itself. All fields are private with no
 * getters. Their values are read back only through Gson serialization, equals, hashCode and
 * toString.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

class NetworkFileUploadRequestTO(@field:SerializedName("networkFileId") private val networkFileId: Long,
                                 @field:SerializedName("documentId") private val documentId: Long,
                                 @field:SerializedName("data") private val data: String,
                                 @field:SerializedName("name") private val name: String) {

    @SerializedName("mimeType")
    private val mimeType: String

    /**
     * mimeType is not a constructor parameter, so every instance serializes this one fixed value.
     * Equal constructor arguments therefore always give equal requests.
     */
    init {
        mimeType = "image/jpg"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkFileUploadRequestTO) return false
        val that = other as NetworkFileUploadRequestTO
        if (networkFileId != that.networkFileId) return false
        if (documentId != that.documentId) return false
        if (data != that.data) return false
        if (name != that.name) return false
        if (mimeType != that.mimeType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = networkFileId.hashCode()
        result = 31 * result + documentId.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkFileUploadRequestTO(" +
                "networkFileId=$networkFileId, " +
                "documentId=$documentId, " +
                "data=$data, " +
                "name=$name, " +
                "mimeType=$mimeType)"
    }

}
