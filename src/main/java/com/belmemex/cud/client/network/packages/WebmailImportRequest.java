package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for importing the contacts of a webmail address book. */

public class WebmailImportRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -5390021647055737721L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = WebmailImportRequest.class.getSimpleName();

	/** The webmail login */
	private String webmailLogin;

	/** The DES-encrypted webmail password */
	private String webmailPassword;

	/**
	 * Fills the base request fields from the node before this class's own fields.
	 * request.getClass() is always WebmailImportRequest here, since the instance was just created
	 * with new.
	 */
	public static WebmailImportRequest fromNode(Node node) {
		WebmailImportRequest request = new WebmailImportRequest();
		request = (WebmailImportRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (WebmailImportRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Used by fromNode; unlike the full constructor it does not call checkValidation.
	 */
	public WebmailImportRequest() {
	}

	public WebmailImportRequest(String enteredLogin, String enteredPassword, String applicationName, String webmailLogin, String webmailPassword) {
		super(enteredLogin, enteredPassword, applicationName);
		this.webmailLogin = webmailLogin;
		this.webmailPassword = webmailPassword;
		// Runs last so it sees every field, including both webmail values.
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
		// Both passwords are printed as *** so this string can be logged without exposing them.
		return "WebmailImportRequest - login|password|webmailLogin|webmailPassword " + askerID + "|" + "***" + "|" + webmailLogin + "|" + "***";
	}

	/**
	 * Returns the webmail login.
	 * @return webmailLogin
	 */
	public String getWebmailLogin() {
		return webmailLogin;
	}

	/**
	 * Sets the webmail login.
	 * @param webmailLogin the webmail login
	 */
	public void setWebmailLogin(String webmailLogin) {
		this.webmailLogin = webmailLogin;
	}

	/**
	 * Returns the DES-encrypted webmail password.
	 * @return webmailPassword
	 */
	public String getWebmailPassword() {
		return webmailPassword;
	}

	/**
	 * Sets the DES-encrypted webmail password.
	 * @param webmailPassword the DES-encrypted webmail password
	 */
	public void setWebmailPassword(String webmailPassword) {
		this.webmailPassword = webmailPassword;
	}
}
