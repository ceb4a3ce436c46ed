package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.EmailContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for adding contacts by their e-mail addresses; each gets an invitation mail. */

public class AddEmailContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -5458830593345803638L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AddEmailContactsRequest.class.getSimpleName();

	/** The contacts to add */
	private EmailContact[] contacts;

	/** The subject of the invitation mail */
	private String subject;

	/** The body of the invitation mail */
	private String body;

	/**
	 * Fills the base fields, then contacts, subject and body, from the node; the constructor's
	 * check is skipped.
	 */
	public static AddEmailContactsRequest fromNode(Node node) {
		AddEmailContactsRequest request = new AddEmailContactsRequest();
		request = (AddEmailContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AddEmailContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AddEmailContactsRequest() {
	}

	public AddEmailContactsRequest(String enteredLogin, String enteredPassword, String applicationName, EmailContact[] contacts, String subject, String body) {
		super(enteredLogin, enteredPassword, applicationName);
		this.contacts = contacts;
		this.subject = subject;
		this.body = body;
		// There is no validate override, so only the inherited checks run; contacts, subject and
		// body may be null or empty here.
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
		// Only the password is masked; the mail subject and body print in full, and each contact
		// through its own toString.
		return "AddEmailContactsRequest - login|password|contacts|subject|body " + askerID + "|" + "***" + "|" + Arrays.toString(contacts) + "|" + subject + "|" + body;
	}

	/**
	 * Returns the contacts to add.
	 * @return contacts
	 */
	public EmailContact[] getContacts() {
		return contacts;
	}

	/**
	 * Sets the contacts to add.
	 * @param contacts the contacts to add
	 */
	public void setContacts(EmailContact[] contacts) {
		this.contacts = contacts;
	}

	/**
	 * Returns the subject of the invitation mail.
	 * @return subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the subject of the invitation mail.
	 * @param subject the subject of the invitation mail
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Returns the body of the invitation mail.
	 * @return body
	 */
	public String getBody() {
		return body;
	}

	/**
	 * Sets the body of the invitation mail.
	 * @param body the body of the invitation mail
	 */
	public void setBody(String body) {
		this.body = body;
	}
}
