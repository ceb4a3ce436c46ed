package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the own profile or another user's one. */

public class GetUserProfileRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3549950606691237748L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetUserProfileRequest.class.getSimpleName();

	/** The login of the other user, empty for the own profile */
	private String targetLogin;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then targetLogin, into the same
	 * object.
	 */
	public static GetUserProfileRequest fromNode(Node node) {
		GetUserProfileRequest request = new GetUserProfileRequest();
		request = (GetUserProfileRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetUserProfileRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here, and targetLogin stays null
	 * until it is filled.
	 */
	public GetUserProfileRequest() {
	}

	/**
	 * A null targetLogin is stored as an empty string, which asks for the caller's own profile.
	 */
	public GetUserProfileRequest(String enteredLogin, String enteredPassword, String applicationName, String targetLogin) {
		super(enteredLogin, enteredPassword, applicationName);
		this.targetLogin = (targetLogin != null) ? targetLogin : "";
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
		return "GetUserProfileRequest - login|password|targetLogin " + askerID + "|" + "***" + "|" + targetLogin;
	}

	/**
	 * Returns the login of the other user, empty for the own profile.
	 * @return targetLogin
	 */
	public String getTargetLogin() {
		return targetLogin;
	}

	/**
	 * Sets the login of the other user, empty for the own profile.
	 * @param targetLogin the login of the other user, empty for the own profile
	 */
	public void setTargetLogin(String targetLogin) {
		// Stores the value as given. Unlike the constructor, this does not turn null into an empty
		// string.
		this.targetLogin = targetLogin;
	}
}
