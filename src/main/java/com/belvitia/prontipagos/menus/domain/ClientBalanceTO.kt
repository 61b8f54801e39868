/*
 * Gson-mapped balance for one account, with BigDecimal for exact amounts and an optional alert
 * level.
 */
package com.belvitia.prontipagos.menus.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ClientBalanceTO(

    @SerializedName("accountId"    ) val accountId    : Long,
    @SerializedName("balance"      ) val balance      : BigDecimal,
    @SerializedName("alertLevelTO" ) val alertLevelTO : AlertLevelTO?
)
