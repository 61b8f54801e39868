/*
 * Gson-mapped device entry of the kind returned by AccountSecurityApiClient.findMyDevices. Its
 * properties are publicly readable but set only by deserialization, and active stays private. The
 * class is Serializable, so Java serialization of an instance also writes sellChannelTO, which
 * must itself be Serializable for that to succeed. Equality, hashing and toString read every
 * field.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.cardPayment.domain.SellChannelTO
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.LocalDateTime

class DisplayUserDeviceTO : Serializable {

    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("loginDate")
    var loginDate: LocalDateTime? = null
        private set

    /**
     * Being lateinit, this and deviceName make equals, hashCode and toString throw if the JSON
     * omitted them.
     */
    @SerializedName("sellChannelTO")
    lateinit var sellChannelTO: SellChannelTO
        private set

    @SerializedName("deviceName")
    lateinit var deviceName: String
        private set

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayUserDeviceTO) return false

        if (id != other.id) return false
        if (loginDate != other.loginDate) return false
        if (sellChannelTO != other.sellChannelTO) return false
        if (deviceName != other.deviceName) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null loginDate contributes 0, so its absence still yields a stable hash.
        result = 31 * result + (loginDate?.hashCode() ?: 0)
        result = 31 * result + sellChannelTO.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayUserDeviceTO(id=$id, loginDate=$loginDate, sellChannelTO=$sellChannelTO, deviceName=$deviceName, active=$active)"
    }


}
