/*
 * Describes a node credit type with its name, an active flag, and creation and change audit data.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * The dateCreated and dateAltered fields are java.util.Date, so their JSON form depends on how
 * Gson is set up for dates. The active flag defaults to false.
 */
data class NodeCreditTypeTO(@SerializedName("id") var id: Long? = null,
                            @SerializedName("name") var name: String? = null,
                            @SerializedName("active") var active: Boolean = false,
                            @SerializedName("dateCreated") var dateCreated: Date? = null,
                            @SerializedName("dateAltered") var dateAltered: Date? = null,
                            @SerializedName("createUser") var createUser: Long? = null,
                            @SerializedName("alterUser") var alterUser: Long? = null): Serializable
