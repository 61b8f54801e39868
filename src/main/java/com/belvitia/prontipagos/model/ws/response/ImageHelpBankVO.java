package com.belvitia.prontipagos.model.ws.response;

import com.google.gson.annotations.SerializedName;

/** Legacy envelope {code, data, description} whose data holds the URL of a bank's deposit-help image. */
public class ImageHelpBankVO {

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    @SerializedName("description")
    private String description;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
