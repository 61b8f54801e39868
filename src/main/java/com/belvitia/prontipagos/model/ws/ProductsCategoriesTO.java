/*
 * Serializable category block with an id, a selectProduct string and a list of Reference entries.
 * Product stores it with writeSerializable.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;
import java.util.List;

public class ProductsCategoriesTO implements Serializable {

	private Long id;
	/**
	 * Starts as null, unlike Product's list. Its elements must be Serializable to pass through
	 * Product's parcel, and Reference is.
	 */
	private List<Reference> references;
	private String selectProduct;

	public Long getId() {
		return id;
	}

	public List<Reference> getReferences() {
		return references;
	}

	public String getSelectProduct() {
		return selectProduct;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setReferences(List<Reference> references) {
		this.references = references;
	}

	public void setSelectProduct(String selectProduct) {
		this.selectProduct = selectProduct;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("ProductsCategoriesTO{");
		sb.append("id=").append(id);
		sb.append(", references=").append(references);
		sb.append(", selectProduct='").append(selectProduct).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
