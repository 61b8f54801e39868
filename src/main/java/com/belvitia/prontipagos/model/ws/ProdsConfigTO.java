/*
 * Serializable settings record for a product: an id, a BigDecimal discount with an int type, a
 * BigDecimal fee with a flag for whether it is fixed, and an active flag. It holds no logic beyond
 * getters, setters and a toString that lists every field.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProdsConfigTO implements Serializable{

	private Long id;
	private BigDecimal discount;
	/**
	 * Plain int with no range check here. A new instance holds 0 here and false in fixedFee and
	 * active, while id, discount and fee start as null.
	 */
	private int discountType;
	private BigDecimal fee;
	private boolean fixedFee;
	private boolean active;

	public BigDecimal getDiscount() {
		return discount;
	}

	public int getDiscountType() {
		return discountType;
	}

	public BigDecimal getFee() {
		return fee;
	}

	public Long getId() {
		return id;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isFixedFee() {
		return fixedFee;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public void setDiscountType(int discountType) {
		this.discountType = discountType;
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

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("ProdsConfigTO{");
		sb.append("id=").append(id);
		sb.append(", discount=").append(discount);
		sb.append(", discountType=").append(discountType);
		sb.append(", fee=").append(fee);
		sb.append(", fixedFee=").append(fixedFee);
		sb.append(", active=").append(active);
		sb.append('}');
		return sb.toString();
	}
}
