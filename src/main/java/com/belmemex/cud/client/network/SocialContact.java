package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A contact of a social network.
 */
public class SocialContact implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -2792840052099324121L;

	/**
	 * Kept as text; nothing here parses or checks it.
	 */
	private String id;
	private String name;
	private String url;

	/**
	 * Leaves all three fields null until the setters run.
	 */
	public SocialContact() {
	}

	public SocialContact(final String id, final String name, final String url) {
		this.id = id;
		this.name = name;
		this.url = url;
	}

	@Override
	public String toString() {
		// Fields print as they are, null included, so a missing url shows as "null".
		return "SocialContact - id|name|url " + id + "|" + name + "|" + url;
	}

	/**
	 * Returns the user id in the social network.
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the user id in the social network.
	 * @param id the user id in the social network
	 */
	public void setId(String id) {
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

	/**
	 * Returns the profile URL.
	 * @return url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Sets the profile URL.
	 * @param url the profile URL
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
