package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A contact known by an e-mail address.
 */
public class EmailContact implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -7836150064330260584L;

	private String firstName;
	private String lastName;
	private String email;

	public EmailContact() {
	}

	/**
	 * The arguments go first name, last name, e-mail. ImportContact takes the e-mail first, so
	 * check the order when converting one to the other.
	 */
	public EmailContact(final String firstName, final String lastName, final String email) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
	}

	@Override
	public String toString() {
		// Fields are joined with "|" in the order named in the label; a null field prints as
		// "null".
		return "EmailContact - firstName|lastName|email " + firstName + "|" + lastName + "|" + email;
	}

	/**
	 * Returns the first name.
	 * @return firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the first name.
	 * @param firstName the first name
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Returns the last name.
	 * @return lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the last name.
	 * @param lastName the last name
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Returns the e-mail address.
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the e-mail address.
	 * @param email the e-mail address
	 */
	public void setEmail(String email) {
		this.email = email;
	}
}
