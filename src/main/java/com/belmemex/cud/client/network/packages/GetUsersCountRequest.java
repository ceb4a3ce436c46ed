/*
 * Builds a request that carries only the inherited login, password and application fields, written
 * to XML under the class's simple name and rebuilt from a DOM node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the count of users. */

public class GetUsersCountRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -127058236900172494L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetUsersCountRequest.class.getSimpleName();

	public static GetUsersCountRequest fromNode(Node node) {
		GetUsersCountRequest request = new GetUsersCountRequest();
		// Inherited fields are restored from the node first, then RestoreUtils fills this class's
		// fields; each cast throws ClassCastException if a helper returns another type.
		request = (GetUsersCountRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetUsersCountRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetUsersCountRequest() {
	}

	public GetUsersCountRequest(String enteredLogin, String enteredPassword, String applicationName) {
		super(enteredLogin, enteredPassword, applicationName);
		// Runs after the superclass constructor so the validation sees the login, password and
		// application name already set.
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
		// The password is replaced by "***" so the string never contains it.
		return "GetUsersCountRequest - login|password " + askerID + "|" + "***";
	}
}
