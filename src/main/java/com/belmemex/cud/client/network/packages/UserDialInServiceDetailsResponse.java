package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the dial-in service details of a user.
 * */

public class UserDialInServiceDetailsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 9086598452130986723L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = UserDialInServiceDetailsResponse.class.getSimpleName();

	/** The dial-in service details */
	protected DialInServiceDetails dialInServiceDetails;

	/**
	 * Rebuilds a response from XML. SimpleResponse.fromNode reads the base fields first, then
	 * fillFromNode reads dialInServiceDetails into the same object.
	 */
	public static UserDialInServiceDetailsResponse fromNode_2(Node node) {
		UserDialInServiceDetailsResponse response = new UserDialInServiceDetailsResponse();
		response = (UserDialInServiceDetailsResponse) SimpleResponse.fromNode(response, node);
		response = (UserDialInServiceDetailsResponse) RestoreUtils.fillFromNode(node, response, UserDialInServiceDetailsResponse.class);
		return response;
	}

	/**
	 * Empty instance that fromNode_2 fills in.
	 */
	public UserDialInServiceDetailsResponse() {
	}

	/**
	 * The arguments are not checked; dialInServiceDetails is kept as given, null included.
	 */
	public UserDialInServiceDetailsResponse(int statusCode, String error, DialInServiceDetails dialInServiceDetails) {
		super(statusCode, error);
		this.dialInServiceDetails = dialInServiceDetails;
	}

	/**
	 * The element name is the simple class name, so renaming the class changes the XML exchanged.
	 */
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
		// String concatenation prints null details as "null".
		return "UserDialInServiceDetailsResponse - statusCode|error|dialInServiceDetails " + statusCode + "|" + error + "|" + dialInServiceDetails;
	}

	/**
	 * Returns the dial-in service details.
	 * @return dialInServiceDetails
	 */
	public DialInServiceDetails getDialInServiceDetails() {
		return dialInServiceDetails;
	}

	/**
	 * Sets the dial-in service details.
	 * @param dialInServiceDetails the dial-in service details
	 */
	public void setDialInServiceDetails(DialInServiceDetails dialInServiceDetails) {
		this.dialInServiceDetails = dialInServiceDetails;
	}
}
