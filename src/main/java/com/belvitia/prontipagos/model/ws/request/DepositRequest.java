/*
 * Gathers the data of one deposit: bank, payment id, amount, authorization, date and hour, source
 * and destination node ids, caller IP, a transaction string and an encoded image. Setters and
 * getters only store and return values. toString gives a one-line summary that leaves out the
 * image content.
 */
package com.belvitia.prontipagos.model.ws.request;

public class DepositRequest {
    /**
     * The primitive ids (bankId, paymentId, nodeId, nodeIdDest) start at 0 when never set, so 0
     * cannot be told apart from a missing value.
     */
    private long bankId;
    private int paymentId;
    /**
     * A boxed Double, so an amount that was never set stays null, unlike the primitive ids.
     */
    private Double amount;
    private String auth;
    private String date;
    private long nodeId;
    private long nodeIdDest;
    private String ip;
    /**
     * transaction and depositHour start as empty strings, so their getters return "" rather than
     * null unless a setter passes null.
     */
    private String transaction = "";
    private String depositHour = "";
    /**
     * Holds the image as a string, so it can be passed along with the other text fields.
     */
    private String encodedImage;

    public Double getAmount() {
        return amount;
    }

    public String getAuth() {
        return auth;
    }

    public long getBankId() {
        return bankId;
    }

    public String getDate() {
        return date;
    }

    public String getDepositHour() {
        return depositHour;
    }

    public String getEncodedImage() {
        return encodedImage;
    }

    public String getIp() {
        return ip;
    }

    public long getNodeId() {
        return nodeId;
    }

    public long getNodeIdDest() {
        return nodeIdDest;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepositHour(String depositHour) {
        this.depositHour = depositHour;
    }

    public void setEncodedImage(String encodedImage) {
        this.encodedImage = encodedImage;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeIdDest(long nodeIdDest) {
        this.nodeIdDest = nodeIdDest;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    @Override
    public String toString() {
        return "DepositRequest{" +
                "bankId=" + bankId +
                ", paymentId=" + paymentId +
                ", amount=" + amount +
                ", auth='" + auth + '\'' +
                ", date='" + date + '\'' +
                ", nodeId=" + nodeId +
                ", nodeIdDest=" + nodeIdDest +
                ", ip='" + ip + '\'' +
                ", transaction='" + transaction + '\'' +
                ", depositHour='" + depositHour + '\'' +
                ", encodedImage=<image_info>'" + '\'' +
                '}';
    }
}
