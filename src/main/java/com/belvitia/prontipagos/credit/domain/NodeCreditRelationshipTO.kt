/*
 * Describes one person related to a node credit: name parts, phone numbers, email and a
 * relationship id.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable but none has a default, so the primary constructor needs all eight
 * values. Phones are stored as Long, so leading zeros are lost.
 */
data class NodeCreditRelationshipTO(@SerializedName("id") val id: Long?,
                                    @SerializedName("name") val name: String?,
                                    @SerializedName("lastName1") val lastName1: String?,
                                    @SerializedName("lastName2") val lastName2: String?,
                                    @SerializedName("phone") val phone: Long?,
                                    @SerializedName("email") val email: String?,
                                    @SerializedName("mobilePhone") val mobilePhone: Long?,
                                    @SerializedName("relationshipId") val relationshipId: Long?): Serializable {
    /**
     * The argument order differs from the primary constructor: phone comes before lastName2. The
     * id, email and mobilePhone fields are set to null.
     */
    constructor(name: String?, lastName1: String?, phone: Long?, lastName2: String?, relationshipId: Long?) : this(null, name, lastName1, lastName2, phone, null, null, relationshipId)
}
