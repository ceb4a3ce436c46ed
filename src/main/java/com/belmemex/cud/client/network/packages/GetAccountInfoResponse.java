package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the account info.
 * */

public class GetAccountInfoResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8084277473375122061L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetAccountInfoResponse.class.getSimpleName();

	/** The account info */
	protected AccountInfo accountInfo;

	/**
	 * The order is the same as in the other responses: SimpleResponse.fromNode first, then
	 * accountInfo through RestoreUtils.
	 */
	public static GetAccountInfoResponse fromNode_2(Node node) {
		GetAccountInfoResponse response = new GetAccountInfoResponse();
		response = (GetAccountInfoResponse) SimpleResponse.fromNode(response, node);
		response = (GetAccountInfoResponse) RestoreUtils.fillFromNode(node, response, GetAccountInfoResponse.class);
		return response;
	}

	public GetAccountInfoResponse() {
	}

	public GetAccountInfoResponse(int statusCode, String error, AccountInfo accountInfo) {
		super(statusCode, error);
		// accountInfo is stored as given. A null value is accepted and toString then shows it as
		// "null".
		this.accountInfo = accountInfo;
	}

	@Override
	protected String getSubRootElementName() {
		// Renaming this class changes the XML element name, because the name comes from
		// getSimpleName.
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		return "GetAccountInfoResponse - statusCode|error|accountInfo " + statusCode + "|" + error + "|" + accountInfo;
	}

	/**
	 * Returns the account info.
	 * @return accountInfo
	 */
	public AccountInfo getAccountInfo() {
		return accountInfo;
	}

	/**
	 * Sets the account info.
	 * @param accountInfo the account info
	 */
	public void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}
}
