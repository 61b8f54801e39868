/*
 * Report response that adds a list of sale elements to GenericErrorResponse's fields; the JSON key
 * is "sells" while the Java field is sales.
 */
package com.belvitia.prontipagos.model.ws;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SaleReport extends GenericErrorResponse {

    private static final String TAG_SALES = "sells";

    @SerializedName(TAG_SALES)
    private List<SaleElement> sales;


    public SaleReport() {
        // Starts empty so getSales() is non-null until deserialization replaces the list.
        this.sales = new ArrayList<>();
    }

    public List<SaleElement> getSales() {
        return sales;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SaleReport{");
        sb.append("sales=").append(sales);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
