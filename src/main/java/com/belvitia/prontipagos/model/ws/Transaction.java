/*
 * Gson-mapped model of a transaction, where the SerializedName annotations bind the first seven
 * fields to the JSON keys held in the TAG constants. The five un-annotated fields are matched by
 * Gson under their own field names. Both constructors give a known starting state, and the copy
 * constructor duplicates every field. The two date getters do not return stored Date values; they
 * parse the raw date string on each call through AppUtils, each with its own format constant.
 */
package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import utils.AppUtils;

public class Transaction implements Serializable {
    /**
     * JSON key names are kept in private constants so each annotation and its key stay in one
     * place; renaming a constant's value changes which JSON key fills the field.
     */
    private static final String TAG_ID = "transactionId";
    private static final String TAG_FOLIO = "folioTransaction";
    private static final String TAG_CODE = "codeTransaction";
    private static final String TAG_STATUS = "statusTransaction";
    private static final String TAG_DESCRIPTION = "codeDescription";
    private static final String TAG_DATE = "dateTransaction";
    private static final String TAG_STATUS_DESCRIPTION = "transactionStatusDescription";

    public static final String CODE_NA = "N/A";

    @SerializedName(value = TAG_ID)
    private String id;
    @SerializedName(value = TAG_FOLIO)
    private String folio;
    @SerializedName(value = TAG_CODE)
    private String code;
    /**
     * The alternate name lets Gson fill status from either statusTransaction or
     * statusTransactionId, so both JSON shapes deserialize into the same field.
     */
    @SerializedName(value = TAG_STATUS, alternate = "statusTransactionId")
    private Integer status;
    @SerializedName(value = TAG_DESCRIPTION)
    private String description;
    @SerializedName(value = TAG_DATE)
    private String date;
    @SerializedName(value = TAG_STATUS_DESCRIPTION)
    private String statusDescription;

    /**
     * No SerializedName here, so Gson maps this field and the four after it by their Java names;
     * renaming any of them changes the JSON key they read.
     */
    private String transactionCode;
    private String transactionStatus;
    /**
     * additionalInfo is the only field the no-arg constructor leaves unset, so it starts as null
     * while the other strings start as "".
     */
    private String additionalInfo;
    private String transactionFolio;
    private String transactionDate;

    /**
     * Gson can call a no-arg constructor when one exists, so these defaults apply to fields absent
     * from the JSON: empty strings and a status of 0 rather than null.
     */
    public Transaction() {
        id = "";
        folio = "";
        code = "";
        status = 0;
        description = "";
        date = "";
        statusDescription = "";
        transactionCode = "";
        transactionStatus = "";
        transactionFolio = "";
        transactionDate = "";
    }

    /**
     * The copy shares every reference, but String and Integer are immutable, so later setter calls
     * on either object do not affect the other; passing null throws NullPointerException on the
     * first read.
     */
    public Transaction(Transaction other) {
        id = other.id;
        folio = other.folio;
        code = other.code;
        status = other.status;
        description = other.description;
        date = other.date;
        statusDescription = other.statusDescription;
        transactionCode = other.transactionCode;
        transactionStatus = other.transactionStatus;
        additionalInfo = other.additionalInfo;
        transactionFolio = other.transactionFolio;
        transactionDate = other.transactionDate;
    }

    public Date getSellDate() {
        // Parses the date string with SELL_DATE_FORMAT; each call passes a fresh Date(0), the
        // epoch, as the third argument, and nothing is cached, so repeated calls parse again.
        return AppUtils.parseDate(AppUtils.SELL_DATE_FORMAT, date, new Date(0));
    }

    public Date getTransactionDate() {
        // Reads the same date field as getSellDate, not transactionDate, and differs only in using
        // TRANSACTION_DATE_FORMAT; the format chosen must match the JSON text for the parse to
        // succeed.
        return AppUtils.parseDate(AppUtils.TRANSACTION_DATE_FORMAT, date, new Date(0));
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getFolio() {
        return folio;
    }

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionFolio() {
        return transactionFolio;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, with null shown as null and string values in single quotes.
        return "Transaction{" +
                "id='" + id + '\'' +
                ", folio='" + folio + '\'' +
                ", code='" + code + '\'' +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", date='" + date + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", transactionStatus='" + transactionStatus + '\'' +
                ", transactionCode='" + transactionCode + '\'' +
                ", additionalInfo='" + additionalInfo + '\'' +
                ", transactionFolio='" + transactionFolio + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                '}';
    }
}
