/*
 * Tests the field checks that run when an UpdateAccountInfoRequest or a
 * RegisterPaymentTransactionRequest is constructed, where bad input is expected to come back as an
 * IllegalStateException carrying an exact message. Builder methods produce a fully valid
 * AccountInfo or PaymentTransaction, and each test walks one such object field by field. For each
 * field it sets invalid values, checks the rejection text, then leaves a valid value in place
 * before moving to the next field. The two private check helpers construct the request and turn
 * each of the four combinations of thrown or not thrown and expected valid or invalid into a JUnit
 * assertion. Every step reuses the same mutated object, so the order of the set-then-check calls
 * keeps exactly one field wrong at a time.
 */
package test;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.Address;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.packages.RegisterPaymentTransactionRequest;
import com.belmemex.cud.client.network.packages.UpdateAccountInfoRequest;
import com.belmemex.cud.client.utils.DateTimeUtils;

import java.util.Date;
import java.util.Random;

import junit.framework.TestCase;

/**
 * JUnit 3 style TestCase: the runner picks up the public no-argument methods whose names start
 * with test. The two private helpers with parameters are therefore never run as tests on their
 * own, despite their names.
 */
public class ShopValidationTest extends TestCase {

	public final static boolean useAXIS = true;
	/**
	 * Passed as the application-name argument to both request constructors. It is resolved once,
	 * when the class is initialised, from the title of the WORKPLACE entry.
	 */
	public final static String applicationName =   ApplicationName.WORKPLACE.getTitle();
	/**
	 * Has length 101, built from a char array of that size, which is one more than the
	 * 100-character maximum named in the address-line, city, name and productName messages. Only
	 * the length matters to the checks that use it.
	 */
	public final static String ONE_HUNDRED_1_CHARS_STRING = new String(new char[101]);
	/**
	 * Has length 31, one more than the 30-character limit named for state and zip and the "less
	 * than 31" limit for phone and the id and code fields. Date, IP, numeric and status checks
	 * also use it as a value that is simply malformed.
	 */
	public final static String A_31_CHARS_STRING = new String(new char[31]);	
	
	
	/**
	 * Returns a new Address on every call, with every field inside the ranges the tests accept.
	 * Because each call builds a separate object, billing and shipping never share an instance,
	 * and a test that spoils one address leaves the other valid.
	 */
	private Address getAddress(){
		Address address = new Address();
		address.setAddressLine1("Line1");
		address.setAddressLine2("Line2");
		address.setCity("City 1");
		// Two letters, matching the exact 2-character countryCode rule that the address tests
		// check with "ABCD", empty and null.
		address.setCountryCode("CH");
		address.setFullName("FirstName LastName");
		// Twelve characters, well under the 31-character phone limit and not empty, since empty
		// phones are expected to fail.
		address.setPhone("+00000000000");
		address.setState("State 1");
		address.setZip("ZZZZZ");		
		return address;
	}
	
	/**
	 * Baseline AccountInfo expected to pass validation: a three-letter currency code and two
	 * independent valid addresses taken from getAddress.
	 */
	private AccountInfo getAccountInfo(){
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.setCurrencyCode("CHF");
		// Calling getAddress twice instead of reusing one Address keeps the billing and shipping
		// tests separate. Setting a billing field to null must not also break the shipping
		// address, or the expected message would change.
		accountInfo.setBillingAddress(getAddress());
		accountInfo.setShippingAddress(getAddress());

		return accountInfo;
	}
	
