/*
 * Serializable description of one reference field tied to a product, holding its id, product id,
 * type, regex, confirmation and audit values. The static getRefDataType turns a four-character
 * type-and-length code into an Android InputType value. It does this by looking up the first
 * character in typesMap, which the static block fills once when the class loads.
 */
package com.belvitia.prontipagos.model.ws;

import android.text.InputType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Reference implements Serializable {

	// ALPHANUMERIC
	private static final String ALPHANUMERIC_TYPE_INDICATOR = "A";

	// BOOLEAN
	private static final String BOOLEAN_TYPE_INDICATOR = "B";

	// DATE
	private static final String DATE_TYPE_INDICATOR = "D";

	// DECIMAL
	private static final String DECIMAL_TYPE_INDICATOR = "E";

	// NUMERIC
	private static final String NUMERIC_TYPE_INDICATOR = "N";
	/**
	 * Exact length every code passed to getRefDataType must have. Only the first character is
	 * read, so the other three count toward the length check alone.
	 */
	private static final int REFERENCE_TL_LENGTH = 4;
	// =======================================================================================================================================================
	// TYPE_LENGTH
	// =======================================================================================================================================================
	// LENGTH
	private static final int REF_TL_TYPE_SUBSTR_LENGTH = 1;
	// Start of the type indicator
	private static final int REF_TL_TYPE_SUBSTR_START = 0;

	// BOOLEAN
	public static final int TYPE_CLASS_BOOLEAN = 5;

	// =======================================================================================================================================================
	// TYPE INDICATOR TO INPUT TYPE
	// =======================================================================================================================================================
	private static Map<String, Integer> typesMap = new HashMap<String, Integer>();

	static {

		typesMap.put(NUMERIC_TYPE_INDICATOR, InputType.TYPE_CLASS_NUMBER);
		typesMap.put(ALPHANUMERIC_TYPE_INDICATOR, InputType.TYPE_CLASS_TEXT);
		typesMap.put(DATE_TYPE_INDICATOR, InputType.TYPE_CLASS_DATETIME);
		// Decimal maps to the decimal flag combined with TYPE_CLASS_NUMBER.
		typesMap.put(DECIMAL_TYPE_INDICATOR, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		typesMap.put(BOOLEAN_TYPE_INDICATOR, TYPE_CLASS_BOOLEAN);
	}

	/**
	 * A null code or one whose length is not 4 throws IllegalArgumentException. "D" followed by
	 * three characters gives InputType.TYPE_CLASS_DATETIME, and "E" gives TYPE_CLASS_NUMBER with
	 * the decimal flag. For a four-character code whose first letter is not in typesMap, get
	 * returns null, and unboxing that to int throws NullPointerException.
	 */
	public static int getRefDataType(String typeAndLength) {

		if (typeAndLength == null)
			throw new IllegalArgumentException("Null Reference type and length");

		if (typeAndLength.length() != REFERENCE_TL_LENGTH)
			throw new IllegalArgumentException("Reference must be of length " + REFERENCE_TL_LENGTH);

		// The first character indicates the type
		return typesMap.get(typeAndLength.substring(REF_TL_TYPE_SUBSTR_START, REF_TL_TYPE_SUBSTR_LENGTH));
	}

	private Integer alterUser;
	private Long alteredDate;
	private String confirmation;
	private Long createDate;
	private Integer createUser;
	private Long id;
	private Long productId;
	private String reference;
	private String regex;
	private String type;

	public Integer getAlterUser() {
		return alterUser;
	}

	public Long getAlteredDate() {
		return alteredDate;
	}

	public String getConfirmation() {
		return confirmation;
	}

	public Long getCreateDate() {
		return createDate;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Long getId() {
		return id;
	}

	public Long getProductId() {
		return productId;
	}

	public String getReference() {
		return reference;
	}

	public String getRegex() {
		return regex;
	}

	public String getType() {
		return type;
	}

	public void setAlterUser(Integer alterUser) {
		this.alterUser = alterUser;
	}

	public void setAlteredDate(Long alteredDate) {
		this.alteredDate = alteredDate;
	}

	public void setConfirmation(String confirmation) {
		this.confirmation = confirmation;
	}

	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("Reference{");
		sb.append("id=").append(id);
		sb.append(", createUser=").append(createUser);
		sb.append(", alterUser=").append(alterUser);
		sb.append(", createDate=").append(createDate);
		sb.append(", alteredDate=").append(alteredDate);
		sb.append(", productId=").append(productId);
		sb.append(", confirmation='").append(confirmation).append('\'');
		sb.append(", reference='").append(reference).append('\'');
		sb.append(", regex='").append(regex).append('\'');
		sb.append(", type='").append(type).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
