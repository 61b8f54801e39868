/*
 * Holds a network status read from JSON by Gson: an optional id, an optional name and an active
 * flag. The flag keeps its false default when the key is absent.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

class NetworkStatusTO {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("active")
    var active: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkStatusTO) return false
        val that = other as NetworkStatusTO?
        if (id != that!!.id) return false
        if (name != that.name) return false
        if (active != that.active) return false
        return true
    }

    override fun hashCode(): Int {
        // For id = 3, name = null and active = false, the steps give 3, then 31 * 3 + 0 = 93, then
        // 31 * 93 + 1237 = 4120.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkStatusTO(id=$id, name=$name, active=$active)"
    }

}
