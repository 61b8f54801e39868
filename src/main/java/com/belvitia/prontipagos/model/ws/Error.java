/*
 * Holds an error code and description that Gson maps to and from the JSON keys errorCode and
 * errorDesc through @SerializedName, plus a string form for logs.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Error implements Serializable {
    public static final int DEFAULT_ERROR = -1;
    private static final String TAG_ERROR_CODE = "errorCode";
    private static final String TAG_ERROR_DESCRIPTION = "errorDesc";
    /**
     * Code starts as "00" and the description as an empty string, so a new Error has non-null
     * values until a setter or the JSON reader assigns others.
     */
    @SerializedName(TAG_ERROR_CODE)
    private String code = "00";
    @SerializedName(TAG_ERROR_DESCRIPTION)
    private String description = "";

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Error{");
        sb.append("code='").append(code).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
