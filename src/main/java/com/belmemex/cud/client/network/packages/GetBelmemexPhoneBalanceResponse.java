package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PhoneBalance;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the phone balance.
 * */

public class GetBelmemexPhoneBalanceResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 2209370235070899609L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetBelmemexPhoneBalanceResponse.class.getSimpleName();

	/** The balance */
	protected PhoneBalance balance;

	/**
	 * Shared response fields come first, then balance through RestoreUtils with the class literal.
	 */
	public static GetBelmemexPhoneBalanceResponse fromNode_2(Node node) {
		GetBelmemexPhoneBalanceResponse response = new GetBelmemexPhoneBalanceResponse();
		response = (GetBelmemexPhoneBalanceResponse) SimpleResponse.fromNode(response, node);
		response = (GetBelmemexPhoneBalanceResponse) RestoreUtils.fillFromNode(node, response, GetBelmemexPhoneBalanceResponse.class);
		return response;
	}

	/**
	 * balance stays null until it is set or filled, and toString then shows "null".
	 */
	public GetBelmemexPhoneBalanceResponse() {
	}

	public GetBelmemexPhoneBalanceResponse(int statusCode, String error, PhoneBalance balance) {
		super(statusCode, error);
		this.balance = balance;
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
		return "GetBelmemexPhoneBalanceResponse - statusCode|error|balance " + statusCode + "|" + error + "|" + balance;
	}

	/**
	 * Returns the balance.
	 * @return balance
	 */
	public PhoneBalance getBalance() {
		return balance;
	}

	/**
	 * Sets the balance.
	 * @param balance the balance
	 */
	public void setBalance(PhoneBalance balance) {
		// This keeps the given reference, and no copy is made.
		this.balance = balance;
	}
}
