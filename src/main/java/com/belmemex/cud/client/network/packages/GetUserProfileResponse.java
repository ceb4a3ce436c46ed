package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with a user profile.
 * */

public class GetUserProfileResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 2096358646986223217L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetUserProfileResponse.class.getSimpleName();

	/** The profile */
	protected BelmemexUserInfo profileData;

	/**
	 * Rebuilds a response from XML. SimpleResponse.fromNode reads the base fields first, then
	 * fillFromNode reads profileData into the same object.
	 */
	public static GetUserProfileResponse fromNode_2(Node node) {
		GetUserProfileResponse response = new GetUserProfileResponse();
		response = (GetUserProfileResponse) SimpleResponse.fromNode(response, node);
		response = (GetUserProfileResponse) RestoreUtils.fillFromNode(node, response, GetUserProfileResponse.class);
		return response;
	}

	/**
	 * Empty instance that fromNode_2 fills in.
	 */
	public GetUserProfileResponse() {
	}

	/**
	 * The arguments are not checked; profileData is kept as given.
	 */
	public GetUserProfileResponse(int statusCode, String error, BelmemexUserInfo profileData) {
		super(statusCode, error);
		this.profileData = profileData;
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
		// String concatenation prints a null profileData as "null".
		return "GetUserProfileResponse - statusCode|error|profileData " + statusCode + "|" + error + "|" + profileData;
	}

	/**
	 * Returns the profile.
	 * @return profileData
	 */
	public BelmemexUserInfo getProfileData() {
		return profileData;
	}

	/**
	 * Sets the profile.
	 * @param profileData the profile
	 */
	public void setProfileData(BelmemexUserInfo profileData) {
		this.profileData = profileData;
	}
}
