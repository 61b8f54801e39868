/*
 * Gson-mapped bank record with Spanish JSON keys; findAllBanks returns a list of these, and
 * DepositReportTO embeds one whole.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName

data class BankTO(
    @SerializedName("id")val id: Long,
    @SerializedName("nombre")val nombre: String,
    @SerializedName("creado")val creado: String,
    @SerializedName("actualizado")val actualizado: String,
    @SerializedName("activo")val activo: Boolean,
)
