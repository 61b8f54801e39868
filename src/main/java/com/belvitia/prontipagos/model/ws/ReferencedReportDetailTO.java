/*
 * Monthly report row that carries month labels as strings, a month number and BigDecimal totals
 * for transactions, amounts, commissions and a payment. It is filled either all at once through
 * the ten-argument constructor or field by field through setters. equals and hashCode use the same
 * ten fields, so two rows are equal only when every field matches, and equal rows share a hash.
 */
package com.belvitia.prontipagos.model.ws;

import java.math.BigDecimal;
import java.util.Objects;

public class ReferencedReportDetailTO {


    private String saleDateMonth;
    private Integer monthNumber;
    private String paymentStartDateMonth;
    private String paymentDateDateMonth;
    private String paymentCreated;
    private BigDecimal totalTx ;
    private BigDecimal totalAmount;
    private BigDecimal totalRealAmount;
    private BigDecimal totalCommissionAmount;
    private BigDecimal paymentRealAmount;

    /**
     * Leaves every field null, for callers that fill the row through setters.
     */
    public ReferencedReportDetailTO() {
    }

    /**
     * The argument order matches the field order and the order used by equals, hashCode and
     * toString. Positional callers must pass the values in exactly this sequence, since several
     * neighbouring parameters share a type and a swap would not fail to compile.
     */
    public ReferencedReportDetailTO(String saleDateMonth, Integer monthNumber, String paymentStartDateMonth, String paymentDateDateMonth,
                              String paymentCreated, BigDecimal totalTx, BigDecimal totalAmount, BigDecimal totalRealAmount, BigDecimal totalCommissionAmount, BigDecimal paymentRealAmount) {
        this.saleDateMonth = saleDateMonth;
        this.monthNumber = monthNumber;
        this.paymentStartDateMonth = paymentStartDateMonth;
        this.paymentDateDateMonth = paymentDateDateMonth;
        this.paymentCreated = paymentCreated;
        this.totalTx = totalTx;
        this.totalAmount = totalAmount;
        this.totalRealAmount = totalRealAmount;
        this.totalCommissionAmount = totalCommissionAmount;
        this.paymentRealAmount = paymentRealAmount;
    }

    /**
     * The same instance returns true at once. Null, or any other runtime class including a
     * subclass, returns false. Fields are compared with Objects.equals, which is null-safe, so two
     * nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            ReferencedReportDetailTO that = (ReferencedReportDetailTO)o;
            // The chain stops at the first field that differs and otherwise returns the result for
            // paymentRealAmount. BigDecimal.equals also compares scale, so totals of 1.0 and 1.00
            // make two rows unequal although the numbers are the same.
            return !Objects.equals(this.saleDateMonth, that.saleDateMonth)?false:(!Objects.equals(this.monthNumber, that.monthNumber)?false:(!Objects.equals(this.paymentStartDateMonth, that.paymentStartDateMonth)?false:(!Objects.equals(this.paymentDateDateMonth, that.paymentDateDateMonth)?false:(!Objects.equals(this.paymentCreated, that.paymentCreated)?false:(!Objects.equals(this.totalTx, that.totalTx)?false:(!Objects.equals(this.totalAmount, that.totalAmount)?false:(!Objects.equals(this.totalRealAmount, that.totalRealAmount)?false:(!Objects.equals(this.totalCommissionAmount, that.totalCommissionAmount)?false:Objects.equals(this.paymentRealAmount, that.paymentRealAmount)))))))));
        } else {
            return false;
        }
    }

    public Integer getMonthNumber() {
        return monthNumber;
    }

    public String getPaymentCreated() {
        return paymentCreated;
    }

    public String getPaymentDateDateMonth() {
        return paymentDateDateMonth;
    }

    public BigDecimal getPaymentRealAmount() {
        return paymentRealAmount;
    }

    public String getPaymentStartDateMonth() {
        return paymentStartDateMonth;
    }

    public String getSaleDateMonth() {
        return saleDateMonth;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public BigDecimal getTotalRealAmount() {
        return totalRealAmount;
    }

    public BigDecimal getTotalTx() {
        return totalTx;
    }

    /**
     * Hashes the same ten fields that equals compares. Every field is mutable, so changing one
     * after storing the row in a hash set or as a map key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.saleDateMonth, this.monthNumber, this.paymentStartDateMonth, this.paymentDateDateMonth, this.paymentCreated, this.totalTx, this.totalAmount, this.totalRealAmount, this.totalCommissionAmount, this.paymentRealAmount});
    }

    public void setMonthNumber(Integer monthNumber) {
        this.monthNumber = monthNumber;
    }

    public void setPaymentCreated(String paymentCreated) {
        this.paymentCreated = paymentCreated;
    }

    public void setPaymentDateDateMonth(String paymentDateDateMonth) {
        this.paymentDateDateMonth = paymentDateDateMonth;
    }

    public void setPaymentRealAmount(BigDecimal paymentRealAmount) {
        this.paymentRealAmount = paymentRealAmount;
    }

    public void setPaymentStartDateMonth(String paymentStartDateMonth) {
        this.paymentStartDateMonth = paymentStartDateMonth;
    }

    public void setSaleDateMonth(String saleDateMonth) {
        this.saleDateMonth = saleDateMonth;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCommissionAmount(BigDecimal totalCommissionAmount) {
        this.totalCommissionAmount = totalCommissionAmount;
    }

    public void setTotalRealAmount(BigDecimal totalRealAmount) {
        this.totalRealAmount = totalRealAmount;
    }

    public void setTotalTx(BigDecimal totalTx) {
        this.totalTx = totalTx;
    }

    /**
     * Prints every field in constructor order. String fields are quoted, and nulls print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReferredDetailsRecyclerElement{");
        sb.append("saleDateMonth=\'").append(this.saleDateMonth).append('\'');
        sb.append(", monthNumber=").append(this.monthNumber);
        sb.append(", paymentStartDateMonth=\'").append(this.paymentStartDateMonth).append('\'');
        sb.append(", paymentDateDateMonth=\'").append(this.paymentDateDateMonth).append('\'');
        sb.append(", paymentCreated=\'").append(this.paymentCreated).append('\'');
        sb.append(", totalTx=").append(this.totalTx);
        sb.append(", totalAmount=").append(this.totalAmount);
        sb.append(", totalRealAmount=").append(this.totalRealAmount);
        sb.append(", totalCommissionAmount=").append(this.totalCommissionAmount);
        sb.append(", paymentRealAmount=").append(this.paymentRealAmount);
        sb.append('}');
        return sb.toString();
    }
}
