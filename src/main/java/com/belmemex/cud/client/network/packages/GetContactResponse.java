package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with one contact.
 * */

public class GetContactResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6769538103581711740L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetContactResponse.class.getSimpleName();

	/** The contact */
	protected Contact contact;

	/**
	 * Status and error are restored first. The contact is then filled against
	 * GetContactResponse.class, not the runtime class.
	 */
	public static GetContactResponse fromNode_2(Node node) {
		GetContactResponse response = new GetContactResponse();
		response = (GetContactResponse) SimpleResponse.fromNode(response, node);
		response = (GetContactResponse) RestoreUtils.fillFromNode(node, response, GetContactResponse.class);
		return response;
	}

	public GetContactResponse() {
	}

	public GetContactResponse(int statusCode, String error, Contact contact) {
		super(statusCode, error);
		this.contact = contact;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	/**
	 * Stores the fields of the runtime class, so a subclass also writes its own fields.
	 */
	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		// The contact is printed through its own toString. A null contact prints as "null".
		return "GetContactResponse - statusCode|error|contact " + statusCode + "|" + error + "|" + contact;
	}

	/**
	 * Returns the contact.
	 * @return contact
	 */
	public Contact getContact() {
		return contact;
	}

	/**
	 * Sets the contact.
	 * @param contact the contact
	 */
	public void setContact(Contact contact) {
		this.contact = contact;
	}
}
