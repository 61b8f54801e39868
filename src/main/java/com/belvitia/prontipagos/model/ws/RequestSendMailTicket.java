/*
 * Request body for sending a sale ticket by mail: recipient mobile and email, a company code, and
 * a nested SellToVo describing the sale. The outer fields carry no SerializedName, so Gson would
 * name them after the Java fields, while every SellToVo field is bound to an explicit JSON key.
 * sellTO is created with the request and has no setter, so callers fill the sale by calling
 * getSellTO() and then its setters. Both toString methods print every field by reflection through
 * Commons Lang.
 */
package com.belvitia.prontipagos.model.ws;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import com.google.gson.annotations.SerializedName;

public class RequestSendMailTicket {

    private String mobile;
    private String email;
    /**
     * Boxed, so an unset company stays null rather than 0.
     */
    private Integer company;
    /**
     * SellToVo is a non-static inner class, so it can only be created against an enclosing
     * request, as done here.
     */
    private SellToVo sellTO = new SellToVo();


    public Integer getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public SellToVo getSellTO() {
        return sellTO;
    }

    public void setCompany(Integer company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // DEFAULT_STYLE output takes the form of the class name, @, a hash, then
        // [mobile=...,email=...,company=...,sellTO=...], with the nested object rendered by its
        // own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * Mirrors one sale: amounts, folio, date as text, status, node, service and product names,
     * reference, message, response code and user. Each JSON key equals its field's name, but
     * because it is set explicitly, renaming a Java field leaves the wire format unchanged.
     */
    public class SellToVo {

        /**
         * Primitive, so it defaults to 0.0 and can never be null; the same holds for statusId,
         * nodeId, realAmount and userId.
         */
        @SerializedName("amount")
        private double amount;

        @SerializedName("folio")
        private String folio;
        /**
         * Kept as a String, so any formatting is left to whoever sets it.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("statusId")
        private int statusId;
        @SerializedName("nodeId")
        private long nodeId;
        @SerializedName("realAmount")
        private double realAmount;
        @SerializedName("serviceName")
        private String serviceName;
        @SerializedName("productName")
        private String productName;
        @SerializedName("reference")
        private String reference;
        @SerializedName("mensaje")
        private String mensaje;
        @SerializedName("respondeCode")
        private String respondeCode;
        @SerializedName("userId")
        private int userId;
        @SerializedName("userName")
        private String userName;


        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
        }

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getFolio() {
            return folio;
        }

        public String getMensaje() {
            return mensaje;
        }

        public long getNodeId() {
            return nodeId;
        }

        public String getProductName() {
            return productName;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public String getReference() {
            return reference;
        }

        public String getRespondeCode() {
            return respondeCode;
        }

        public String getServiceName() {
            return serviceName;
        }

        public int getStatusId() {
            return statusId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public void setMensaje(String mensaje) {
            this.mensaje = mensaje;
        }

        public void setNodeId(long nodeId) {
            this.nodeId = nodeId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setRespondeCode(String respondeCode) {
            this.respondeCode = respondeCode;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
