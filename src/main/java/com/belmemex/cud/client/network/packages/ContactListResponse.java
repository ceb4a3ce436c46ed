package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the contact list.
 * */

public class ContactListResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 8690850159878936669L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = ContactListResponse.class.getSimpleName();

	/** The contacts */
	protected Contact[] contacts;

	/**
	 * Shared response fields come first through SimpleResponse.fromNode, then contacts through
	 * RestoreUtils with the concrete class.
	 */
	public static ContactListResponse fromNode_2(Node node) {
		ContactListResponse response = new ContactListResponse();
		response = (ContactListResponse) SimpleResponse.fromNode(response, node);
		response = (ContactListResponse) RestoreUtils.fillFromNode(node, response, ContactListResponse.class);
		return response;
	}

	public ContactListResponse() {
	}

	public ContactListResponse(int statusCode, String error, Contact[] contacts) {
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
		// Arrays.toString prints "null" for a missing array and each contact's own toString
		// otherwise.
		return "ContactListResponse - statusCode|error|contacts " + statusCode + "|" + error + "|" + Arrays.toString(contacts);
	}

	/**
	 * Returns the contacts.
	 * @return contacts
	 */
	public Contact[] getContacts() {
		// This returns the stored array itself, so changes by the caller show in this response.
		// setContacts keeps the given reference the same way.
		return contacts;
	}

	/**
	 * Sets the contacts.
	 * @param contacts the contacts
	 */
	public void setContacts(Contact[] contacts) {
		this.contacts = contacts;
	}
}
