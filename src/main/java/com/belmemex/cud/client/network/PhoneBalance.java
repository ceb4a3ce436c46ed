/*
 * Holds a balance in two forms, a base balance and an account balance, each a string paired with
 * its own currency code, with plain accessors and a toString that prints all four values in
 * parentheses.
 */
package com.belmemex.cud.client.network;

/**
 * <code>PhoneBalance</code> represents a balance on account for
 * subscriber's telephony service.
 * 
 */

public class PhoneBalance {
	/**
	 * Both balances default to "0.00", so an unset balance reads as zero rather than null.
	 */
	private String baseBalance = "0.00";

	/**
	 * Currency codes have no default and print as "null" in toString until they are set.
	 */
	private String baseCurrencyCode;

	private String accountBalance = "0.00";

	private String accountCurrencyCode;

	public PhoneBalance() {
	}

	public String getBaseBalance() {
		return this.baseBalance;
	}

	public void setBaseBalance(String baseBalance) {
		this.baseBalance = baseBalance;
	}

	public String getBaseCurrencyCode() {
		return this.baseCurrencyCode;
	}

	public void setBaseCurrencyCode(String baseCurrencyCode) {
		this.baseCurrencyCode = baseCurrencyCode;
	}

	public String getAccountBalance() {
		return this.accountBalance;
	}

	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}

	public String getAccountCurrencyCode() {
		return this.accountCurrencyCode;
	}

	public void setAccountCurrencyCode(String accountCurrencyCode) {
		this.accountCurrencyCode = accountCurrencyCode;
	}
	
	public String toString(){
		StringBuffer b = new StringBuffer();
		b.append("(");
		b.append("baseBalance=").append(baseBalance).append(", ");
		b.append("baseCurrencyCode=").append(baseCurrencyCode).append(", ");
		b.append("accountBalance=").append(accountBalance).append(", ");
		b.append("accountCurrencyCode=").append(accountCurrencyCode).append(")");
		return b.toString();
	}

}
