/*
 * Describes one payment record inside a PaymentResponseItem list, mapped from JSON keys by Gson
 * annotations. Every field uses an object type, so a key missing from the payload reads back as
 * null rather than 0 or false. An instance can be built empty, or with all fields at once through
 * the six-argument constructor.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.google.gson.annotations.SerializedName;

public class PaymentStatus {


    @SerializedName("tipoCuentaBancoId")
    private String tipoCuentaBancoId;
    @SerializedName("fechaDeposito")
    private String fechaDeposito;
    @SerializedName("observaciones")
    private String observaciones;
    @SerializedName("status")
    private String status;
    /**
     * This is read as a JSON number into a Long, whereas fechaDeposito stays the string that was
     * sent.
     */
    @SerializedName("creado")
    private Long creado;
    @SerializedName("id")
    private Integer id;

    public PaymentStatus() {
    }

    /**
     * The argument order matches the field declaration order, with id last. Each value is stored
     * as given, without checks.
     */
    public PaymentStatus(String tipoCuentaBancoId, String fechaDeposito, String observaciones, String status, Long creado, Integer id) {
        this.tipoCuentaBancoId = tipoCuentaBancoId;
        this.fechaDeposito = fechaDeposito;
        this.observaciones = observaciones;
        this.status = status;
        this.creado = creado;
        this.id = id;
    }

    public Long getCreado() {
        return creado;
    }

    public String getFechaDeposito() {
        return fechaDeposito;
    }

    public Integer getId() {
        return id;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public String getStatus() {
        return status;
    }

    public String getTipoCuentaBancoId() {
        return tipoCuentaBancoId;
    }

    public void setCreado(Long creado) {
        this.creado = creado;
    }

    public void setFechaDeposito(String fechaDeposito) {
        this.fechaDeposito = fechaDeposito;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTipoCuentaBancoId(String tipoCuentaBancoId) {
        this.tipoCuentaBancoId = tipoCuentaBancoId;
    }
}
