package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for one contact. */

public class GetContactRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6727690176200159210L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetContactRequest.class.getSimpleName();

	/** The contact type */
	private int contactType;

	/** The Belmemex id or social network user id */
	private String contactZone;

	/**
	 * Common request fields come first, then contactType and contactZone are filled by reflection.
	 * This path does not call checkValidation.
	 */
	public static GetContactRequest fromNode(Node node) {
		GetContactRequest request = new GetContactRequest();
		request = (GetContactRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetContactRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Used when reading from XML. contactType stays 0 and contactZone stays null until they are
	 * set or filled.
	 */
	public GetContactRequest() {
	}

	/**
	 * The superclass constructor runs before the contact fields are set. checkValidation comes
	 * last so it sees both of them assigned.
	 */
	public GetContactRequest(String enteredLogin, String enteredPassword, String applicationName, int contactType, String contactZone) {
		super(enteredLogin, enteredPassword, applicationName);
		this.contactType = contactType;
		this.contactZone = contactZone;
		checkValidation();
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// The password is masked, while the contact type and zone are printed as they are.
		return "GetContactRequest - login|password|contactType|contactZone " + askerID + "|" + "***" + "|" + contactType + "|" + contactZone;
	}

	/**
	 * Returns the contact type.
	 * @return contactType
	 */
	public int getContactType() {
		return contactType;
	}

	/**
	 * Sets the contact type.
	 * @param contactType the contact type
	 */
	public void setContactType(int contactType) {
		this.contactType = contactType;
	}

	/**
	 * Returns the Belmemex id or social network user id.
	 * @return contactZone
	 */
	public String getContactZone() {
		return contactZone;
	}

	/**
	 * Sets the Belmemex id or social network user id.
	 * @param contactZone the Belmemex id or social network user id
	 */
	public void setContactZone(String contactZone) {
		this.contactZone = contactZone;
	}
}
