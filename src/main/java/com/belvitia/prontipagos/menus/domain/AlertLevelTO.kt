/*
 * Gson-mapped alert level with an optional color and id, null when absent.
 */
package com.belvitia.prontipagos.menus.domain

import com.google.gson.annotations.SerializedName

data class AlertLevelTO(

    @SerializedName("color"         ) var color         : String? = null,
    @SerializedName("id"            ) var id            : Long?   = null
)
