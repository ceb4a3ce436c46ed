/*
 * Represents a request that adds no fields to its SimpleRequest base, so its XML holds only the
 * base data inside an element called "GetSocialNetworksRequest". Objects are built either by the
 * validating constructor for sending or by fromNode when read from a node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the supported social networks. */

public class GetSocialNetworksRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -661480310297755167L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetSocialNetworksRequest.class.getSimpleName();

	public static GetSocialNetworksRequest fromNode(Node node) {
		GetSocialNetworksRequest request = new GetSocialNetworksRequest();
		request = (GetSocialNetworksRequest) SimpleRequest.ajustAccordingNode(request, node);
		// Passing request.getClass() lets RestoreUtils work on this concrete type; the result is
		// cast back because the helper returns a broader type.
		request = (GetSocialNetworksRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Used by fromNode; unlike the three-argument constructor it skips checkValidation.
	 */
	public GetSocialNetworksRequest() {
	}

	public GetSocialNetworksRequest(String enteredLogin, String enteredPassword, String applicationName) {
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
		return "GetSocialNetworksRequest - login|password " + askerID + "|" + "***";
	}
}
