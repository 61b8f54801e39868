package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

public class PaynetUniqueReferenceTO implements Serializable {

	private String reference;
	private String barCodeUrl;
	private String receiptPaymentUrl;

	public String getBarCodeUrl() {
		return barCodeUrl;
	}

	public String getReceiptPaymentUrl() {
		return receiptPaymentUrl;
	}

	public String getReference() {
		return reference;
	}

	public void setBarCodeUrl(String barCodeUrl) {
		this.barCodeUrl = barCodeUrl;
	}

	public void setReceiptPaymentUrl(String receiptPaymentUrl) {
		this.receiptPaymentUrl = receiptPaymentUrl;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	@Override
	public String toString() {
		// StringBuffer.append writes the word null for a null field, so an unset value shows as
		// 'null' inside the quotes.
		final StringBuffer sb = new StringBuffer("PaynetUniqueReferenceTO{");
		sb.append("reference='").append(reference).append('\'');
		sb.append(", barCodeUrl='").append(barCodeUrl).append('\'');
		sb.append(", receiptPaymentUrl='").append(receiptPaymentUrl).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
