/*
 * Holds one network file record as read from JSON by Gson, linking a network id to a document, its
 * status, a message and a file. Gson writes the fields directly by reflection, so the private
 * setters only keep other code from changing them. No code here sets the four lateinit references.
 * If the JSON lacks one of them, reading it throws UninitializedPropertyAccessException, and so do
 * equals, hashCode and toString, since all three read every field.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.belvitia.prontipagos.credit.domain.DocumentStatusTO
import com.belvitia.prontipagos.credit.domain.DocumentTO
import com.belvitia.prontipagos.credit.domain.MessageTO
import com.belvitia.prontipagos.reportBuy.domain.FileTO
import com.google.gson.annotations.SerializedName

class NetworkFileTO {

    /**
     * Keeps the default 0 from the no-arg constructor when the JSON has no id key.
     */
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("networkId")
    var networkId: Long = 0
        private set

    @SerializedName("documentTO")
    lateinit var documentTO: DocumentTO
        private set

    @SerializedName("documentStatusTO")
    lateinit var documentStatusTO: DocumentStatusTO
        private set

    @SerializedName("messageTO")
    lateinit var messageTO: MessageTO
        private set

    @SerializedName("fileTO")
    lateinit var fileTO: FileTO
        private set

    @SerializedName("active")
    var active: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkFileTO) return false
        val that = other as NetworkFileTO?
        if (id != that!!.id) return false
        if (networkId != that.networkId) return false
        if (documentTO != that.documentTO) return false
        if (documentStatusTO != that.documentStatusTO) return false
        if (messageTO != that.messageTO) return false
        if (fileTO != that.fileTO) return false
        if (active != that.active) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each field as 31 * result + field hash. For id = 2 and
        // networkId = 5, the first two steps give 2 and then 31 * 2 + 5 = 67.
        var result = id.hashCode()
        result = 31 * result + networkId.hashCode()

        result = 31 * result + documentTO.hashCode()
        result = 31 * result + documentStatusTO.hashCode()
        result = 31 * result + messageTO.hashCode()
        result = 31 * result + fileTO.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkFileTO(id=$id, " +
                "networkId=$networkId, " +
                "documentTO=$documentTO, " +
                "documentStatusTO=$documentStatusTO, " +
                "messageTO=$messageTO, " +
                "fileTO=$fileTO, " +
                "active=$active)"
    }

}
