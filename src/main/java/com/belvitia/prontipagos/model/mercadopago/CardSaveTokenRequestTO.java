/*
 * Serializable request body carrying a saved card's id and security code, which Gson writes and
 * reads under the snake_case JSON keys card_id and security_code.
 */
package com.belvitia.prontipagos.model.mercadopago;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardSaveTokenRequestTO implements Serializable {
    /**
     * Gson maps these JSON keys rather than the field names, so renaming the Java fields leaves
     * the wire format unchanged.
     */
    @SerializedName("card_id")
    private String cardId;

    @SerializedName("security_code")
    private String securityCode;

    public String getCardId() {
        return cardId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public String toString() {
        return "CartSaveTokenRequestTO [" +
                "cardId=" + cardId +
                ", securityCode=" + securityCode +
                "]";
    }
}
