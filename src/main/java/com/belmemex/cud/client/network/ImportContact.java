package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A contact imported from a webmail address book or a CSV file.
 */
public class ImportContact implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = 5694943103480122317L;

	private String email;
	private String firstName;
	private String lastName;

	public ImportContact() {
	}

	/**
	 * The arguments go e-mail, first name, last name. EmailContact takes the e-mail last, so check
	 * the order when converting one to the other.
	 */
	public ImportContact(final String email, final String firstName, final String lastName) {
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	@Override
	public String toString() {
		// Fields are joined with "|" in the order named in the label; a null field prints as
		// "null".
		return "ImportContact - email|firstName|lastName " + email + "|" + firstName + "|" + lastName;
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
}
