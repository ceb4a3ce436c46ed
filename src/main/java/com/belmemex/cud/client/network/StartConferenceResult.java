package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * The result of starting a conference: its id and the link the participants join by.
 */
public class StartConferenceResult implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -369419079634008031L;

	private long cid;
	private String codifiedLink;

	/**
	 * Leaves cid at 0, so here an unset id cannot be told apart from an id of 0.
	 */
	public StartConferenceResult() {
	}

	public StartConferenceResult(final long cid, final String codifiedLink) {
		this.cid = cid;
		// The link is stored as given; this class neither builds nor checks it.
		this.codifiedLink = codifiedLink;
	}

	@Override
	public String toString() {
		return "StartConferenceResult - cid|codifiedLink " + cid + "|" + codifiedLink;
	}

	/**
	 * Returns the conference id.
	 * @return cid
	 */
	public long getCid() {
		return cid;
	}

	/**
	 * Sets the conference id.
	 * @param cid the conference id
	 */
	public void setCid(long cid) {
		this.cid = cid;
	}

	/**
	 * Returns the codified link to join by.
	 * @return codifiedLink
	 */
	public String getCodifiedLink() {
		return codifiedLink;
	}

	/**
	 * Sets the codified link to join by.
	 * @param codifiedLink the codified link to join by
	 */
	public void setCodifiedLink(String codifiedLink) {
		this.codifiedLink = codifiedLink;
	}
}
