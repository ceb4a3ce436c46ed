package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PhoneNumbersPagedResult;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with a page of available phone numbers.
 * */

public class AvailablePhoneNumbersResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 7127818380065027539L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = AvailablePhoneNumbersResponse.class.getSimpleName();

	/** The page of phone numbers */
	protected PhoneNumbersPagedResult result;

	/**
	 * Reads the status code and error first, then result. The fill is tied to
	 * AvailablePhoneNumbersResponse.class, so a subclass's own fields are skipped.
	 */
	public static AvailablePhoneNumbersResponse fromNode_2(Node node) {
		AvailablePhoneNumbersResponse response = new AvailablePhoneNumbersResponse();
		response = (AvailablePhoneNumbersResponse) SimpleResponse.fromNode(response, node);
		response = (AvailablePhoneNumbersResponse) RestoreUtils.fillFromNode(node, response, AvailablePhoneNumbersResponse.class);
		return response;
	}

	public AvailablePhoneNumbersResponse() {
	}

	/**
	 * No validation runs; result is stored as given and may be null.
	 */
	public AvailablePhoneNumbersResponse(int statusCode, String error, PhoneNumbersPagedResult result) {
		super(statusCode, error);
		this.result = result;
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
		// Prints result through its own toString, or "null" when absent.
		return "AvailablePhoneNumbersResponse - statusCode|error|result " + statusCode + "|" + error + "|" + result;
	}

	/**
	 * Returns the page of phone numbers.
	 * @return result
	 */
	public PhoneNumbersPagedResult getResult() {
		return result;
	}

	/**
	 * Sets the page of phone numbers.
	 * @param result the page of phone numbers
	 */
	public void setResult(PhoneNumbersPagedResult result) {
		this.result = result;
	}
}
