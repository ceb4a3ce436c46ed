package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for changing the Belmemex name. */

public class ChangeBelmemexNameRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 4240721369131162305L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = ChangeBelmemexNameRequest.class.getSimpleName();

	/** The new Belmemex name */
	private String newBelmemexName;

	/**
	 * Base fields first, then newBelmemexName; validation is not run on this path.
	 */
	public static ChangeBelmemexNameRequest fromNode(Node node) {
		ChangeBelmemexNameRequest request = new ChangeBelmemexNameRequest();
		request = (ChangeBelmemexNameRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (ChangeBelmemexNameRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public ChangeBelmemexNameRequest() {
	}

	public ChangeBelmemexNameRequest(String enteredLogin, String enteredPassword, String applicationName, String newBelmemexName) {
		super(enteredLogin, enteredPassword, applicationName);
		this.newBelmemexName = newBelmemexName;
		// Last, so validate checks the name just assigned.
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
		return "ChangeBelmemexNameRequest - login|password|newBelmemexName " + askerID + "|" + "***" + "|" + newBelmemexName;
	}

	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// Any validator message collapses into this one error; the validator's own wording is
		// dropped, so callers learn only which parameter failed.
		if (BelmemexNameValidator.validate(newBelmemexName).size() > 0) {
			errors.add("Incorrect parameter newBelmemexName");
		}
		return errors;
	}

	/**
	 * Returns the new Belmemex name.
	 * @return newBelmemexName
	 */
	public String getNewBelmemexName() {
		return newBelmemexName;
	}

	/**
	 * Sets the new Belmemex name.
	 * @param newBelmemexName the new Belmemex name
	 */
	public void setNewBelmemexName(String newBelmemexName) {
		this.newBelmemexName = newBelmemexName;
	}
}
