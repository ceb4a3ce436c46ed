/*
 * Represents a sign-in request that adds no fields of its own to the login, password and
 * application name passed to SimpleRequest; it is rebuilt from an XML node and written back under
 * an element named after the class's simple name.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for signing in. */

public class AuthorizeRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 9029700269374104345L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AuthorizeRequest.class.getSimpleName();

	public static AuthorizeRequest fromNode(Node node) {
		AuthorizeRequest request = new AuthorizeRequest();
		// The SimpleRequest step runs first on the new instance, then RestoreUtils fills the
		// result; each call returns the object the next step uses, hence the casts.
		request = (AuthorizeRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AuthorizeRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AuthorizeRequest() {
	}

	public AuthorizeRequest(String enteredLogin, String enteredPassword, String applicationName) {
		super(enteredLogin, enteredPassword, applicationName);
		// Runs after super so the inherited credentials are set before they are checked.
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
		// The password is always printed as a fixed mask, keeping it out of logs.
		return "AuthorizeRequest - login|password " + askerID + "|" + "***";
	}
}
