package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the version of a user profile.
 * */

public class GetProfileVersionResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 8536734800658696528L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetProfileVersionResponse.class.getSimpleName();

	/** The profile version */
	protected long profileVersion;

	/**
	 * Status and error are read first, then profileVersion is filled against this class. The cast
	 * back requires the helper to return this type.
	 */
	public static GetProfileVersionResponse fromNode_2(Node node) {
		GetProfileVersionResponse response = new GetProfileVersionResponse();
		response = (GetProfileVersionResponse) SimpleResponse.fromNode(response, node);
		response = (GetProfileVersionResponse) RestoreUtils.fillFromNode(node, response, GetProfileVersionResponse.class);
		return response;
	}

	/**
	 * profileVersion is a primitive long, so it is 0 until it is set or filled. This class cannot
	 * tell 0 from a value that was never set.
	 */
	public GetProfileVersionResponse() {
	}

	public GetProfileVersionResponse(int statusCode, String error, long profileVersion) {
		super(statusCode, error);
		this.profileVersion = profileVersion;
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
		// The version is printed as a number. It is never null, because the field is primitive.
		return "GetProfileVersionResponse - statusCode|error|profileVersion " + statusCode + "|" + error + "|" + profileVersion;
	}

	/**
	 * Returns the profile version.
	 * @return profileVersion
	 */
	public long getProfileVersion() {
		return profileVersion;
	}

	/**
	 * Sets the profile version.
	 * @param profileVersion the profile version
	 */
	public void setProfileVersion(long profileVersion) {
		this.profileVersion = profileVersion;
	}
}
