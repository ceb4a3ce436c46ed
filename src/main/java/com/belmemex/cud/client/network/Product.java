package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A product of the shop.
 */
public class Product implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = 2134098402346827835L;

	private String code;
	private String name;
	/**
	 * The price is a string with no parsing, and its currency is held apart in currencyCode.
	 */
	private String price;
	private String currencyCode;

	public Product() {
	}

	/**
	 * The arguments go code, name, price, currency code; all are strings, so swapped arguments
	 * still compile.
	 */
	public Product(final String code, final String name, final String price, final String currencyCode) {
		this.code = code;
		this.name = name;
		this.price = price;
		this.currencyCode = currencyCode;
	}

	@Override
	public String toString() {
		// Fields are joined with "|" in the order named in the label; a null field prints as
		// "null".
		return "Product - code|name|price|currencyCode " + code + "|" + name + "|" + price + "|" + currencyCode;
	}

	/**
	 * Returns the product code.
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the product code.
	 * @param code the product code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns the product name.
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the product name.
	 * @param name the product name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the price.
	 * @return price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * Sets the price.
	 * @param price the price
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Returns the 3-letter currency code.
	 * @return currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Sets the 3-letter currency code.
	 * @param currencyCode the 3-letter currency code
	 */
	public void setCurrencyCode(String currencyCode) {
		// Stored as given; the 3-letter length is not checked.
		this.currencyCode = currencyCode;
	}
}
