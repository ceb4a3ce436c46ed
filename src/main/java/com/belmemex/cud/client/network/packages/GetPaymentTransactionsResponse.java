package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PaymentTransactionSummary;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for getting a list of most recent payment transactions 
 * for specified Belmemex account. 
 * @see GetPaymentTransactionsRequest
 * @see PaymentTransactionSummary
 * */

public class GetPaymentTransactionsResponse extends SimpleResponse {
	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8133869277475177780L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetPaymentTransactionsResponse.class.getSimpleName();
	
	/** List summary of payment transactions.*/
	protected List<PaymentTransactionSummary> transactions;
	
	/**
	 * Status fields come from SimpleResponse.fromNode first, then RestoreUtils.fillFromNode fills
	 * the transaction list.
	 */
	public static GetPaymentTransactionsResponse fromNode(Node node) {
		GetPaymentTransactionsResponse response = new GetPaymentTransactionsResponse();
		response = (GetPaymentTransactionsResponse) SimpleResponse.fromNode(response, node);
		response = (GetPaymentTransactionsResponse) RestoreUtils.fillFromNode(node, response, GetPaymentTransactionsResponse.class);
		return response;		
	}
	
	
	public GetPaymentTransactionsResponse() {		
	}
	
	public GetPaymentTransactionsResponse(int statusCode, String error, List<PaymentTransactionSummary> transactions) {
		super(statusCode, error);
		// The list is kept by reference, not copied, so caller changes show through.
		this.transactions = transactions;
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
		String response = "GetPaymentTransactionsResponse - statusCode|error|transactions " + statusCode + "|" + error;
		StringBuffer buf = new StringBuffer();

		// A null list and an empty list print identically, with nothing after the error. Each
		// summary is preceded by "|".
		if (transactions != null) {
			Iterator<PaymentTransactionSummary> it = transactions.iterator();
			while (it.hasNext()) {
				PaymentTransactionSummary summary = it.next();
	            buf.append("|").append(summary);
			}
		}
		response += buf;
		return response;
	}


	/**
	 * Returns a list summary of payment transactions.
	 * @return list summary of payment transactions
	 */
	public List<PaymentTransactionSummary> getTransactions() {
		return transactions;
	}


	/** Sets a list summary of payment transactions.
	 * @param transactions list summary of payment transactions
	 */
	public void setTransactions(List<PaymentTransactionSummary> transactions) {
		this.transactions = transactions;
	}


	
}
