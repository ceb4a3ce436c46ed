package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>PaymentTransactionRequest</code> object.
 * Represents a query for closing a payment transaction with the answer of the payment system. */

public class ClosePaymentTransactionRequest extends PaymentTransactionRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 1026321981747393467L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = ClosePaymentTransactionRequest.class.getSimpleName();

	/** The payment transaction id */
	private String paymentTransactionId;

	/** The pay status */
	private String payStatus;

	/** The error text of the payment system */
	private String errorText;

	/** The transaction id of the payment system */
	private String psTransactionId;

	/** The credit card type */
	private String creditCardType;

	/**
	 * The base step used is SimpleRequest's. RestoreUtils then fills this class's fields using the
	 * runtime class. No checkValidation runs on the parsed result.
	 */
	public static ClosePaymentTransactionRequest fromNode_2(Node node) {
		ClosePaymentTransactionRequest request = new ClosePaymentTransactionRequest();
		request = (ClosePaymentTransactionRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (ClosePaymentTransactionRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public ClosePaymentTransactionRequest() {
	}

	public ClosePaymentTransactionRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName, String passKey, String paymentTransactionId, String payStatus, String errorText, String psTransactionId, String creditCardType) {
		// belmemexName and passKey go to PaymentTransactionRequest. The other five values are kept
		// in this class.
		super(enteredLogin, enteredPassword, applicationName, belmemexName, passKey);
		this.paymentTransactionId = paymentTransactionId;
		this.payStatus = payStatus;
		this.errorText = errorText;
		this.psTransactionId = psTransactionId;
		this.creditCardType = creditCardType;
		// This runs after all five fields are set. validate is not overridden here, so these
		// fields take no checks of their own, and errorText or psTransactionId may be null.
		checkValidation();
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		// this.getClass() is the runtime type, so a subclass instance would be stored as that
		// subclass rather than as this class.
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// The password and passKey are masked. The pay status, the error text and both transaction
		// ids are printed as given.
		return "ClosePaymentTransactionRequest - login|password|belmemexName|passKey|paymentTransactionId|payStatus|errorText|psTransactionId|creditCardType " + askerID + "|" + "***" + "|" + getBelmemexName() + "|" + "***" + "|" + paymentTransactionId + "|" + payStatus + "|" + errorText + "|" + psTransactionId + "|" + creditCardType;
	}

	/**
	 * Returns the payment transaction id.
	 * @return paymentTransactionId
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}

	/**
	 * Sets the payment transaction id.
	 * @param paymentTransactionId the payment transaction id
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}

	/**
	 * Returns the pay status.
	 * @return payStatus
	 */
	public String getPayStatus() {
		return payStatus;
	}

	/**
	 * Sets the pay status.
	 * @param payStatus the pay status
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	/**
	 * Returns the error text of the payment system.
	 * @return errorText
	 */
	public String getErrorText() {
		return errorText;
	}

	/**
	 * Sets the error text of the payment system.
	 * @param errorText the error text of the payment system
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * Returns the transaction id of the payment system.
	 * @return psTransactionId
	 */
	public String getPsTransactionId() {
		return psTransactionId;
	}

	/**
	 * Sets the transaction id of the payment system.
	 * @param psTransactionId the transaction id of the payment system
	 */
	public void setPsTransactionId(String psTransactionId) {
		this.psTransactionId = psTransactionId;
	}

	/**
	 * Returns the credit card type.
	 * @return creditCardType
	 */
	public String getCreditCardType() {
		return creditCardType;
	}

	/**
	 * Sets the credit card type.
	 * @param creditCardType the credit card type
	 */
	public void setCreditCardType(String creditCardType) {
		this.creditCardType = creditCardType;
	}
}
