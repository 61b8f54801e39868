/*
 * Wraps a list of PaymentStatus entries with a response code and a description, in the JSON shape
 * code, description, data that Gson maps through the annotations.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentResponseItem {

    /**
     * This stays null, not empty, when the JSON has no data key or when the no-argument
     * constructor is used, so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<PaymentStatus> data = null;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;

    public PaymentResponseItem() {
    }

    public PaymentResponseItem(String code, String desc, List<PaymentStatus> data) {
        this.code = code;
        this.description = desc;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public List<PaymentStatus> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<PaymentStatus> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
