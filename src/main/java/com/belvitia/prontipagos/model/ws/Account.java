/*
 * Holds one account's balance figures as parsed from a service response. It has only getters, so
 * values arrive through deserialization. The amounts are boxed Doubles, so a missing JSON key
 * leaves null rather than 0.
 */
package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

public class Account {
    /**
     * These are the JSON keys for the cancels and sales fields: Gson maps "cancelations" and
     * "sells" onto fields with different names.
     */
    private static final String TAG_CANCELS = "cancelations";
    private static final String TAG_SALES = "sells";

    private Long accountId;

    @SerializedName(TAG_CANCELS)
    private Double cancels;

    private Double currentBalance;

    private Double deposits;

    private Double reverse;

    @SerializedName(TAG_SALES)
    private Double sales;

    private Double startBalance;

    private Double utility;

    private Double withdrawals;

    public Long getAccountId() {
        return accountId;
    }

    public Double getCancels() {
        return cancels;
    }

    /**
     * Unboxes to a primitive double, so it needs currentBalance to be present; when the JSON
     * lacked it, the unboxing throws NullPointerException.
     */
    public double getCurrentBalance() {
        return currentBalance;
    }

    public Double getDeposits() {
        return deposits;
    }

    public Double getReverse() {
        return reverse;
    }

    public Double getSales() {
        return sales;
    }

    public Double getStartBalance() {
        return startBalance;
    }

    public Double getUtility() {
        return utility;
    }

    public Double getWithdrawals() {
        return withdrawals;
    }

    @Override
    public String toString() {
        return "Account{" +
                "accountId=" + accountId +
                ", reverse=" + reverse +
                ", startBalance=" + startBalance +
                ", currentBalance=" + currentBalance +
                ", deposits=" + deposits +
                ", withdrawals=" + withdrawals +
                ", cancels=" + cancels +
                ", sales=" + sales +
                '}';
    }
}
