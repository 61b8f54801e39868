/*
 * Holds one sale as received in a report: node, charged and real amounts, product, reference,
 * folio, a date string, node name, message and response code. Amounts start at 0.0 and the
 * response code at "00", so a freshly built element reads as zero-valued with that code. The date
 * stays raw text and is only parsed when getDate() is called.
 */
package com.belvitia.prontipagos.model.ws;

import java.util.Date;

import utils.AppUtils;

public class SaleElement {

    /**
     * Shared start value for amount and realAmount, which as boxed fields would otherwise start as
     * null.
     */
    private static final double DEF_AMOUNT = 0.0d;
    private Long nodeId;
    private Double amount;
    private Double realAmount;
    private String productName;
    private String reference;
    private String folio;
    private String date;
    private String nodeName;
    private String mensaje;
    /**
     * Default response code for an element that never had one set.
     */
    private String respondeCode = "00";

    public SaleElement() {
        amount = DEF_AMOUNT;
        realAmount = DEF_AMOUNT;
    }

    public Date getDate() {
        // Parses the stored text with AppUtils.DATE_FORMAT on every call, passing the epoch, new
        // Date(0L), as the third argument to parseDate.
        return AppUtils.parseDate(AppUtils.DATE_FORMAT, this.date, new Date(0L));
    }

    public Double getAmount() {
        return amount;
    }

    public String getFolio() {
        return folio;
    }

    public String getMensaje() {
        return mensaje;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getProductName() {
        return productName;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public String getReference() {
        return reference;
    }

    public String getRespondeCode() {
        return respondeCode;
    }

    /**
     * Accepts null, which replaces the 0.0 default; Ticket.getObject then turns a null amount into
     * the text "null".
     */
    public void setAmount(Double amount) {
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

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRespondeCode(String respondeCode) {
        this.respondeCode = respondeCode;
    }

    @Override
    public String toString() {
        // Prints the raw date string, not the parsed Date.
        final StringBuilder sb = new StringBuilder("SaleElement{");
        sb.append("nodeId=").append(nodeId);
        sb.append(", amount=").append(amount);
        sb.append(", realAmount=").append(realAmount);
        sb.append(", productName='").append(productName).append('\'');
        sb.append(", reference='").append(reference).append('\'');
        sb.append(", folio='").append(folio).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", nodeName='").append(nodeName).append('\'');
        sb.append(", mensaje='").append(mensaje).append('\'');
        sb.append(", respondeCode='").append(respondeCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
