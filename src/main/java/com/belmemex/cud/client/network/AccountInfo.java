/*
 * Holds a shipping address, a billing address and a currency code, and gathers validation messages
 * for all three into one list. Each address checks itself, and the currency code is checked here.
 */
package com.belmemex.cud.client.network;

import java.util.ArrayList;
import java.util.List;

public class AccountInfo {

	public static final String COUNTRY_CODE_MSG = "Incorrect parameter: currencyCode. Must be ISO-3 chars length code";

	/**
	 * Both addresses start as empty Address objects, so an instance built with the no-argument
	 * constructor can run validate without setting them first.
	 */
	private Address shippingAddress = new Address();
	private Address billingAddress = new Address();
	private String currencyCode;

	public AccountInfo() {

	}

	public AccountInfo(final Address shippingAddress,
			final Address billingAddress, final String currencyCode) {
		super();
		this.shippingAddress = shippingAddress;
		this.billingAddress = billingAddress;
		this.currencyCode = currencyCode;
	}

	@Override
	public String toString() {
		return "AccountInfo - shippingAddress|billingAddress|currencyCode "
				+ shippingAddress + "|" + billingAddress + "|" + currencyCode;
	}

	public Address getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(Address shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public Address getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(Address billingAddress) {
		this.billingAddress = billingAddress;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Returns every problem found rather than stopping at the first one, so an empty list means
	 * the data passed.
	 */
	public List<String> validate() {
		List<String> res = new ArrayList<String>();

		// The labels passed in are the names each address uses in its own messages, keeping
		// shipping and billing errors apart in the combined list.
		res.addAll(shippingAddress
				.validateNotMandatory("ShippingAddress"));
		res.addAll(billingAddress
				.validateNotMandatory("BillingAddress"));

		// The code must be exactly three characters: null, "" or "EU" (length 2) each add
		// COUNTRY_CODE_MSG, while "EUR" adds nothing.
		if (currencyCode == null
				|| "".equals(currencyCode)
				|| ((currencyCode != null) && (currencyCode.length() != 3))) {
			res.add(COUNTRY_CODE_MSG);
		}

		return res;
	}

}
