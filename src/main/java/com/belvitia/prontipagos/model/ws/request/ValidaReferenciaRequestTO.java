package com.belvitia.prontipagos.model.ws.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Checks a service reference (bill or account number) before paying it. */
public class ValidaReferenciaRequestTO implements Serializable {
    @SerializedName("reference")
    private String reference;

    public void setReference(String reference) {
        this.reference = reference;
    }
}
