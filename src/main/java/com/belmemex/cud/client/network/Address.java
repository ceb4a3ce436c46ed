package com.belmemex.cud.client.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Postal address of an account, used for billing and shipping.
 */
public class Address implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -6509422388445023915L;

	private String fullName;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zip;
	private String phone;
	private String countryCode;

	/**
	 * All fields start null, and the validators count null as length 0.
	 */
	public Address() {
	}

	@Override
	public String toString() {
		// Fields are joined with "|" in the order named in the label; a null field prints as
		// "null".
		return "Address - fullName|addressLine1|addressLine2|city|state|zip|phone|countryCode " + fullName + "|" + addressLine1 + "|" + addressLine2 + "|" + city + "|" + state + "|" + zip + "|" + phone + "|" + countryCode;
	}

	/**
	 * Validates a mandatory address: every field but <code>addressLine2</code> must be filled.
	 * @param prefix the name of the address put before each message
	 * @return the list of validation errors
	 */
	public List<String> validateMandatory(final String prefix) {
		// Every check runs and adds its message, so all errors are reported at once instead of
		// only the first.
		List<String> res = new ArrayList<String>();
		// A null or empty addressLine1 fails, because the minimum is 1.
		if (!isLength(addressLine1, 1, 100)) {
			res.add(prefix + ": Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		}
		// Minimum 0: addressLine2 may be null or empty; only more than 100 chars fails.
		if (!isLength(addressLine2, 0, 100)) {
			res.add(prefix + ": Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		}
		if (!isLength(city, 1, 100)) {
			res.add(prefix + ": Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		}
		if (!isLength(fullName, 1, 100)) {
			res.add(prefix + ": Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		}
		if (!isLength(state, 1, 30)) {
			res.add(prefix + ": Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		}
		if (!isLength(phone, 1, 30)) {
			res.add(prefix + ": Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		}
		if (!isLength(zip, 1, 30)) {
			res.add(prefix + ": Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		}
		// Exactly two chars: "CH" passes, "CHE" and "" fail.
		if (!isLength(countryCode, 2, 2)) {
			res.add(prefix + ": Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		}
		return res;
	}

	/**
	 * Validates an address that may be left empty: an address with no text filled passes,
	 * a partly filled one is checked as a mandatory one.
	 * @param prefix the name of the address put before each message
	 * @return the list of validation errors
	 */
	public List<String> validateNotMandatory(final String prefix) {
		// countryCode is not in this list, so an address with only a country code filled counts as
		// empty and passes.
		for (String value : new String[] {fullName, addressLine1, addressLine2, city, state, zip, phone}) {
			// The first non-empty field sends the whole address through the mandatory checks.
			if (value != null && value.length() > 0) {
				return validateMandatory(prefix);
			}
		}
		// A new empty list each time, so callers may add to it.
		return new ArrayList<String>();
	}

	/**
	 * Length is String.length, counted in UTF-16 chars; "Bern" is 4.
	 */
	private static boolean isLength(final String value, final int min, final int max) {
		int length = (value == null) ? 0 : value.length();
		// Both bounds are inclusive: min 1 and max 100 accept 1 to 100 chars.
		return length >= min && length <= max;
	}

	/**
	 * Returns the full name.
	 * @return fullName
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Sets the full name.
	 * @param fullName the full name
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Returns the first address line.
	 * @return addressLine1
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * Sets the first address line.
	 * @param addressLine1 the first address line
	 */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	/**
	 * Returns the second address line.
	 * @return addressLine2
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 * Sets the second address line.
	 * @param addressLine2 the second address line
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	/**
	 * Returns the city.
	 * @return city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the city.
	 * @param city the city
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Returns the state.
	 * @return state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the state.
	 * @param state the state
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Returns the zip code.
	 * @return zip
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Sets the zip code.
	 * @param zip the zip code
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * Returns the phone number.
	 * @return phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Sets the phone number.
	 * @param phone the phone number
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Returns the 2-letter country code.
	 * @return countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * Sets the 2-letter country code.
	 * @param countryCode the 2-letter country code
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
