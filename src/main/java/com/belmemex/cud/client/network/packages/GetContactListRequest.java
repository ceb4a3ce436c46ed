/*
 * Carries a request that holds only the login, password and application name of its SimpleRequest
 * base and no fields of its own. fromNode rebuilds one from an XML node, while writeChildToXML and
 * getSubRootElementName supply the XML body and the element name, which is the simple class name.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the contact list. */

public class GetContactListRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -1882681168064427082L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetContactListRequest.class.getSimpleName();

	/**
	 * Base fields are read first through ajustAccordingNode, then RestoreUtils fills the rest for
	 * the runtime class. The object comes from the no-argument constructor, so checkValidation is
	 * not run on this path.
	 */
	public static GetContactListRequest fromNode(Node node) {
		GetContactListRequest request = new GetContactListRequest();
		request = (GetContactListRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetContactListRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetContactListRequest() {
	}

	public GetContactListRequest(String enteredLogin, String enteredPassword, String applicationName) {
		super(enteredLogin, enteredPassword, applicationName);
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
		return "GetContactListRequest - login|password " + askerID + "|" + "***";
	}
}
