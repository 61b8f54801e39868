package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A refused sale: the transaction whose status and description tell why. */
public class TransactionErrorCode implements Serializable {
    @SerializedName("transaction")
    private Transaction transaction;

    public TransactionErrorCode() {
    }

    public TransactionErrorCode(Transaction transaction) {
        this.transaction = transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
