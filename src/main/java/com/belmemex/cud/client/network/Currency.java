package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A currency: 3-letter ISO code and name.
 */
public class Currency implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -6593595134076284390L;

	private String code;
	private String name;

	public Currency() {
	}

	/**
	 * The constructor stores its arguments as given and does not check the 3-letter length.
	 */
	public Currency(final String code, final String name) {
		this.code = code;
		this.name = name;
	}

	@Override
	public String toString() {
		// Code and name are joined with "|"; a null field prints as "null".
		return "Currency - code|name " + code + "|" + name;
	}

	/**
	 * Returns the code.
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the code.
	 * @param code the code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns the name.
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param name the name
	 */
	public void setName(String name) {
		this.name = name;
	}
}
