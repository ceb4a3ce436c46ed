package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for updating the properties of a Belmemex user. */

public class UpdateUserPropertiesRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 4553046800446638114L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = UpdateUserPropertiesRequest.class.getSimpleName();

	/** The Belmemex name */
	private String belmemexName;

	/** The properties to update */
	private Property[] properties;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then belmemexName and
	 * properties, into the same object.
	 */
	public static UpdateUserPropertiesRequest fromNode(Node node) {
		UpdateUserPropertiesRequest request = new UpdateUserPropertiesRequest();
		request = (UpdateUserPropertiesRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (UpdateUserPropertiesRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here.
	 */
	public UpdateUserPropertiesRequest() {
	}

	/**
	 * Keeps the caller's properties array itself. Fields are set before checkValidation so the
	 * checks see them.
	 */
	public UpdateUserPropertiesRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName, Property[] properties) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexName = belmemexName;
		this.properties = properties;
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
		// Arrays.toString prints each property, or "null" when the array is unset.
		return "UpdateUserPropertiesRequest - login|password|belmemexName|properties " + askerID + "|" + "***" + "|" + belmemexName + "|" + Arrays.toString(properties);
	}

	/**
	 * Only belmemexName is checked here. The properties array is not looked at, so a null or empty
	 * array passes.
	 */
	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		return errors;
	}

	/**
	 * Returns the Belmemex name.
	 * @return belmemexName
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	/**
	 * Sets the Belmemex name.
	 * @param belmemexName the Belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}

	/**
	 * Returns the properties to update.
	 * @return properties
	 */
	public Property[] getProperties() {
		// Returns the stored array itself, so changes made by the caller show in this request.
		return properties;
	}

	/**
	 * Sets the properties to update.
	 * @param properties the properties to update
	 */
	public void setProperties(Property[] properties) {
		this.properties = properties;
	}
}
