package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Filter of the legacy sales report: the reference (phone number or account) sold to. */
public class SaleReportRequest implements Serializable {
    @SerializedName("reference")
    private String reference;

    public void setReference(String reference) {
        this.reference = reference;
    }
}
