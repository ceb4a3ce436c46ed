package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A social network contacts can be taken from.
 */
public class SocialNetwork implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = 5743785365907848593L;

	/**
	 * An int here, while AddSNContactsRequest carries the network id as a long; an int widens into
	 * it without loss.
	 */
	private int id;
	private String name;

	/**
	 * Leaves id at 0 and name null.
	 */
	public SocialNetwork() {
	}

	public SocialNetwork(final int id, final String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return "SocialNetwork - id|name " + id + "|" + name;
	}

	/**
	 * Returns the network id.
	 * @return id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the network id.
	 * @param id the network id
	 */
	public void setId(int id) {
		this.id = id;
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
