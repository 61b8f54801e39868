/*
 * A Transaction extended with sale details: service, amount as text, phone, product and service
 * names, mail, a TAE flag, sale type, node id, fee and sku. The static getObject turns a report
 * SaleElement into a Ticket by copying selected fields and re-formatting the sale date. Inherited
 * fields such as folio, date, code and description are filled through Transaction's setters.
 */
package com.belvitia.prontipagos.model.ws;

import utils.AppUtils;

public class Ticket extends Transaction {

    private String service;
    private String amount;
    /**
     * phone and productName start as empty strings, but getObject overwrites them with whatever
     * the SaleElement holds, null included.
     */
    private String phone = "";
    private String productName = "";
    private String serviceName;
    private String mail;
    private boolean ventaTAE;
    private int saleType;
    private Long nodeId;
    private Double fee;
    private String sku;

    public Ticket(Transaction transaction) {
        // Passes the whole Transaction to the superclass constructor; Ticket's own fields keep
        // their defaults.
        super(transaction);
    }

    public static Ticket getObject(SaleElement sellTO) {
        // A null input yields null instead of throwing.
        Ticket ticket = null;
        if (sellTO != null) {
            // A fresh Transaction is the base, so inherited fields not set below keep their
            // defaults.
            ticket = new Ticket(new Transaction());
            ticket.setProductName(sellTO.getProductName());
            // The sale reference becomes the phone number.
            ticket.setPhone(sellTO.getReference());
            // String.valueOf on the Double gives text such as "50.0" for 50, or "null" when amount
            // is null.
            ticket.setAmount(String.valueOf(sellTO.getAmount()));
            ticket.setFolio(sellTO.getFolio());
            // Round trip through the same format: SaleElement.getDate() parses the stored string
            // and it is formatted back here, so text that does not parse ends up as whatever
            // parseDate returned for it.
            ticket.setDate(AppUtils.DATE_FORMAT.format(sellTO.getDate()));
            ticket.setNodeId(sellTO.getNodeId());
            // respondeCode maps to the inherited code and mensaje to description; realAmount and
            // nodeName are not carried over.
            ticket.setCode(sellTO.getRespondeCode());
            ticket.setDescription(sellTO.getMensaje());
        }
        return ticket;
    }

    public String getAmount() {
        return amount;
    }

    public Double getFee() {
        return fee;
    }

    public String getMail() {
        return mail;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductName() {
        return productName;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getService() {
        return service;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSku() {
        return sku;
    }

    public boolean isVentaTAE() {
        return ventaTAE;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setVentaTAE(boolean ventaTAE) {
        this.ventaTAE = ventaTAE;
    }

    @Override
    public String toString() {
        // Prints Ticket's own fields except fee and sku, closes the brace, then appends
        // Transaction's text.
        final StringBuilder sb = new StringBuilder("TicketA{");
        sb.append("service='").append(service).append('\'');
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", productName='").append(productName).append('\'');
        sb.append(", serviceName='").append(serviceName).append('\'');
        sb.append(", mail='").append(mail).append('\'');
        sb.append(", ventaTAE=").append(ventaTAE);
        sb.append(", saleType=").append(saleType);
        sb.append(", nodeId=").append(nodeId);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }
}
