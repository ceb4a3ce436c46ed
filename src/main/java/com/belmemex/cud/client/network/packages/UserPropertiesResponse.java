package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the properties of a user.
 * */

public class UserPropertiesResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 5926689402230110420L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = UserPropertiesResponse.class.getSimpleName();

	/** The properties */
	protected Property[] properties;

	/**
	 * Restores the base response fields first, then this class's own fields from the same node.
	 * Each cast throws ClassCastException if a step returns an object of another type.
	 */
	public static UserPropertiesResponse fromNode_2(Node node) {
		UserPropertiesResponse response = new UserPropertiesResponse();
		response = (UserPropertiesResponse) SimpleResponse.fromNode(response, node);
		response = (UserPropertiesResponse) RestoreUtils.fillFromNode(node, response, UserPropertiesResponse.class);
		return response;
	}

	public UserPropertiesResponse() {
	}

	public UserPropertiesResponse(int statusCode, String error, Property[] properties) {
		super(statusCode, error);
		this.properties = properties;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		// Passes the runtime class, which differs from UserPropertiesResponse.class only for a
		// subclass.
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		// A null properties array prints as null.
		return "UserPropertiesResponse - statusCode|error|properties " + statusCode + "|" + error + "|" + Arrays.toString(properties);
	}

	/**
	 * Returns the properties.
	 * @return properties
	 */
	public Property[] getProperties() {
		return properties;
	}

	/**
	 * Sets the properties.
	 * @param properties the properties
	 */
	public void setProperties(Property[] properties) {
		this.properties = properties;
	}
}
