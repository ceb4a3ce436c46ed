package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A language: 2-letter ISO-639-1 code and name.
 */
public class Language implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -5423810626348241979L;

	private String code;
	private String name;

	public Language() {
	}

	/**
	 * The constructor stores its arguments as given and does not check the 2-letter length.
	 */
	public Language(final String code, final String name) {
		this.code = code;
		this.name = name;
	}

	@Override
	public String toString() {
		// Code and name are joined with "|"; a null field prints as "null".
		return "Language - code|name " + code + "|" + name;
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
