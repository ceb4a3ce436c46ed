package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the contacts of a social network. */

public class GetSocialContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 2684175636044692479L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetSocialContactsRequest.class.getSimpleName();

	/** The social network id */
	private int socialNetworkId;

	/** The login in the social network */
	private String socialNetworkLogin;

	/** The password in the social network */
	private String socialNetworkPassword;

	/**
	 * Reads the common request fields first, then the social network id, login and password by
	 * reflection. checkValidation is not called, so missing fields stay at 0 or null.
	 */
	public static GetSocialContactsRequest fromNode(Node node) {
		GetSocialContactsRequest request = new GetSocialContactsRequest();
		request = (GetSocialContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetSocialContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Used when reading from XML. socialNetworkId is 0 and both social network strings are null
	 * until they are filled.
	 */
	public GetSocialContactsRequest() {
	}

	/**
	 * All three social network fields are assigned before checkValidation, so validation sees a
	 * fully built request. The superclass constructor runs before any of them.
	 */
	public GetSocialContactsRequest(String enteredLogin, String enteredPassword, String applicationName, int socialNetworkId, String socialNetworkLogin, String socialNetworkPassword) {
		super(enteredLogin, enteredPassword, applicationName);
		this.socialNetworkId = socialNetworkId;
		this.socialNetworkLogin = socialNetworkLogin;
		this.socialNetworkPassword = socialNetworkPassword;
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
		// Both passwords are masked with "***", the account one and socialNetworkPassword. Only
		// socialNetworkLogin is printed. Any new secret field should be masked the same way.
		return "GetSocialContactsRequest - login|password|socialNetworkId|socialNetworkLogin|socialNetworkPassword " + askerID + "|" + "***" + "|" + socialNetworkId + "|" + socialNetworkLogin + "|" + "***";
	}

	/**
	 * Returns the social network id.
	 * @return socialNetworkId
	 */
	public int getSocialNetworkId() {
		return socialNetworkId;
	}

	/**
	 * Sets the social network id.
	 * @param socialNetworkId the social network id
	 */
	public void setSocialNetworkId(int socialNetworkId) {
		this.socialNetworkId = socialNetworkId;
	}

	/**
	 * Returns the login in the social network.
	 * @return socialNetworkLogin
	 */
	public String getSocialNetworkLogin() {
		return socialNetworkLogin;
	}

	/**
	 * Sets the login in the social network.
	 * @param socialNetworkLogin the login in the social network
	 */
	public void setSocialNetworkLogin(String socialNetworkLogin) {
		this.socialNetworkLogin = socialNetworkLogin;
	}

	/**
	 * Returns the password in the social network.
	 * @return socialNetworkPassword
	 */
	public String getSocialNetworkPassword() {
		// Returns the password in plain form. The masking applies only to toString.
		return socialNetworkPassword;
	}

	/**
	 * Sets the password in the social network.
	 * @param socialNetworkPassword the password in the social network
	 */
	public void setSocialNetworkPassword(String socialNetworkPassword) {
		this.socialNetworkPassword = socialNetworkPassword;
	}
}
