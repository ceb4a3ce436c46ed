package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the contacts.
 * */

public class ContactsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 1802775344473314404L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = ContactsResponse.class.getSimpleName();

	/** The contacts */
	protected BelmemexContact[] contacts;

	/**
	 * This uses the same two-step restore as the other responses: shared fields through
	 * SimpleResponse.fromNode, then the BelmemexContact array through RestoreUtils.
	 */
	public static ContactsResponse fromNode_2(Node node) {
		ContactsResponse response = new ContactsResponse();
		response = (ContactsResponse) SimpleResponse.fromNode(response, node);
		response = (ContactsResponse) RestoreUtils.fillFromNode(node, response, ContactsResponse.class);
		return response;
	}

	public ContactsResponse() {
	}

	public ContactsResponse(int statusCode, String error, BelmemexContact[] contacts) {
		super(statusCode, error);
		this.contacts = contacts;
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
		// A null array prints as "null" and an empty one prints as "[]".
		return "ContactsResponse - statusCode|error|contacts " + statusCode + "|" + error + "|" + Arrays.toString(contacts);
	}

	/**
	 * Returns the contacts.
	 * @return contacts
	 */
	public BelmemexContact[] getContacts() {
		// No copy is made either way, so the caller and this response share one array.
		return contacts;
	}

	/**
	 * Sets the contacts.
	 * @param contacts the contacts
	 */
	public void setContacts(BelmemexContact[] contacts) {
		this.contacts = contacts;
	}
}