	/**
	 * Baseline PaymentTransaction whose amounts agree with one another and whose fields each sit
	 * inside the formats the tests accept. Each test calls this once and then edits the returned
	 * object in place.
	 */
	private PaymentTransaction getPaymentTransaction(){
		PaymentTransaction request = new PaymentTransaction();
		request.setProductCode(("VOUCHER"));
		request.setProductName("Big or Small Voucher, but I have no idea.");
		request.setBaseCurrency("CHF");
		request.setChargedCurrency("USD");
		request.setCreditCardType("VISA");
		// Charged amounts tie together. Price 1.00 times quantity 10 gives cost 10.00, tax rate
		// 0.0650 on 10.00 gives 0.65, and 10.00 + 0.65 gives the total 10.65.
		request.setChargedPrice("1.00");
		request.setChargedCost("10.00");
		request.setChargedTaxCost("0.65");
		request.setChargedTotalCost("10.65");
		// Base amounts are the charged ones times the exchange rate 2.000000. Price 2.00, cost
		// 20.00, tax 20.00 × 0.0650 = 1.30 and total 20.00 + 1.30 = 21.30.
		request.setBasePrice("2.00");
		request.setBaseCost("20.00");
		request.setBaseTaxCost("1.30");
		request.setBaseTotalCost("21.30");
		// Concatenates to the string "10", the quantity used in the cost figures above.
		request.setQuantity("1" + "0");
		request.setPaymentSystemId("DataTrans");
		// Four decimal places, the most the tax check is expected to accept.
		// testRegisterPaymentTransactionFields expects 0.12345 to fail and 0.1234 to pass.
		request.setTax("0.0650");
		// Six decimal places, the most the exchange-rate check is expected to accept. 30.1234567
		// is expected to fail and 30.123456 to pass.
		request.setExchangeRate("2.000000");
		request.setBillingAddress(getAddress());
		request.setShippingAddress(getAddress());

		// Random suffixes make the issuer and payment-system ids differ from one call to the next.
		// An int prints in at most 11 characters, so "AB-" or "PS-" plus the number stays under
		// the 31-character id limit.
		Random r = new Random();
		request.setIssTransactionId("AB-"+Math.abs(r.nextInt()));
		request.setPsTransactionId("PS-"+Math.abs(r.nextInt()));
		// Single-letter codes from the sets the status checks expect: N from Y/N for processStatus
		// and R from R/S/E for payStatus.
		request.setProcessStatus("N");
		request.setPayStatus("R");
		request.setCustomerIp("192.168.0.1");
		// Fixed 14-digit timestamp strings in the order year, month, day, hour, minute, second.
		// The dateRegistered and dateProcessed tests also expect empty and null to be accepted
		// here.
		request.setDateRegistered( "20080430170000");
		request.setDateProcessed( "20080430173359");
		return request;
	}
	
