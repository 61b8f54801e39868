package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the legacy report answers that carry their own error (code and description) beside the data.
 */
public class GenericErrorResponse implements Serializable {
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "GenericErrorResponse{error=" + error + '}';
    }
}
