/*
 * Groups a node's network record with the list of its network files, as read from JSON by Gson.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

class NetworkInformationTO {

    /** Absent for a node that has not joined the network programme. */
    @SerializedName("networkTO")
    var networkTO: NetworkTO? = null
        private set

    /**
     * Has no default. If the JSON has no networkFileList, reading it throws, and so do equals,
     * hashCode and toString.
     */
    @SerializedName("networkFileList")
    lateinit var networkFileList: List<NetworkFileTO>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkInformationTO) return false
        val that = other as NetworkInformationTO?
        if (networkTO != that!!.networkTO) return false
        // List equality is ordered, so the same files in a different order make two instances
        // unequal.
        if (networkFileList != that.networkFileList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = networkTO?.hashCode() ?: 0
        result = 31 * result + networkFileList.hashCode()

        return result
    }

    override fun toString(): String {
        return "NetworkInformationTO(networkTO=$networkTO, networkFileList=$networkFileList)"
    }

}
