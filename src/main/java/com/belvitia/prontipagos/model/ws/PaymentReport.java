/*
 * Wraps a list of payment elements read from the JSON key reportTO, extending GenericErrorResponse
 * and appending its toString to its own.
 */
package com.belvitia.prontipagos.model.ws;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentReport extends GenericErrorResponse {
    private static final String TAG_PURCHASES = "reportTO";
    @SerializedName(TAG_PURCHASES)
    private List<PaymentElement> purchases;

    /**
     * Starts with an empty ArrayList so getPurchases returns a list, not null, when nothing
     * replaces it; the getter returns that same list.
     */
    public PaymentReport(){
        purchases = new ArrayList<>();
    }

    public List<PaymentElement> getPurchases() {
        return purchases;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PurchaseReport{");
        sb.append("purchases=").append(purchases);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
