/*
 * Models a request made of nothing but the SimpleRequest credentials and application name. It
 * travels as XML under an element named by the simple class name, "GetContactsRequest": fromNode
 * reads it back and writeChildToXML writes it.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the contacts. */

public class GetContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 843853011026418238L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetContactsRequest.class.getSimpleName();

	public static GetContactsRequest fromNode(Node node) {
		GetContactsRequest request = new GetContactsRequest();
		request = (GetContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetContactsRequest() {
	}

	public GetContactsRequest(String enteredLogin, String enteredPassword, String applicationName) {
		super(enteredLogin, enteredPassword, applicationName);
		// Validation runs last, after the base constructor has stored the entered login, password
		// and application name.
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
		// The password slot always prints "***", so the logged text never holds the entered
		// password; askerID fills the login slot.
		return "GetContactsRequest - login|password " + askerID + "|" + "***";
	}
}
