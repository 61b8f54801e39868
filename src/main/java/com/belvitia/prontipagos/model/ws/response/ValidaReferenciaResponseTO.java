/*
 * Holds the result of validating a reference: a respuestaId, a noCuenta string, a comisionEmisor
 * amount and an AdicionalesValidaReferenciaTO with cliente and referencia text. The outer fields
 * carry no @SerializedName, so they bind by field name under Gson's default naming. The nested
 * object accepts two spellings of each of its keys.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ValidaReferenciaResponseTO implements Serializable {

    private AdicionalesValidaReferenciaTO adicionales;
    private Integer respuestaId;
    private String noCuenta;
    /**
     * BigDecimal keeps the decimal amount exactly as it was sent, without binary floating-point
     * rounding.
     */
    private BigDecimal comisionEmisor;

    public AdicionalesValidaReferenciaTO getAdicionales() {
        return adicionales;
    }

    public BigDecimal getComisionEmisor() {
        return comisionEmisor;
    }

    public String getNoCuenta() {
        return noCuenta;
    }

    public Integer getRespuestaId() {
        return respuestaId;
    }

    public void setAdicionales(AdicionalesValidaReferenciaTO adicionales) {
        this.adicionales = adicionales;
    }

    public void setComisionEmisor(BigDecimal comisionEmisor) {
        this.comisionEmisor = comisionEmisor;
    }

    public void setNoCuenta(String noCuenta) {
        this.noCuenta = noCuenta;
    }

    public void setRespuestaId(Integer respuestaId) {
        this.respuestaId = respuestaId;
    }

    @Override
    public String toString() {
        return "ValidaReferenciaResponseTO [adicionales=" + adicionales + ", respuestaId=" + respuestaId + ", noCuenta=" + noCuenta + ", comisionEmisor=" + comisionEmisor + "]";
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * ValidaReferenciaResponseTO. Code that builds one directly needs an outer instance, as in
     * outer.new AdicionalesValidaReferenciaTO().
     */
    public class AdicionalesValidaReferenciaTO implements Serializable {
        /**
         * Gson reads either "Cliente" or "cliente" into this field and writes "Cliente". The same
         * pair applies to Referencia below.
         */
        @SerializedName(value = "Cliente", alternate = "cliente")
        private String cliente;
        @SerializedName(value = "Referencia", alternate = "referencia")
        private String referencia;

        public String getCliente() {
            return cliente;
        }

        public String getReferencia() {
            return referencia;
        }

        public void setCliente(String cliente) {
            this.cliente = cliente;
        }

        public void setReferencia(String referencia) {
            this.referencia = referencia;
        }

        @Override
        public String toString() {
            return "AdicionalesValidaReferenciaTO [cliente=" + cliente + ", referencia=" + referencia + "]";
        }

    }

}
