package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for adding Belmemex users to the contact list. */

public class AddBelmemexContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 5569207353294520994L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AddBelmemexContactsRequest.class.getSimpleName();

	/** The Belmemex names of the new contacts */
	private String[] belmemexNames;

	/** True if the contacts are added without confirmation */
	private boolean confirmed;

	/**
	 * Rebuilds a request from XML: the base fields are read first, then this class's own fields.
	 * The constructor's validation does not run on this path.
	 */
	public static AddBelmemexContactsRequest fromNode(Node node) {
		AddBelmemexContactsRequest request = new AddBelmemexContactsRequest();
		request = (AddBelmemexContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AddBelmemexContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AddBelmemexContactsRequest() {
	}

	public AddBelmemexContactsRequest(String enteredLogin, String enteredPassword, String applicationName, String[] belmemexNames, boolean confirmed) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexNames = belmemexNames;
		this.confirmed = confirmed;
		// Runs last so validate sees the names and the flag just assigned.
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
		// The password always prints as *** so it never reaches the string; the names are listed
		// in full.
		return "AddBelmemexContactsRequest - login|password|belmemexNames|confirmed " + askerID + "|" + "***" + "|" + Arrays.toString(belmemexNames) + "|" + confirmed;
	}

	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// A null array adds one error; an empty array adds none and passes.
		if (belmemexNames == null) {
			errors.add("Incorrect parameter belmemexNames");
		}
		// Each invalid name adds the same message again, so three bad names give three identical
		// entries.
		for (int i = 0; belmemexNames != null && i < belmemexNames.length; i++) {
			if (BelmemexNameValidator.validate(belmemexNames[i]).size() > 0) {
				errors.add("Incorrect parameter belmemexNames");
			}
		}
		return errors;
	}

	/**
	 * Returns the Belmemex names of the new contacts.
	 * @return belmemexNames
	 */
	public String[] getBelmemexNames() {
		return belmemexNames;
	}

	/**
	 * Sets the Belmemex names of the new contacts.
	 * @param belmemexNames the Belmemex names of the new contacts
	 */
	public void setBelmemexNames(String[] belmemexNames) {
		this.belmemexNames = belmemexNames;
	}

	/**
	 * Returns true if the contacts are added without confirmation.
	 * @return confirmed
	 */
	public boolean isConfirmed() {
		return confirmed;
	}

	/**
	 * Sets true if the contacts are added without confirmation.
	 * @param confirmed true if the contacts are added without confirmation
	 */
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}
}
