package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A user property: key and value.
 */
public class Property implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -1165036536331734578L;

	private String key;
	private String value;

	/**
	 * Leaves key and value null until the setters run.
	 */
	public Property() {
	}

	public Property(final String key, final String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String toString() {
		// Unlike the request classes, nothing is masked here, so the value appears in full.
		return "Property - key|value " + key + "|" + value;
	}

	/**
	 * Returns the key.
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the key.
	 * @param key the key
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Returns the value.
	 * @return value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param value the value
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
