package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for checking an e-mail address.
 * */

public class CheckEmailAddressResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 989316350140576886L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = CheckEmailAddressResponse.class.getSimpleName();

	/** True if the address is valid */
	protected boolean valid;

	/**
	 * SimpleResponse.fromNode restores the shared response fields first, then RestoreUtils fills
	 * valid. The class literal fixes the type that is filled.
	 */
	public static CheckEmailAddressResponse fromNode_2(Node node) {
		CheckEmailAddressResponse response = new CheckEmailAddressResponse();
		response = (CheckEmailAddressResponse) SimpleResponse.fromNode(response, node);
		response = (CheckEmailAddressResponse) RestoreUtils.fillFromNode(node, response, CheckEmailAddressResponse.class);
		return response;
	}

	/**
	 * valid starts false, so a response built this way reads as invalid until it is set or filled.
	 */
	public CheckEmailAddressResponse() {
	}

	public CheckEmailAddressResponse(int statusCode, String error, boolean valid) {
		super(statusCode, error);
		this.valid = valid;
	}

	@Override
	protected String getSubRootElementName() {
		// The element name is the simple class name, so renaming this class changes the XML
		// element name.
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		return "CheckEmailAddressResponse - statusCode|error|valid " + statusCode + "|" + error + "|" + valid;
	}

	/**
	 * Returns true if the address is valid.
	 * @return valid
	 */
	public boolean isValid() {
		return valid;
	}

	/**
	 * Sets true if the address is valid.
	 * @param valid true if the address is valid
	 */
	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
