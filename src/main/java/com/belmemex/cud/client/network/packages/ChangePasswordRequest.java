package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for changing the password. */

public class ChangePasswordRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 369410424292797633L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = ChangePasswordRequest.class.getSimpleName();

	/** The new password */
	private String newPassword;

	/**
	 * Parsing starts from the no-arg constructor, so checkValidation never runs here. A request
	 * read from XML is not checked until validate is called.
	 */
	public static ChangePasswordRequest fromNode(Node node) {
		ChangePasswordRequest request = new ChangePasswordRequest();
		// Base fields are read first, then RestoreUtils fills this class's own fields. Both casts
		// assume each helper returns the object it was given.
		request = (ChangePasswordRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (ChangePasswordRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public ChangePasswordRequest() {
	}

	public ChangePasswordRequest(String enteredLogin, String enteredPassword, String applicationName, String newPassword) {
		super(enteredLogin, enteredPassword, applicationName);
		this.newPassword = newPassword;
		// This call comes after newPassword is set because the overridden validate reads that
		// field.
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
		// Both the current and the new password are masked. Only askerID is printed in the login
		// slot.
		return "ChangePasswordRequest - login|password|newPassword " + askerID + "|" + "***" + "|" + "***";
	}

	@Override
	public List<String> validate() {
		// The errors.add below needs super.validate to return a modifiable list.
		List<String> errors = super.validate();
		if (!isPasswordValid(newPassword)) {
			errors.add("Incorrect parameter newPassword");
		}
		return errors;
	}

	/**
	 * Returns the new password.
	 * @return newPassword
	 */
	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * Sets the new password.
	 * @param newPassword the new password
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
