package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the version of a user profile. */

public class GetProfileVersionRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -3197022048237544007L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetProfileVersionRequest.class.getSimpleName();

	/** The Belmemex id of the profile owner */
	private String belmemexId;

	/**
	 * Reads the common request fields, then belmemexId. This path does not run checkValidation.
	 */
	public static GetProfileVersionRequest fromNode(Node node) {
		GetProfileVersionRequest request = new GetProfileVersionRequest();
		request = (GetProfileVersionRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetProfileVersionRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetProfileVersionRequest() {
	}

	/**
	 * belmemexId is assigned after the superclass constructor and before checkValidation, so
	 * validation sees the id.
	 */
	public GetProfileVersionRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexId) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexId = belmemexId;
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
		// The password is never written out. The profile owner's id is printed as is.
		return "GetProfileVersionRequest - login|password|belmemexId " + askerID + "|" + "***" + "|" + belmemexId;
	}

	/**
	 * Returns the Belmemex id of the profile owner.
	 * @return belmemexId
	 */
	public String getBelmemexId() {
		return belmemexId;
	}

	/**
	 * Sets the Belmemex id of the profile owner.
	 * @param belmemexId the Belmemex id of the profile owner
	 */
	public void setBelmemexId(String belmemexId) {
		this.belmemexId = belmemexId;
	}
}
