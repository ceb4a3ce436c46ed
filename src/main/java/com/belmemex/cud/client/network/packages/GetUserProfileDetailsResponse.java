package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.UserProfileDetails;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the profile details of a user.
 * */

public class GetUserProfileDetailsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6838774036449285155L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetUserProfileDetailsResponse.class.getSimpleName();

	/** The profile details */
	protected UserProfileDetails profileDetails;

	/**
	 * Rebuilds a response from XML. SimpleResponse.fromNode reads the base fields first, then
	 * fillFromNode reads profileDetails into the same object.
	 */
	public static GetUserProfileDetailsResponse fromNode_2(Node node) {
		GetUserProfileDetailsResponse response = new GetUserProfileDetailsResponse();
		response = (GetUserProfileDetailsResponse) SimpleResponse.fromNode(response, node);
		response = (GetUserProfileDetailsResponse) RestoreUtils.fillFromNode(node, response, GetUserProfileDetailsResponse.class);
		return response;
	}

	/**
	 * Empty instance that fromNode_2 fills in.
	 */
	public GetUserProfileDetailsResponse() {
	}

	/**
	 * The arguments are not checked; profileDetails is kept as given, null included.
	 */
	public GetUserProfileDetailsResponse(int statusCode, String error, UserProfileDetails profileDetails) {
		super(statusCode, error);
		this.profileDetails = profileDetails;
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
		// String concatenation prints a null profileDetails as "null".
		return "GetUserProfileDetailsResponse - statusCode|error|profileDetails " + statusCode + "|" + error + "|" + profileDetails;
	}

	/**
	 * Returns the profile details.
	 * @return profileDetails
	 */
	public UserProfileDetails getProfileDetails() {
		return profileDetails;
	}

	/**
	 * Sets the profile details.
	 * @param profileDetails the profile details
	 */
	public void setProfileDetails(UserProfileDetails profileDetails) {
		this.profileDetails = profileDetails;
	}
}
