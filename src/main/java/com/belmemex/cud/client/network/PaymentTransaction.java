/*
 * Holds one payment transaction as string fields plus a billing and a shipping Address, and
 * reports problems through validate. validate returns one message constant per failed check, in
 * check order, or an empty list when everything passes. Getters and setters store and return
 * values as given, and nothing is checked until validate runs. Money, number, percent, rate and IP
 * formats are delegated to Validators and dates to DateTimeUtils, while null, empty, length and
 * allowed-letter rules are coded inline. The constructor fills the two static status sets that
 * validate reads, and toString renders the fields in a fixed parenthesised form.
 */
package com.belmemex.cud.client.network;

import com.belmemex.cud.client.utils.DateTimeUtils;
import com.belmemex.cud.client.utils.Validators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PaymentTransaction {


	/**
	 * Optional in validate: null or empty skips the check, and any other value must parse as a
	 * long.
	 */
	private String paymentTransactionId;



	/**
	 * Required: validate rejects null, empty, or more than 30 characters; toString prints it under
	 * the label productId.
	 */
	private String productCode;

	/**
	 * Optional; validate rejects only values longer than 100 characters, so exactly 100 passes.
	 */
	private String productName;

	/**
	 * validate requires exactly 3 characters and null fails; chargedCurrency follows the same
	 * rule.
	 */
	private String baseCurrency;

	private String chargedCurrency;

	/**
	 * null passes validate, but an empty string or more than 30 characters fails.
	 */
	private String creditCardType;

	/**
	 * The eight price and cost fields in charged and base currency are all mandatory money
	 * strings: null fails, and anything else must satisfy Validators.isValidMoney.
	 */
	private String chargedPrice;

	private String chargedCost;
	
	private String chargedTaxCost;
	
	private String chargedTotalCost;
	
	private String basePrice;

	private String baseCost;
	
	private String baseTaxCost;
	
	private String baseTotalCost;
	/**
	 * Required: null, empty, or anything Validators.isNumber rejects fails validation.
	 */
	private String quantity;

	/**
	 * null or empty passes validate; otherwise at most 30 characters are allowed.
	 */
	private String paymentSystemId;
	
	/**
	 * Required; a non-empty value must pass Validators.isValidPercents.
	 */
	private String tax;
	
	/**
	 * Required; a non-empty value must pass Validators.isValidCurrencyRate.
	 */
	private String exchangeRate;
	
	/**
	 * Both addresses start as empty Address objects rather than null, because validate and
	 * toString call methods on them directly; the billing address is checked as mandatory, the
	 * shipping address as optional.
	 */
	private Address billingAddress = new Address();
	private Address shippingAddress = new Address();
	
	/**
	 * null or empty passes validate; only more than 30 characters fails.
	 */
	private String issTransactionId;
	
	/**
	 * Must exactly match one of the letters in YN, in either case.
	 */
	private String processStatus;
	
	/**
	 * Must exactly match one of the letters in PAY_STATUS, in either case.
	 */
	private String payStatus;
	
	/**
	 * Required, and must pass Validators.isValidIpAddress.
	 */
	private String customerIp;
	
	/**
	 * Both dates are optional: null or empty skips the check, and any other value must pass
	 * DateTimeUtils.validate.
	 */
	private String dateRegistered; 
	
	private String dateProcessed;
	
	/**
	 * null fails validate here, while an empty string passes and more than 30 characters fails.
	 */
	private String psTransactionId;

	/**
	 * These public message constants are exactly what validate puts in its result list, so callers
	 * can compare entries against them to tell which check failed.
	 */
	public static final String PAYMENT_TRANSACTION_ID_MSG = "Incorrect Parameter paymentTransactionId. Not numeric format.";

	public static final String PRODUCT_CODE_MSG = "Incorrect parameter productCode. Length must be less than 31";
	
	public static final String PRODUCT_NAME_MSG = "Incorrect parameter productName. Length must be less than 100";

	public static final String BASE_CURRENCY_MSG = "Incorrect parameter baseCurrency. Length must be equals to 3";
	public static final String CHARGED_CURRENCY_MSG = "Incorrect parameter chargedCurrency. Length must be equals to 3";
	public static final String CREDIT_CARD_TYPE_MSG = "Incorrect parameter creditCardType. Length must be less than to 31";
	public static final String CHARGED_PRICE_MSG = "Incorrect parameter chargedPrice. Is not money format.";
	public static final String CHARGED_COST_MSG = "Incorrect parameter chargedCost. Is not money format.";
	public static final String CHARGED_TAX_COST_MSG = "Incorrect parameter chargedTaxCost. Is not money format.";
	public static final String CHARGED_TOTAL_COST_MSG = "Incorrect parameter chargedTotalCost. Is not money format.";
	public static final String BASE_PRICE_MSG = "Incorrect parameter basePrice. Is not money format.";
	
	public static final String BASE_COST_MSG = "Incorrect parameter baseCost. Is not money format.";
	public static final String BASE_TAX_COST_MSG = "Incorrect parameter baseTaxCost. Is not money format.";
	public static final String BASE_TOTAL_COST_MSG = "Incorrect parameter baseTotalCost. Is not money format.";
	public static final String QUANTITY_MSG = "Incorrect parameter quantity. Is not a number.";
	
	public static final String PAYMENT_SYSTEM_ID_MSG = "Incorrect parameter paymentSystemId. Length must be less than to 31";
	
	public static final String IIS_TRANSACTION_ID_MSG = "Incorrect parameter issTransactionId. Length must be less than to 31";
	
	public static final String PS_TRANSACTION_ID_MSG = "Incorrect parameter psTransactionId. Length must be less than to 31";
	
	public static final String TAX_MSG = "Incorrect parameter tax. Is not a numeric <=1.";
	
	public static final String EXCHANGE_RATE_MSG = "Incorrect parameter exchangeRate. Is not a numeric.";
	
	public static final String PROCESS_STATUS_MSG = "Incorrect parameter processStatus. 'Y' or 'N' expected.";
	
	public static final String PAY_STATUS_MSG = "Incorrect parameter payStatus. 'R', 'S' or 'E' expected.";
	
	public static final String CUSTOMER_IP_MSG = "Incorrect parameter customerIp. Is not valid IP address";
	
	public static final String DATE_REGISTERED_MSG = "Incorrect parameter dateRegistered. Is not a valid Date.";
	public static final String DATE_PROCESSED_MSG = "Incorrect parameter dateProcessed. Is not a valid Date.";
	
	/**
	 * Shared by all instances and wrapped as synchronized sets, so adds from constructors on
	 * different threads and reads in validate go through the set's lock.
	 */
	private static final Set<String> YN = Collections.synchronizedSet(new HashSet<String>());
	private static final Set<String> PAY_STATUS = Collections.synchronizedSet(new HashSet<String>());
			
	/**
	 * Every construction adds the same letters again, and because these are sets the repeats
	 * change nothing. validate can only run on an instance, so by then the sets are filled.
	 */
	public PaymentTransaction(){
		// Both cases are stored so "y" and "Y" both pass validate; a longer string such as "YES"
		// fails because membership is exact.
		YN.add("Y");YN.add("N");
		YN.add("y");YN.add("n");
		// Accepted payStatus values are R, S and E in either case.
		PAY_STATUS.add("R");PAY_STATUS.add("S");PAY_STATUS.add("E");
		PAY_STATUS.add("r");PAY_STATUS.add("s");PAY_STATUS.add("e");

	}
	
	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}



	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		// Like every setter here, this stores the value unchecked; length and format rules apply
		// only when validate is called.
		this.productCode = productCode;
	}



	/**
	 * @return the baseCurrency
	 */
	public String getBaseCurrency() {
		return baseCurrency;
	}



	/**
	 * @param baseCurrency the baseCurrency to set
	 */
	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}



	/**
	 * @return the chargedCurrency
	 */
	public String getChargedCurrency() {
		return chargedCurrency;
	}



	/**
	 * @param chargedCurrency the chargedCurrency to set
	 */
	public void setChargedCurrency(String chargedCurrency) {
		this.chargedCurrency = chargedCurrency;
	}



	/**
	 * @return the creditCardType
	 */
	public String getCreditCardType() {
		return creditCardType;
	}



	/**
	 * @param creditCardType the creditCardType to set
	 */
	public void setCreditCardType(String creditCardType) {
		this.creditCardType = creditCardType;
	}



	/**
	 * @return the chargedPrice
	 */
	public String getChargedPrice() {
		return chargedPrice;
	}



	/**
	 * @param chargedPrice the chargedPrice to set
	 */
	public void setChargedPrice(String chargedPrice) {
		this.chargedPrice = chargedPrice;
	}



	/**
	 * @return the chargedCost
	 */
	public String getChargedCost() {
		return chargedCost;
	}



	/**
	 * @param chargedCost the chargedCost to set
	 */
	public void setChargedCost(String chargedCost) {
		this.chargedCost = chargedCost;
	}



	/**
	 * @return the chargedTaxCost
	 */
	public String getChargedTaxCost() {
		return chargedTaxCost;
	}



	/**
	 * @param chargedTaxCost the chargedTaxCost to set
	 */
	public void setChargedTaxCost(String chargedTaxCost) {
		this.chargedTaxCost = chargedTaxCost;
	}



	/**
	 * @return the chargedTotalCost
	 */
	public String getChargedTotalCost() {
		return chargedTotalCost;
	}



	/**
	 * @param chargedTotalCost the chargedTotalCost to set
	 */
	public void setChargedTotalCost(String chargedTotalCost) {
		this.chargedTotalCost = chargedTotalCost;
	}



	/**
	 * @return the basePrice
	 */
	public String getBasePrice() {
		return basePrice;
	}



	/**
	 * @param basePrice the basePrice to set
	 */
	public void setBasePrice(String basePrice) {
		this.basePrice = basePrice;
	}



	/**
	 * @return the baseCost
	 */
	public String getBaseCost() {
		return baseCost;
	}



	/**
	 * @param baseCost the baseCost to set
	 */
	public void setBaseCost(String baseCost) {
		this.baseCost = baseCost;
	}



	/**
	 * @return the baseTaxCost
	 */
	public String getBaseTaxCost() {
		return baseTaxCost;
	}



	/**
	 * @param baseTaxCost the baseTaxCost to set
	 */
	public void setBaseTaxCost(String baseTaxCost) {
		this.baseTaxCost = baseTaxCost;
	}



	/**
	 * @return the baseTotalCost
	 */
	public String getBaseTotalCost() {
		return baseTotalCost;
	}



	/**
	 * @param baseTotalCost the baseTotalCost to set
	 */
	public void setBaseTotalCost(String baseTotalCost) {
		this.baseTotalCost = baseTotalCost;
	}



	/**
	 * @return the quantity
	 */
	public String getQuantity() {
		return quantity;
	}



	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}



	/**
	 * @return the paymentSystemId
	 */
	public String getPaymentSystemId() {
		return paymentSystemId;
	}



	/**
	 * @param paymentSystemId the paymentSystemId to set
	 */
	public void setPaymentSystemId(String paymentSystemId) {
		this.paymentSystemId = paymentSystemId;
	}



	/**
	 * @return the tax
	 */
	public String getTax() {
		return tax;
	}



	/**
	 * @param tax the tax to set
	 */
	public void setTax(String tax) {
		this.tax = tax;
	}



	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}



	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}




	/**
	 * @return the issTransactionId
	 */
	public String getIssTransactionId() {
		return issTransactionId;
	}



	/**
	 * @param issTransactionId the issTransactionId to set
	 */
	public void setIssTransactionId(String issTransactionId) {
		this.issTransactionId = issTransactionId;
	}



	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}



	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}



	/**
	 * @return the payStatus
	 */
	public String getPayStatus() {
		return payStatus;
	}



	/**
	 * @param payStatus the payStatus to set
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}



	/**
	 * @return the customerIp
	 */
	public String getCustomerIp() {
		return customerIp;
	}



	/**
	 * @param customerIp the customerIp to set
	 */
	public void setCustomerIp(String customerIp) {
		this.customerIp = customerIp;
	}



	/**
	 * @return the dateRegistered
	 */
	public String getDateRegistered() {
		return dateRegistered;
	}



	/**
	 * @param dateRegistered the dateRegistered to set
	 */
	public void setDateRegistered(String dateRegistered) {
		this.dateRegistered = dateRegistered;
	}



	/**
	 * @return the dateProcessed
	 */
	public String getDateProcessed() {
		return dateProcessed;
	}



	/**
	 * @param dateProcessed the dateProcessed to set
	 */
	public void setDateProcessed(String dateProcessed) {
		this.dateProcessed = dateProcessed;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// StringBuffer.append prints a null field as "null", so toString works on a partly filled
		// object.
		StringBuffer b = new StringBuffer();
		b.append("(");
		// The productCode field is printed under the label productId; paymentTransactionId itself
		// is not printed.
		b.append("productId=").append(productCode).append(", ");
		b.append("productName=").append(productName).append(", ");
		b.append("baseCurrency=").append(baseCurrency).append(", ");
		b.append("chargedCurrency=").append(chargedCurrency).append(", ");
		b.append("creditCardType=").append(creditCardType).append(", ");
		b.append("chargedPrice=").append(chargedPrice).append(", ");
		b.append("chargedCost=").append(chargedCost).append(", ");
		b.append("chargedTaxCost=").append(chargedTaxCost).append(", ");
		b.append("chargedTotalCost=").append(chargedTotalCost).append(", ");
		b.append("basePrice=").append(basePrice).append(", ");
		b.append("baseCost=").append(baseCost).append(", ");
		b.append("baseTaxCost=").append(baseTaxCost).append(", ");
		b.append("baseTotalCost=").append(baseTotalCost).append(", ");
		b.append("quantity=").append(quantity).append(", ");
		b.append("paymentSystemId=").append(paymentSystemId).append(", ");
		b.append("tax=").append(tax).append(", ");
		b.append("exchangeRate=").append(exchangeRate).append(", ");
		// toString is called directly on both addresses, so a null passed to setBillingAddress or
		// setShippingAddress makes this line throw NullPointerException.
		b.append("billingAddress=").append(billingAddress.toString()).append(", ");
		b.append("shippingAddress=").append(shippingAddress.toString()).append(", ");
		b.append("issTransactionId=").append(issTransactionId).append(", ");
		b.append("psTransactionId=").append(psTransactionId).append(", ");
		b.append("processStatus=").append(processStatus).append(", ");
		b.append("payStatus=").append(payStatus).append(", ");
		b.append("customerIp=").append(customerIp).append(", ");
		b.append("dateRegistered=").append(dateRegistered).append(", ");
		b.append("dateProcessed=").append(dateProcessed).append(")");
		return b.toString();
	}

	/**
	 * @return the psTransactionId
	 */
	public String getPsTransactionId() {
		return psTransactionId;
	}



	/**
	 * @param psTransactionId the psTransactionId to set
	 */
	public void setPsTransactionId(String psTransactionId) {
		this.psTransactionId = psTransactionId;
	}



	/**
	 * @return the paymentTransactionId
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}



	/**
	 * @param paymentTransactionId the paymentTransactionId to set
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}

	
	




	/**
	 * @return the billingAddress
	 */
	public Address getBillingAddress() {
		return billingAddress;
	}



	/**
	 * @param billingAddress the billingAddress to set
	 */
	public void setBillingAddress(Address billingAddress) {
		// The given object is stored by reference, replacing the default empty address.
		this.billingAddress = billingAddress;
	}



	/**
	 * @return the shippingAddress
	 */
	public Address getShippingAddress() {
		return shippingAddress;
	}



	/**
	 * @param shippingAddress the shippingAddress to set
	 */
	public void setShippingAddress(Address shippingAddress) {
		this.shippingAddress = shippingAddress;
	}


	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}



	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}



	/**
	 * Runs every check regardless of earlier failures, so one call collects all problems. For
	 * example, a transaction with only a valid productCode returns messages for both currencies,
	 * all eight money fields, quantity, psTransactionId, tax, exchangeRate, processStatus,
	 * payStatus and customerIp, plus whatever the address checks return.
	 */
	public List<String> validate(){
		
		// A new list is built on each call, so a caller may modify the result.
		List<String> list = new ArrayList<String>();
		
		// "".endsWith(x) is true only when x is empty, so the parse runs for any non-null,
		// non-empty id.
		if (this.paymentTransactionId != null && !"".endsWith(paymentTransactionId))
		{
			try {
				  // Long.parseLong accepts an optional sign followed by digits within the long
				  // range: "123" and "-5" pass, while "12a", "1.5", " 7" or "99999999999999999999"
				  // throw and add the message.
				  Long.parseLong(paymentTransactionId);
				} catch (NumberFormatException nfe) 
				{
					list.add(PAYMENT_TRANSACTION_ID_MSG);
				}
		}
	
		// Length 30 passes and 31 fails. The null test comes before the length test, so a null
		// never reaches length().
		if("".equals(productCode) || productCode == null || (productCode != null && productCode.length() > 30))
			list.add(PRODUCT_CODE_MSG);
		if(productName != null && productName.length() > 100)
			list.add(PRODUCT_NAME_MSG);
		if(baseCurrency == null || (baseCurrency != null && baseCurrency.length() != 3))
			list.add(BASE_CURRENCY_MSG);
		if(chargedCurrency == null || (chargedCurrency != null && chargedCurrency.length() != 3))
			list.add(CHARGED_CURRENCY_MSG);
		// null passes because "".equals(null) is false and the second test needs a non-null value.
		if("".equals(creditCardType) || (creditCardType != null && creditCardType.length() > 30))
			list.add(CREDIT_CARD_TYPE_MSG);
		// Each money check fails on null first, so Validators.isValidMoney is only called with a
		// non-null string.
		if(chargedPrice == null || (chargedPrice != null && !Validators.isValidMoney(chargedPrice)))
			list.add(CHARGED_PRICE_MSG);
		if(chargedCost == null || (chargedCost != null && !Validators.isValidMoney(chargedCost)))
			list.add(CHARGED_COST_MSG);
		if(chargedTaxCost == null || (chargedTaxCost != null && !Validators.isValidMoney(chargedTaxCost)))
			list.add(CHARGED_TAX_COST_MSG);
		if(chargedTotalCost == null || (chargedTotalCost != null && !Validators.isValidMoney(chargedTotalCost)))
			list.add(CHARGED_TOTAL_COST_MSG);
		if(basePrice == null || (basePrice != null && !Validators.isValidMoney(basePrice)))
			list.add(BASE_PRICE_MSG);
		if(baseCost == null || (baseCost != null && !Validators.isValidMoney(baseCost)))
			list.add(BASE_COST_MSG);
		if(baseTaxCost == null || (baseTaxCost != null && !Validators.isValidMoney(baseTaxCost)))
			list.add(BASE_TAX_COST_MSG);
		if(baseTotalCost == null || (baseTotalCost != null && !Validators.isValidMoney(baseTotalCost)))
			list.add(BASE_TOTAL_COST_MSG);
		// null and empty fail before Validators.isNumber is called.
		if(quantity == null || "".equals(quantity) || (quantity != null && !Validators.isNumber(quantity)))
			list.add(QUANTITY_MSG);
		if(paymentSystemId != null && !"".equals(paymentSystemId) && paymentSystemId.length() > 30)
			list.add(PAYMENT_SYSTEM_ID_MSG);
		if(issTransactionId != null && issTransactionId.length() > 30)
			list.add(IIS_TRANSACTION_ID_MSG);
		// null fails here, while an empty string has length 0 and passes.
		if(psTransactionId == null || (psTransactionId != null && psTransactionId.length() > 30))
			list.add(PS_TRANSACTION_ID_MSG);
		// null and empty fail before Validators.isValidPercents decides the format and range.
		if(tax == null || "".equals(tax) || (tax != null && !Validators.isValidPercents(tax)))
			list.add(TAX_MSG);
		if(exchangeRate == null || "".equals(exchangeRate) || (exchangeRate != null && !Validators.isValidCurrencyRate(exchangeRate)))
			list.add(EXCHANGE_RATE_MSG);
		

		// Each address check takes a label for its own messages and returns a message list, which
		// is appended after the field messages; billing uses the mandatory rules, shipping the
		// optional ones.
		list.addAll(billingAddress.validateMandatory("BillingAddress"));
		list.addAll(shippingAddress.validateNotMandatory("ShippingAddress"));

		// Membership is exact: "Y" passes, while "Yes" or " Y" fails, and null fails before
		// contains is called.
		if(processStatus == null || !YN.contains(processStatus))
			list.add(PROCESS_STATUS_MSG);
		
		if(payStatus == null || !PAY_STATUS.contains(payStatus)) {
			// Also prints the rejected value to standard output each time this check fails.
			System.out.println("payStatus = "+payStatus);
			list.add(PAY_STATUS_MSG);
		}

		// null and empty fail without calling Validators.isValidIpAddress, which decides the
		// format.
		if(customerIp == null || "".equals(customerIp) || (customerIp != null && !Validators.isValidIpAddress(customerIp)))
			list.add(CUSTOMER_IP_MSG);
		// An empty string counts as absent, so only a non-empty date is passed to
		// DateTimeUtils.validate.
		if(dateRegistered != null && !"".equals(dateRegistered) && !DateTimeUtils.validate(dateRegistered))
			list.add(DATE_REGISTERED_MSG);
		if(dateProcessed != null && !"".equals(dateProcessed) && !DateTimeUtils.validate(dateProcessed))
			list.add(DATE_PROCESSED_MSG);
		
		// An empty list means every check passed.
		return list;
	}

}
