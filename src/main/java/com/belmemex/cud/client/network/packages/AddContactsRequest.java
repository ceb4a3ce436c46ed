package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for adding users to the contact list. */

public class AddContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -7521854500102400200L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AddContactsRequest.class.getSimpleName();

	/** The Belmemex ids of the users to add */
	private String[] belmemexIDs;

	/**
	 * Base fields are read from the node first, then belmemexIDs; no validation runs on this path.
	 */
	public static AddContactsRequest fromNode(Node node) {
		AddContactsRequest request = new AddContactsRequest();
		request = (AddContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AddContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AddContactsRequest() {
	}

	public AddContactsRequest(String enteredLogin, String enteredPassword, String applicationName, String[] belmemexIDs) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexIDs = belmemexIDs;
		// Called after belmemexIDs is set so validate checks the real array.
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
		return "AddContactsRequest - login|password|belmemexIDs " + askerID + "|" + "***" + "|" + Arrays.toString(belmemexIDs);
	}

	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// Null and empty fail alike with one message; the ids themselves are not checked, so an
		// array of nulls passes.
		if (belmemexIDs == null || belmemexIDs.length == 0) {
			errors.add("Users list for adding to contact list cannot be empty");
		}
		return errors;
	}

	/**
	 * Returns the Belmemex ids of the users to add.
	 * @return belmemexIDs
	 */
	public String[] getBelmemexIDs() {
		return belmemexIDs;
	}

	/**
	 * Sets the Belmemex ids of the users to add.
	 * @param belmemexIDs the Belmemex ids of the users to add
	 */
	public void setBelmemexIDs(String[] belmemexIDs) {
		this.belmemexIDs = belmemexIDs;
	}
}
