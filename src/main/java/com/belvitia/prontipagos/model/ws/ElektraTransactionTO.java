/*
 * Carries one transaction record with its reference, buy and withdrawal amounts, authorization
 * folio, status and response-code objects, the linked account and product configuration, discount
 * and fee settings, sale channel, dates and audit user. It is a plain mutable holder: each field
 * is set and read only through its own accessor pair, no method checks or relates one field to
 * another, and toString joins every field into a single line in declaration order. Because it
 * implements Serializable, every object it references must also be serializable for the whole
 * graph to be written.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.cardPayment.domain.SellChannelTO;
import com.belvitia.prontipagos.myAccount.domain.AccountTO;
import com.belvitia.prontipagos.qrSell.domain.ElektraResponseCodeTO;
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionStatusTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ElektraTransactionTO implements Serializable {
    private Long id;
    private String reference;
    /**
     * Money values use BigDecimal, so amounts keep exact decimal scale; a new instance leaves
     * buyAmount, withdrawalAmount, discount and fee null, so callers doing arithmetic must check
     * for null first.
     */
    private BigDecimal buyAmount;
    private BigDecimal withdrawalAmount;
    private String authFolio;
    private ElektraTransactionStatusTO elektraTransactionStatusTO;
    private ElektraResponseCodeTO elektraResponseCodeTO;
    /**
     * A bare numeric id kept alongside the status object; nothing here keeps the two consistent,
     * so setting one leaves the other unchanged.
     */
    private Long sysparStatusTransactionId;
    private AccountTO accountTO;
    private ProdsConfigTO prodsConfigTO;
    /**
     * Discount and fee each come with a companion setting: discountType is a primitive int that
     * reads 0 until set, and fixedFee is a primitive boolean that reads false until set. How each
     * pair combines into a charge is not computed in this class.
     */
    private BigDecimal discount;
    private int discountType;
    private BigDecimal fee;
    private boolean fixedFee;
    private SellChannelTO sellChannelTO;
    /**
     * operationDate and dateCreated are stored by reference and the getters hand back the same
     * object, so changing a returned Date alters this record too.
     */
    private Date operationDate;
    /**
     * Plain text account number held next to accountTO; the two are set independently.
     */
    private String accountNumber;
    private boolean active;
    private Date dateCreated;
    /**
     * Boxed Long, so unlike the primitive flags it can be null when no creating user was recorded.
     */
    private Long createUser;

    public ElektraTransactionTO() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public AccountTO getAccountTO() {
        return accountTO;
    }

    public String getAuthFolio() {
        return authFolio;
    }

    public BigDecimal getBuyAmount() {
        return buyAmount;
    }

    public Long getCreateUser() {
        return createUser;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public ElektraResponseCodeTO getElektraResponseCodeTO() {
        return elektraResponseCodeTO;
    }

    public ElektraTransactionStatusTO getElektraTransactionStatusTO() {
        return elektraTransactionStatusTO;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public Long getId() {
        return id;
    }

    public Date getOperationDate() {
        return operationDate;
    }

    public ProdsConfigTO getProdsConfigTO() {
        return prodsConfigTO;
    }

    public String getReference() {
        return reference;
    }

    public SellChannelTO getSellChannelTO() {
        return sellChannelTO;
    }

    public Long getSysparStatusTransactionId() {
        return sysparStatusTransactionId;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFixedFee() {
        return fixedFee;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTO(AccountTO accountTO) {
        this.accountTO = accountTO;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAuthFolio(String authFolio) {
        this.authFolio = authFolio;
    }

    public void setBuyAmount(BigDecimal buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setElektraResponseCodeTO(ElektraResponseCodeTO elektraResponseCodeTO) {
        this.elektraResponseCodeTO = elektraResponseCodeTO;
    }

    public void setElektraTransactionStatusTO(ElektraTransactionStatusTO elektraTransactionStatusTO) {
        this.elektraTransactionStatusTO = elektraTransactionStatusTO;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFixedFee(boolean fixedFee) {
        this.fixedFee = fixedFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }

    public void setProdsConfigTO(ProdsConfigTO prodsConfigTO) {
        this.prodsConfigTO = prodsConfigTO;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSellChannelTO(SellChannelTO sellChannelTO) {
        this.sellChannelTO = sellChannelTO;
    }

    public void setSysparStatusTransactionId(Long sysparStatusTransactionId) {
        this.sysparStatusTransactionId = sysparStatusTransactionId;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    @Override
    public String toString() {
        // String fields (reference, authFolio, accountNumber) are quoted, the rest print through
        // their own toString, so nested objects expand inline and a null field prints as null.
        final StringBuffer sb = new StringBuffer("ElektraTransactionTO{");
        sb.append("id=").append(id);
        sb.append(", reference='").append(reference).append('\'');
        sb.append(", buyAmount=").append(buyAmount);
        sb.append(", withdrawalAmount=").append(withdrawalAmount);
        sb.append(", authFolio='").append(authFolio).append('\'');
        sb.append(", elektraTransactionStatusTO=").append(elektraTransactionStatusTO);
        sb.append(", elektraResponseCodeTO=").append(elektraResponseCodeTO);
        sb.append(", sysparStatusTransactionId=").append(sysparStatusTransactionId);
        sb.append(", accountTO=").append(accountTO);
        sb.append(", prodsConfigTO=").append(prodsConfigTO);
        sb.append(", discount=").append(discount);
        sb.append(", discountType=").append(discountType);
        sb.append(", fee=").append(fee);
        sb.append(", fixedFee=").append(fixedFee);
        sb.append(", sellChannelTO=").append(sellChannelTO);
        sb.append(", operationDate=").append(operationDate);
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", active=").append(active);
        sb.append(", dateCreated=").append(dateCreated);
        sb.append(", createUser=").append(createUser);
        sb.append('}');
        return sb.toString();
    }
}
