package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for accepting or refusing a contact. */

public class ConfirmContactRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3557791754635412687L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = ConfirmContactRequest.class.getSimpleName();

	/** The contact id */
	private long contactId;

	/** The confirmation code */
	private String confirmationCode;

	/** True if the contact is accepted */
	private boolean accepted;

	/**
	 * A fresh instance has contactId 0 and accepted false before RestoreUtils fills it.
	 * checkValidation does not run on this path.
	 */
	public static ConfirmContactRequest fromNode(Node node) {
		ConfirmContactRequest request = new ConfirmContactRequest();
		request = (ConfirmContactRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (ConfirmContactRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public ConfirmContactRequest() {
	}

	public ConfirmContactRequest(String enteredLogin, String enteredPassword, String applicationName, long contactId, String confirmationCode, boolean accepted) {
		super(enteredLogin, enteredPassword, applicationName);
		this.contactId = contactId;
		this.confirmationCode = confirmationCode;
		this.accepted = accepted;
		// This comes last, so every field is set when checking runs. validate is not overridden,
		// so contactId, confirmationCode and accepted get no checks here, and a 0 id or a null
		// code goes through.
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
		// The confirmation code is printed unmasked next to the masked password.
		return "ConfirmContactRequest - login|password|contactId|confirmationCode|accepted " + askerID + "|" + "***" + "|" + contactId + "|" + confirmationCode + "|" + accepted;
	}

	/**
	 * Returns the contact id.
	 * @return contactId
	 */
	public long getContactId() {
		return contactId;
	}

	/**
	 * Sets the contact id.
	 * @param contactId the contact id
	 */
	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the confirmation code.
	 * @return confirmationCode
	 */
	public String getConfirmationCode() {
		return confirmationCode;
	}

	/**
	 * Sets the confirmation code.
	 * @param confirmationCode the confirmation code
	 */
	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	/**
	 * Returns true if the contact is accepted.
	 * @return accepted
	 */
	public boolean isAccepted() {
		return accepted;
	}

	/**
	 * Sets true if the contact is accepted.
	 * @param accepted true if the contact is accepted
	 */
	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}
}
