package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for getting detailed information about the 
 * transaction of payment for a specified identifier.
 * @see GetPaymentTransactionDetailsRequest
 * @see PaymentTransaction
 * */

public class GetPaymentTransactionDetailsResponse extends SimpleResponse {
	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8133869333475177780L;
	
	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetPaymentTransactionDetailsResponse.class.getSimpleName();
	/** Transaction information object <code>PaymentTransaction</code>.*/
	protected PaymentTransaction transaction;
	
	/**
	 * SimpleResponse.fromNode sets the status fields, then RestoreUtils.fillFromNode restores the
	 * transaction object.
	 */
	public static GetPaymentTransactionDetailsResponse fromNode(Node node) {
		GetPaymentTransactionDetailsResponse response = new GetPaymentTransactionDetailsResponse();
		response = (GetPaymentTransactionDetailsResponse) SimpleResponse.fromNode(response, node);
		response =(GetPaymentTransactionDetailsResponse) RestoreUtils.fillFromNode(node, response, GetPaymentTransactionDetailsResponse.class);
		return response;
	}

	
	public GetPaymentTransactionDetailsResponse() {		
	}
	
	public GetPaymentTransactionDetailsResponse(int statusCode, String error, PaymentTransaction transaction) {
		super(statusCode, error);
		// The transaction is stored by reference.
		this.transaction = transaction;
	}


	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}


	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}


	@Override
	public String toString() {
		// A null transaction prints as "|null", since StringBuffer.append(Object) writes "null".
		String response = "GetPaymentTransactionDetailsResponse - statusCode|error|transactions " + statusCode + "|" + error;
		StringBuffer buf = new StringBuffer();
		buf.append("|").append(transaction);
		response += buf;
		return response;
	}


	/**
	 * Returns transaction information.
	 * @return transaction information
	 */
	public PaymentTransaction getTransaction() {
		return transaction;
	}


	/**
	 * Sets transaction information.
	 * @param transaction information
	 */
	public void setTransaction(PaymentTransaction transaction) {
		this.transaction = transaction;
	}
	
}
