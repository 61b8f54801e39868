/*
 * One shopping-log entry, as returned in a list by getAllReports. Gson parses creado, actualizado
 * and fechaDeposito2 into java.util.Date, so its date format must match the server. fechaDeposito
 * and importe stay Strings and need parsing before use.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Serializable works because every property is a String, Long, Int or Date. Only observaciones and
 * actualizado are nullable, but Gson skips Kotlin null checks, so a missing key still leaves null
 * in the other fields.
 */
data class ShoppingLogTO(
    @SerializedName("id") val id: Long,
    @SerializedName("bancoId") val bancoId: String,
    @SerializedName("tipoCuentaBancoId") val tipoCuentaBancoId: String,
    @SerializedName("tipoPago") val tipoPago: String,
    @SerializedName("importe") val importe: String,
    @SerializedName("authBancaria") val authBancaria: String,
    @SerializedName("fechaDeposito") val fechaDeposito: String,
    @SerializedName("depositoId") val depositoId: String,
    @SerializedName("observaciones") val observaciones: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("creado") val creado: Date,
    @SerializedName("cliente") val cliente: String,
    @SerializedName("clienteId") val clienteId: Long,
    @SerializedName("clienteIdDest") val clienteIdDest: Long,
    @SerializedName("ip") val ip: String,
    @SerializedName("nmImagen") val nmImagen: String,
    @SerializedName("actualizado") val actualizado: Date?,
    @SerializedName("usuario") val usuario: String,
    @SerializedName("fechaDeposito2") val fechaDeposito2: Date,
    @SerializedName("channel") val channel: Int,
    @SerializedName("msisdn") val msisdn: Long
): Serializable
