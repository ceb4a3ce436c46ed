package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for checking an e-mail address. */

public class CheckEmailAddressRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3849043082757111810L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = CheckEmailAddressRequest.class.getSimpleName();

	/** The e-mail address to check */
	private String email;

	/**
	 * This is built through the no-arg constructor, so unlike the four-argument constructor no
	 * checkValidation runs on parsed input.
	 */
	public static CheckEmailAddressRequest fromNode(Node node) {
		CheckEmailAddressRequest request = new CheckEmailAddressRequest();
		request = (CheckEmailAddressRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (CheckEmailAddressRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public CheckEmailAddressRequest() {
	}

	public CheckEmailAddressRequest(String enteredLogin, String enteredPassword, String applicationName, String email) {
		super(enteredLogin, enteredPassword, applicationName);
		this.email = email;
		// This is called once email is assigned. validate is not overridden here, so email gets no
		// check of its own and only the base rules apply.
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
		// The password is masked, but the e-mail address is logged in full.
		return "CheckEmailAddressRequest - login|password|email " + askerID + "|" + "***" + "|" + email;
	}

	/**
	 * Returns the e-mail address to check.
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the e-mail address to check.
	 * @param email the e-mail address to check
	 */
	public void setEmail(String email) {
		this.email = email;
	}
}
