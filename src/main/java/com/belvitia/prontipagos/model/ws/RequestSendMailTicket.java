package com.belvitia.prontipagos.model.ws;

import gd.ReflectToString;
import gd.ToStringStyles;

import q9.b_2;

/**
 * Request to send a sale ticket by mail. The sale details are nested in sellTO.
 */
public class RequestSendMailTicket {

    private String mobile;
    private String email;
    private Integer company;
    /**
     * Created with the request and has no setter, so getSellTO never returns null. Callers fill it
     * in place.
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
        return ReflectToString.reflectionToString(this, ToStringStyles.STYLE);
    }

    /**
     * Inner, not static: each SellToVo keeps a reference to its enclosing request and can only be
     * created through one, as the field initializer does.
     */
    public class SellToVo {

        /**
         * Primitive fields read 0 or 0.0 when unset, so a missing amount, statusId, nodeId or
         * userId cannot be told apart from a real zero.
         */
        @b_2("amount")
        private double amount;

        @b_2("folio")
        private String folio;
        @b_2("date")
        private String date;
        @b_2("statusId")
        private int statusId;
        @b_2("nodeId")
        private long nodeId;
        @b_2("realAmount")
        private double realAmount;
        @b_2("serviceName")
        private String serviceName;
        @b_2("productName")
        private String productName;
        @b_2("reference")
        private String reference;
        /**
         * mensaje and respondeCode use the same spellings as the fields in SaleElement. Keep both
         * classes identical when renaming.
         */
        @b_2("mensaje")
        private String mensaje;
        @b_2("respondeCode")
        private String respondeCode;
        @b_2("userId")
        private int userId;
        @b_2("userName")
        private String userName;


        @Override
        public String toString() {
            return ReflectToString.reflectionToString(this, ToStringStyles.STYLE);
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