	/**
	 * Despite the method name, this varies AccountInfo's currencyCode and not a country code. Four
	 * letters, two letters, empty and null are each expected to fail with the same ISO-3 message,
	 * and only a three-letter code passes.
	 */
	public void testUpdateAccountInfoCountryCode() {		
		AccountInfo info = getAccountInfo();
		
		
		info.setCurrencyCode("CHF1");
		testUpdateAccountInfo(info,false,"Incorrect parameter: currencyCode. Must be ISO-3 chars length code");
		info.setCurrencyCode("CH");
		testUpdateAccountInfo(info,false,"Incorrect parameter: currencyCode. Must be ISO-3 chars length code");
		info.setCurrencyCode("");
		testUpdateAccountInfo(info,false,"Incorrect parameter: currencyCode. Must be ISO-3 chars length code");
		info.setCurrencyCode(null);
		testUpdateAccountInfo(info,false,"Incorrect parameter: currencyCode. Must be ISO-3 chars length code");
		// Restores the valid code last. On a call that expects success the helper ignores the
		// message argument, so the text passed here is not compared.
		info.setCurrencyCode("CHF");
		testUpdateAccountInfo(info,true,"Incorrect parameter: currencyCode. Must be ISO-3 chars length code");		
	}	
	
	
	/**
	 * Walks each billing-address field on one AccountInfo. Each field gets an oversize, an empty
	 * and a null value, then a valid value that stays in place, so later fields are checked while
	 * only they are wrong.
	 */
	public void testUpdateAccountInfoBillingAddress() {		
		AccountInfo info = getAccountInfo();

		//BillingAddress
			//adddressLine1
		info.getBillingAddress().setAddressLine1(ONE_HUNDRED_1_CHARS_STRING);
		// The 101-character value is one over the 100 maximum. The exception text, including the
		// "BillingAddress:" prefix, must equal this string character for character.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setAddressLine1("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setAddressLine1(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		// The valid value must be set before the next field's checks. Otherwise later calls would
		// run with two bad fields and could report addressLine1 instead of the message they
		// expect.
		info.getBillingAddress().setAddressLine1("Valid Address 1");
		testUpdateAccountInfo(info,true,"");
			//adddressLine2
		info.getBillingAddress().setAddressLine2(ONE_HUNDRED_1_CHARS_STRING);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		// Unlike addressLine1, empty and null are expected to pass for addressLine2, matching the
		// 0-to-100 range in its message. Only the oversize value fails.
		info.getBillingAddress().setAddressLine2("");
		testUpdateAccountInfo(info,true,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		info.getBillingAddress().setAddressLine2(null);
		testUpdateAccountInfo(info,true,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		info.getBillingAddress().setAddressLine2("Valid Address 2");
		testUpdateAccountInfo(info,true,"");
			//city
		info.getBillingAddress().setCity(ONE_HUNDRED_1_CHARS_STRING);
		// City follows the 1-to-100 rule of addressLine1, so empty and null fail as well as 101
		// characters.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setCity("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setCity(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setCity("Valid City");
		testUpdateAccountInfo(info,true,"");
			//firstName
		info.getBillingAddress().setFullName(ONE_HUNDRED_1_CHARS_STRING);
		// The setter is setFullName, but the expected message names firstName. The equality check
		// in the helper needs that exact wording, so the validator must produce it for the
		// full-name field.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setFullName("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setFullName(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getBillingAddress().setFullName("Valid Full Name");
		testUpdateAccountInfo(info,true,"");
			//state
		info.getBillingAddress().setState(A_31_CHARS_STRING);
		// 31 characters is one over the 30-character state limit. Empty and null then check the
		// lower bound of 1.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setState("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setState(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setState("Valid STATE");
		testUpdateAccountInfo(info,true,"");
			//phone
		info.getBillingAddress().setPhone(A_31_CHARS_STRING);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		// Empty is expected to fail for phone, and null on the next step too, even though the
		// message only names a maximum length.
		info.getBillingAddress().setPhone("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		info.getBillingAddress().setPhone(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		info.getBillingAddress().setPhone("Valid Phone");
		testUpdateAccountInfo(info,true,"");
			//zip
		info.getBillingAddress().setZip(A_31_CHARS_STRING);
		// Zip shares the 1-to-30 rule of state. "55555" is left in place afterwards, replacing the
		// builder's value.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setZip("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setZip(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getBillingAddress().setZip("55555");
		testUpdateAccountInfo(info,true,"");
			//countryCode
		info.getBillingAddress().setCountryCode("ABCD");
		// "ABCD" has four letters and fails the exact 2-character rule. Empty and null fail too,
		// and "CH" restores a valid code at the end.
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getBillingAddress().setCountryCode("");
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getBillingAddress().setCountryCode(null);
		testUpdateAccountInfo(info,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getBillingAddress().setCountryCode("CH");
		// With every billing field valid again, this last call must not throw.
		testUpdateAccountInfo(info,true,"");

	}
	

	/**
	 * Same sequence as the billing test but on the shipping address. getAccountInfo builds the two
	 * addresses separately, so billing stays valid throughout and each expected message carries
	 * the "ShippingAddress:" prefix.
	 */
	public void testUpdateAccountInfoShippingAddress() {		
		AccountInfo info = getAccountInfo();
		
		//ShippingAddress
		//adddressLine1
		info.getShippingAddress().setAddressLine1(ONE_HUNDRED_1_CHARS_STRING);
		// The oversize addressLine1 is the only bad field on the whole AccountInfo at this point,
		// so the shipping message is the one that must come back.
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setAddressLine1("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setAddressLine1(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setAddressLine1("Valid Address 1");
		// Restoring a valid line here is what lets the addressLine2 checks that follow report
		// their own message.
		testUpdateAccountInfo(info, true, "");
		//adddressLine2
		info.getShippingAddress().setAddressLine2(ONE_HUNDRED_1_CHARS_STRING);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		info.getShippingAddress().setAddressLine2("");
		// Empty and null addressLine2 are expected to pass for shipping too, as they do for
		// billing.
		testUpdateAccountInfo(info, true, "ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		info.getShippingAddress().setAddressLine2(null);
		testUpdateAccountInfo(info, true, "ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		info.getShippingAddress().setAddressLine2("Valid Address 2");
		testUpdateAccountInfo(info, true, "");
		//city
		info.getShippingAddress().setCity(ONE_HUNDRED_1_CHARS_STRING);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setCity("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setCity(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setCity("Valid City");
		testUpdateAccountInfo(info, true, "");
		//firstName
		info.getShippingAddress().setFullName(ONE_HUNDRED_1_CHARS_STRING);
		// As for billing, the full-name setter is paired with a message that names firstName.
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setFullName("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setFullName(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		info.getShippingAddress().setFullName("Valid First Name");
		testUpdateAccountInfo(info, true, "");
		//state
		info.getShippingAddress().setState(A_31_CHARS_STRING);
		// State, phone and zip all reuse the 31-character string as their oversize value. Each is
		// restored to a short valid value before the next field is checked.
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setState("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setState(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setState("Valid STATE");
		testUpdateAccountInfo(info, true, "");
		//phone
		info.getShippingAddress().setPhone(A_31_CHARS_STRING);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		// Empty phone fails here as in the billing test, so phone is required, not optional.
		info.getShippingAddress().setPhone("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		info.getShippingAddress().setPhone(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		info.getShippingAddress().setPhone("Valid Phone");
		testUpdateAccountInfo(info, true, "");
		//zip
		info.getShippingAddress().setZip(A_31_CHARS_STRING);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setZip("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setZip(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		info.getShippingAddress().setZip("55555");
		testUpdateAccountInfo(info, true, "");
		//countryCode
		info.getShippingAddress().setCountryCode("ABCD");
		// The four-letter code breaks the exact 2-character country-code rule for the shipping
		// address.
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getShippingAddress().setCountryCode("");
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getShippingAddress().setCountryCode(null);
		testUpdateAccountInfo(info, false, "ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		info.getShippingAddress().setCountryCode("CH");
		// Ends with every shipping field valid again, so the final call must not throw.
		testUpdateAccountInfo(info, true, "");
	}	

	
	
	
	/**
	 * Walks each top-level PaymentTransaction field on one request object in the same
	 * invalid-then-valid pattern. A field's final value, which is not always the builder's
	 * default, stays set for the rest of the method, and each later check still expects only its
	 * own field's message.
	 */
	public void testRegisterPaymentTransactionFields() {		
		PaymentTransaction request = getPaymentTransaction();
		
		//baseCost
		request.setBaseCost(null);
		// For the money fields, null, empty and a letter are each expected to fail with the same
		// "Is not money format." text, whatever field follows the word "parameter".
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCost. Is not money format.");
		request.setBaseCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCost. Is not money format.");
		request.setBaseCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCost. Is not money format.");
		// A number with no sign and one decimal place is expected to be a valid cost. It stays in
		// place as baseCost, replacing the builder's 20.00.
		request.setBaseCost("10003.0");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter baseCost. Is not money format.");
		//baseCurrency
		request.setBaseCurrency(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCurrency. Length must be equals to 3");
		request.setBaseCurrency("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCurrency. Length must be equals to 3");
		request.setBaseCurrency("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCurrency. Length must be equals to 3");
		request.setBaseCurrency("Dollar of USA");
		// Both a too-short and a too-long currency fail under the same "Length must be equals to
		// 3" message. Only exactly three characters pass.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseCurrency. Length must be equals to 3");
		request.setBaseCurrency("USD");
		// USD now replaces CHF as the base currency for every remaining check in this method.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter baseCurrency. Length must be equals to 3");
		//basePrice
		request.setBasePrice(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("-3.01");
		// Prices are checked more closely than costs. A minus sign fails, and more than two
		// decimals (10003.0001) fail, while an explicit plus sign is expected to pass.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("10003.0001");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("+3.01");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter basePrice. Is not money format.");
		request.setBasePrice("4000.45");
		// 4000.45 is left as basePrice. The amounts no longer add up after these edits, yet every
		// later passing call still expects success, so only the per-field format is being checked
		// here.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter basePrice. Is not money format.");
		//baseTaxCost
		request.setBaseTaxCost(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTaxCost. Is not money format.");
		request.setBaseTaxCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTaxCost. Is not money format.");
		request.setBaseTaxCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTaxCost. Is not money format.");
		request.setBaseTaxCost("3.002");
		// Three decimal places fail for the tax and total amounts, and two (4.03) pass, giving the
		// same two-place rule as the prices.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTaxCost. Is not money format.");
		request.setBaseTaxCost("4.03");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter baseTaxCost. Is not money format.");
		//baseTotalCost
		request.setBaseTotalCost(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTotalCost. Is not money format.");
		request.setBaseTotalCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTotalCost. Is not money format.");
		request.setBaseTotalCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTotalCost. Is not money format.");
		request.setBaseTotalCost("3.002");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter baseTotalCost. Is not money format.");
		request.setBaseTotalCost("4.03");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter baseTotalCost. Is not money format.");
		//chargedCost
		request.setChargedCost(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCost. Is not money format.");
		request.setChargedCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCost. Is not money format.");
		request.setChargedCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCost. Is not money format.");
		request.setChargedCost("10003.0");
		// chargedCost follows the baseCost pattern: one decimal place and no sign are accepted.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedCost. Is not money format.");
		//chargedCurrency
		request.setChargedCurrency(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCurrency. Length must be equals to 3");
		request.setChargedCurrency("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCurrency. Length must be equals to 3");
		request.setChargedCurrency("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCurrency. Length must be equals to 3");
		request.setChargedCurrency("Dollar of USA");
		// chargedCurrency has the same exact-length rule as baseCurrency and ends as USD, so the
		// two currencies match from here on.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedCurrency. Length must be equals to 3");
		request.setChargedCurrency("USD");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedCurrency. Length must be equals to 3");
		//chargedPrice
		request.setChargedPrice(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("-3.01");
		// Same sign and two-decimal rules as basePrice, now for chargedPrice, which is left at
		// 4000.45.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("10003.0001");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("+3.01");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedPrice. Is not money format.");
		request.setChargedPrice("4000.45");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedPrice. Is not money format.");
		//chargedTaxCost
		request.setChargedTaxCost(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTaxCost. Is not money format.");
		request.setChargedTaxCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTaxCost. Is not money format.");
		request.setChargedTaxCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTaxCost. Is not money format.");
		request.setChargedTaxCost("3.002");
		// chargedTaxCost and chargedTotalCost repeat the two-decimal rule of the base tax and
		// total fields.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTaxCost. Is not money format.");
		request.setChargedTaxCost("4.03");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedTaxCost. Is not money format.");
		//chargedTotalCost
		request.setChargedTotalCost(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTotalCost. Is not money format.");
		request.setChargedTotalCost("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTotalCost. Is not money format.");
		request.setChargedTotalCost("A");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTotalCost. Is not money format.");
		request.setChargedTotalCost("3.002");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter chargedTotalCost. Is not money format.");
		request.setChargedTotalCost("4.03");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter chargedTotalCost. Is not money format.");
		//creditCardType 
		request.setCreditCardType("");
		// For creditCardType an empty string fails but null passes. The check treats a missing
		// value differently from a blank one, and it ends as "VISA".
		testRegisterPaymentTransaction(request,false,"Incorrect parameter creditCardType. Length must be less than to 31");
		request.setCreditCardType(A_31_CHARS_STRING);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter creditCardType. Length must be less than to 31");
		request.setCreditCardType(null);//Null allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter creditCardType. Length must be less than to 31");
		request.setCreditCardType("VISA");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter creditCardType. Length must be less than to 31");
		//productName
		request.setProductName(ONE_HUNDRED_1_CHARS_STRING);
		// productName has no empty-string case. The 101-character value fails, null is accepted,
		// and a 37-character name is left in place.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter productName. Length must be less than 100");		
		request.setProductName(null);//Null allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter productName. Length must be less than 100");
		request.setProductName("Big Name for Product, but still valid"); //valid one
		testRegisterPaymentTransaction(request,true,"Incorrect parameter productName. Length must be less than 100");
		//productCode
		request.setProductCode("");
		// productCode, unlike creditCardType, is expected to reject null as well as empty and 31
		// characters.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter productCode. Length must be less than 31");
		request.setProductCode(A_31_CHARS_STRING);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter productCode. Length must be less than 31");
		request.setProductCode(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter productCode. Length must be less than 31");
		request.setProductCode("Valid Code");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter productCode. Length must be less than 31");
		//customerIp
		request.setCustomerIp("");
		// customerIp rejects empty, null and arbitrary 31-character text. A dotted four-part
		// address is expected to pass.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter customerIp. Is not valid IP address");
		request.setCustomerIp(A_31_CHARS_STRING);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter customerIp. Is not valid IP address");
		request.setCustomerIp(null);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter customerIp. Is not valid IP address");
		request.setCustomerIp("192.168.1.172");
		testRegisterPaymentTransaction(request,true,"Incorrect parameter customerIp. Is not valid IP address");
		
		//dateProcessed														      
		request.setDateProcessed(A_31_CHARS_STRING);
		// A 31-character string is not a date. Empty and null are both accepted for dateProcessed,
		// as the inline comments record.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter dateProcessed. Is not a valid Date.");
		request.setDateProcessed("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateProcessed. Is not a valid Date.");
		request.setDateProcessed(null);//Null allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateProcessed. Is not a valid Date.");
		request.setDateProcessed(DateTimeUtils.convertToString(new Date()));
		// The passing value comes from DateTimeUtils.convertToString applied to the current time,
		// not from a literal like the builder's. The test therefore depends on that helper
		// producing a format the date check accepts.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateProcessed. Is not a valid Date.");

		//dateRegistered
		request.setDateRegistered(A_31_CHARS_STRING);
		// dateRegistered follows exactly the dateProcessed rules and is left holding the current
		// time formatted by DateTimeUtils.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter dateRegistered. Is not a valid Date.");
		request.setDateRegistered("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateRegistered. Is not a valid Date.");
		request.setDateRegistered(null);//Null allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateRegistered. Is not a valid Date.");
		request.setDateRegistered(DateTimeUtils.convertToString(new Date()));
		testRegisterPaymentTransaction(request,true,"Incorrect parameter dateRegistered. Is not a valid Date.");
	    
		//exchangeRate
		request.setExchangeRate(A_31_CHARS_STRING);
		// exchangeRate rejects non-numeric text, empty and null with the "Is not a numeric."
		// message.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter exchangeRate. Is not a numeric.");
		request.setExchangeRate("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter exchangeRate. Is not a numeric.");
		request.setExchangeRate(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter exchangeRate. Is not a numeric.");
		request.setExchangeRate("30.1234567");//Wrong					
		// Seven decimals (30.1234567) fail and six (30.123456) pass, so the limit being tested is
		// six places after the point.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter exchangeRate. Is not a numeric.");
		request.setExchangeRate("30.123456");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter exchangeRate. Is not a numeric.");
		//issTransactionId		
		request.setIssTransactionId(A_31_CHARS_STRING);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter issTransactionId. Length must be less than to 31");
		request.setIssTransactionId("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter issTransactionId. Length must be less than to 31");
		request.setIssTransactionId(null);			
		// issTransactionId accepts null as well as empty. Only the 31-character value fails its
		// length rule.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter issTransactionId. Length must be less than to 31");
		request.setIssTransactionId("AB-301234567");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter issTransactionId. Length must be less than to 31");
		
	    //paymentSystemId
		request.setPaymentSystemId(A_31_CHARS_STRING);
		testRegisterPaymentTransaction(request,false,"Incorrect parameter paymentSystemId. Length must be less than to 31");
		request.setPaymentSystemId("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter paymentSystemId. Length must be less than to 31");
		request.setPaymentSystemId(null);			
		// paymentSystemId mirrors issTransactionId: empty and null pass, 31 characters fail.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter paymentSystemId. Length must be less than to 31");
		request.setPaymentSystemId("AB-301234567");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter paymentSystemId. Length must be less than to 31");
	
	    //paymentTransactionId
		request.setPaymentTransactionId(A_31_CHARS_STRING);
		// getPaymentTransaction never sets paymentTransactionId. Here only digits, empty or null
		// pass, while letters or a dash fail, and this message is the one that spells Parameter
		// with a capital P.
		testRegisterPaymentTransaction(request,false,"Incorrect Parameter paymentTransactionId. Not numeric format.");
		request.setPaymentTransactionId("ABS-301234567");
		testRegisterPaymentTransaction(request,false,"Incorrect Parameter paymentTransactionId. Not numeric format.");
		request.setPaymentTransactionId("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect Parameter paymentTransactionId. Not numeric format.");
		request.setPaymentTransactionId(null);			
		testRegisterPaymentTransaction(request,true,"Incorrect Parameter paymentTransactionId. Not numeric format.");
		request.setPaymentTransactionId("301234567");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect Parameter paymentTransactionId. Not numeric format.");
	    
		//payStatus
		request.setPayStatus(A_31_CHARS_STRING);
		// payStatus must be one of the letters R, S or E. Multi-letter words, null and "0" are
		// each expected to fail.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("True");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("False");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("0");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("R");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("S");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("r");//Valid in the lowwer case
		// Lowercase r and s are expected to pass, so the status check ignores case. The field is
		// left as "s" for the rest of the method.
		testRegisterPaymentTransaction(request,true,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		request.setPayStatus("s");//Valid in the lowwer case
		testRegisterPaymentTransaction(request,true,"Incorrect parameter payStatus. 'R', 'S' or 'E' expected.");
		
	    //processStatus
		request.setProcessStatus(A_31_CHARS_STRING);
		// processStatus follows the same pattern with Y and N as its letters, and it ends as
		// lowercase "n".
		testRegisterPaymentTransaction(request,false,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("True");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("False");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("0");//Is not of valid format
		testRegisterPaymentTransaction(request,false,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("Y");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("N");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("y");//Valid in the lowwer case
		testRegisterPaymentTransaction(request,true,"Incorrect parameter processStatus. 'Y' or 'N' expected.");
		request.setProcessStatus("n");//Valid in the lowwer case
		testRegisterPaymentTransaction(request,true,"Incorrect parameter processStatus. 'Y' or 'N' expected.");

		//psTransactionId
		request.setPsTransactionId(A_31_CHARS_STRING);
		// psTransactionId rejects null yet accepts empty, unlike issTransactionId, which accepts
		// both. 31 characters fail.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter psTransactionId. Length must be less than to 31");					
		request.setPsTransactionId(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter psTransactionId. Length must be less than to 31");
		request.setPsTransactionId("");//Empty allowed
		testRegisterPaymentTransaction(request,true,"Incorrect parameter psTransactionId. Length must be less than to 31");
		request.setPsTransactionId("301234567");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter psTransactionId. Length must be less than to 31");
			
		//quantity
		request.setQuantity(A_31_CHARS_STRING);
		// quantity rejects 31-character text, null and empty. 301234567 passes even though the
		// amounts no longer match it, which again shows the checks are per field.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter quantity. Is not a number.");
		request.setQuantity(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter quantity. Is not a number.");
		request.setQuantity("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter quantity. Is not a number.");
		request.setQuantity("301234567");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter quantity. Is not a number.");
		
		//tax
		request.setTax(A_31_CHARS_STRING);
		// tax rejects non-numeric text, null and empty. Five decimals (0.12345) fail and four
		// (0.1234) pass, and the field ends as 0.1234.
		testRegisterPaymentTransaction(request,false,"Incorrect parameter tax. Is not a numeric <=1.");
		request.setTax(null);			
		testRegisterPaymentTransaction(request,false,"Incorrect parameter tax. Is not a numeric <=1.");
		request.setTax("");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter tax. Is not a numeric <=1.");
		request.setTax("0.12345");
		testRegisterPaymentTransaction(request,false,"Incorrect parameter tax. Is not a numeric <=1.");
		request.setTax("0.1234");//Valid
		testRegisterPaymentTransaction(request,true,"Incorrect parameter tax. Is not a numeric <=1.");
	}	

	

	
	/**
	 * Billing-address checks on a PaymentTransaction, going through the payment constructor
	 * instead of the account one. The expected messages, including the "BillingAddress:" prefix,
	 * are identical to those in testUpdateAccountInfoBillingAddress.
	 */
	public void testRegisterPaymentTransactionBillingAddress() {		

		PaymentTransaction request = getPaymentTransaction();		
        //BillingAddress		
			//adddressLine1
		request.getBillingAddress().setAddressLine1(ONE_HUNDRED_1_CHARS_STRING);//invalid
		// The oversize addressLine1 is the only bad value on the whole transaction here, because
		// every top-level field comes straight from getPaymentTransaction.
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setAddressLine1("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setAddressLine1(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setAddressLine1("Valid Address 1");//valid one
		// The valid line is restored before moving on, so at each call only one address field is
		// ever wrong.
		testRegisterPaymentTransaction(request,true,"");
			//adddressLine2
		request.getBillingAddress().setAddressLine2(ONE_HUNDRED_1_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getBillingAddress().setAddressLine2("");//valid
		// addressLine2 accepts empty and null for payment transactions too, matching its 0-to-100
		// range.
		testRegisterPaymentTransaction(request,true,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getBillingAddress().setAddressLine2(null);//valid
		testRegisterPaymentTransaction(request,true,"BillingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getBillingAddress().setAddressLine2("Valid Address 2");//valid
		testRegisterPaymentTransaction(request,true,"");
			//city
		request.getBillingAddress().setCity(ONE_HUNDRED_1_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setCity("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setCity(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setCity("Valid City");//valid one
		testRegisterPaymentTransaction(request,true,"");
			//firstName
		request.getBillingAddress().setFullName(ONE_HUNDRED_1_CHARS_STRING);//invalid
		// The full-name setter is again paired with a message that names firstName.
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setFullName("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setFullName(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getBillingAddress().setFullName("Valid First Name");//valid one
		testRegisterPaymentTransaction(request,true,"");
			//state
		request.getBillingAddress().setState(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setState("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setState(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setState("Valid STATE");//valid one
		testRegisterPaymentTransaction(request,true,"");
			//phone
		request.getBillingAddress().setPhone(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getBillingAddress().setPhone("");//invalid
		// Empty phone fails for payment transactions just as it does for account updates.
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getBillingAddress().setPhone(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getBillingAddress().setPhone("Valid Phone");//valid one
		testRegisterPaymentTransaction(request,true,"");
			//zip
		request.getBillingAddress().setZip(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setZip("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setZip(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getBillingAddress().setZip("55555");//valid one
		testRegisterPaymentTransaction(request,true,"");
			//countryCode
		request.getBillingAddress().setCountryCode("ABCD");//invalid
		// The four-letter country code breaks the exact 2-character rule. "CH" restores the
		// billing address at the end.
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getBillingAddress().setCountryCode("");//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getBillingAddress().setCountryCode(null);//invalid
		testRegisterPaymentTransaction(request,false,"BillingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getBillingAddress().setCountryCode("CH");//valid one
		// Every billing field is valid again, so the final call must not throw.
		testRegisterPaymentTransaction(request,true,"");

	}



	/**
	 * Shipping-address counterpart through the payment constructor. The billing address from
	 * getPaymentTransaction stays valid because it is a separate Address object, so each failure
	 * must carry the "ShippingAddress:" prefix.
	 */
	public void testRegisterPaymentTransactionShippingAddress() {		
		 
		PaymentTransaction request = getPaymentTransaction();		
	
		//ShippingAddress
		//adddressLine1
		request.getShippingAddress().setAddressLine1(ONE_HUNDRED_1_CHARS_STRING);//invalid
		// Only the shipping addressLine1 is wrong at this point, so its message is the one
		// expected back.
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setAddressLine1("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setAddressLine1(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter addressLine1. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setAddressLine1("Valid Address 1");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//adddressLine2
		request.getShippingAddress().setAddressLine2(ONE_HUNDRED_1_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getShippingAddress().setAddressLine2("");//valid
		// Empty and null addressLine2 are expected to pass for the shipping address as well.
		testRegisterPaymentTransaction(request,true,"ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getShippingAddress().setAddressLine2(null);//valid
		testRegisterPaymentTransaction(request,true,"ShippingAddress: Incorrect parameter addressLine2. Valid value is a String with length from 0 to 100 chars");
		request.getShippingAddress().setAddressLine2("Valid Address 2");//valid
		testRegisterPaymentTransaction(request,true,"");
		//city
		request.getShippingAddress().setCity(ONE_HUNDRED_1_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setCity("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setCity(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter city. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setCity("Valid City");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//firstName
		request.getShippingAddress().setFullName(ONE_HUNDRED_1_CHARS_STRING);//invalid
		// The shipping full-name checks expect the firstName wording too.
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setFullName("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setFullName(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter firstName. Valid value is a String with length from 1 to 100 chars");
		request.getShippingAddress().setFullName("Valid First Name");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//state
		request.getShippingAddress().setState(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setState("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setState(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter state. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setState("Valid STATE");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//phone
		request.getShippingAddress().setPhone(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getShippingAddress().setPhone("");//invalid
		// Empty phone is rejected on the shipping side, consistent with the billing tests.
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getShippingAddress().setPhone(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter phone. Valid value is a String with length less then 31 chars");
		request.getShippingAddress().setPhone("Valid Phone");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//zip
		request.getShippingAddress().setZip(A_31_CHARS_STRING);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setZip("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setZip(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter zip. Valid value is a String with length from 1 to 30 chars");
		request.getShippingAddress().setZip("55555");//valid one
		testRegisterPaymentTransaction(request,true,"");
		//countryCode
		request.getShippingAddress().setCountryCode("ABCD");//invalid
		// The shipping country code must be exactly two characters. Empty and null fail too.
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getShippingAddress().setCountryCode("");//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getShippingAddress().setCountryCode(null);//invalid
		testRegisterPaymentTransaction(request,false,"ShippingAddress: Incorrect parameter countryCode. Valid value is a String with length of 2 chars");
		request.getShippingAddress().setCountryCode("CH");//valid one
		// The last call leaves the transaction fully valid again and must not throw.
		testRegisterPaymentTransaction(request,true,"");
	}
	
	
	
	

	/**
	 * Builds a RegisterPaymentTransactionRequest, whose constructor is expected to validate the
	 * transaction, and turns the outcome into an assertion. An IllegalStateException when success
	 * was expected fails the test. When failure was expected, the exception passes only if its
	 * message matches exactly. With no exception, the call passes only when success was expected.
	 * Exceptions of other types are not caught and surface as test errors, and the constructed
	 * request itself is discarded.
	 */
	private void testRegisterPaymentTransaction(PaymentTransaction request,boolean expectValid, String expectedMessage) {
		try {
			// The same account name is passed in the first and fourth positions, with two separate
			// credential strings between and after. Only the transaction argument changes between
			// calls.
			new RegisterPaymentTransactionRequest("Test.User.Account",
												   "<PASSWORD>",   
			                                       applicationName,
			                                       "Test.User.Account", 
			                                       "<SECOND_PASSWORD>",
			                                       request);
		} catch (IllegalStateException e) {
			if (expectValid) {
				// Fails with the exception text as the failure message, which shows which field
				// was rejected when valid input was refused.
				assertTrue(e.getMessage(), false);
			}else {
				// expectedMessage must not be null here. equals is case- and whitespace-sensitive,
				// so any change to the validator's wording breaks these assertions.
				assertTrue(e.getMessage(), expectedMessage.equals(e.getMessage()));
			}		
			// Returning here keeps the caught case from reaching the final assertTrue(false).
			return;
		}
		if (expectValid) {
			return;
		}
		// Reached only when invalid input was accepted. It fails with no message, so the field in
		// question has to be found from the calling line.
		assertTrue(false);
	}	
	
	
	/**
	 * Same decision table as testRegisterPaymentTransaction, applied to UpdateAccountInfoRequest,
	 * which takes one credential string fewer. An unexpected IllegalStateException fails with its
	 * own text, an expected one must match exactly, and missing rejections fall through to
	 * assertTrue(false).
	 */
	private void testUpdateAccountInfo(AccountInfo info,boolean expectValid, String expectedMessage) {
		try {
			// The first and fourth arguments repeat the same account name, and only the
			// AccountInfo argument differs between calls.
			new UpdateAccountInfoRequest("Test.User.Account",
										  "<PASSWORD>",   
			                              applicationName,
			                              "Test.User.Account",   
			                              info);
		} catch (IllegalStateException e) {
			if (expectValid) {
				assertTrue(e.getMessage(), false);
			}else {
				// Compares the full exception text, so the "BillingAddress:" or "ShippingAddress:"
				// prefix is part of what must match.
				assertTrue(e.getMessage(), expectedMessage.equals(e.getMessage()));
			}		
			return;
		}
		if (expectValid) {
			return;
		}
		// Reached only when the constructor accepted input that was expected to fail. There is no
		// failure message, so the calling line identifies the field.
		assertTrue(false);
	}


	

}
