package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the contacts of a social network.
 * */

public class GetSocialContactsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3234130392111758273L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetSocialContactsResponse.class.getSimpleName();

	/** The contacts */
	protected List<SocialContact> contacts;

	/**
	 * Status and error are restored first, then the contact list is filled against this exact
	 * class.
	 */
	public static GetSocialContactsResponse fromNode_2(Node node) {
		GetSocialContactsResponse response = new GetSocialContactsResponse();
		response = (GetSocialContactsResponse) SimpleResponse.fromNode(response, node);
		response = (GetSocialContactsResponse) RestoreUtils.fillFromNode(node, response, GetSocialContactsResponse.class);
		return response;
	}

	public GetSocialContactsResponse() {
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show up here.
	 */
	public GetSocialContactsResponse(int statusCode, String error, List<SocialContact> contacts) {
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
		// The list prints through its own toString. A null list prints as "null".
		return "GetSocialContactsResponse - statusCode|error|contacts " + statusCode + "|" + error + "|" + contacts;
	}

	/**
	 * Returns the contacts.
	 * @return contacts
	 */
	public List<SocialContact> getContacts() {
		// Returns the stored list itself, not a copy.
		return contacts;
	}

	/**
	 * Sets the contacts.
	 * @param contacts the contacts
	 */
	public void setContacts(List<SocialContact> contacts) {
		this.contacts = contacts;
	}
}
