package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for adding contacts of a social network. */

public class AddSNContactsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 7961462916769831879L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AddSNContactsRequest.class.getSimpleName();

	/** The social network id */
	private long networkId;

	/** The login in the social network */
	private String socialNetworkLogin;

	/** The password in the social network */
	private String socialNetworkPassword;

	/** The contacts to add */
	private SocialContact[] contacts;

	/** The subject of the invitation */
	private String subject;

	/** The body of the invitation */
	private String body;

	/**
	 * Fills the base fields first, then the network id, network credentials, contacts and
	 * invitation text; no validation runs on this path.
	 */
	public static AddSNContactsRequest fromNode(Node node) {
		AddSNContactsRequest request = new AddSNContactsRequest();
		request = (AddSNContactsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AddSNContactsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AddSNContactsRequest() {
	}

	public AddSNContactsRequest(String enteredLogin, String enteredPassword, String applicationName, long networkId, String socialNetworkLogin, String socialNetworkPassword, SocialContact[] contacts, String subject, String body) {
		super(enteredLogin, enteredPassword, applicationName);
		this.networkId = networkId;
		this.socialNetworkLogin = socialNetworkLogin;
		this.socialNetworkPassword = socialNetworkPassword;
		this.contacts = contacts;
		this.subject = subject;
		this.body = body;
		// Runs after every field is set. With no validate override, the network id, credentials,
		// contacts and invitation text are not checked by this class.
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
		// Both the account password and socialNetworkPassword print as ***; the social network
		// login, subject and body appear in full.
		return "AddSNContactsRequest - login|password|networkId|socialNetworkLogin|socialNetworkPassword|contacts|subject|body " + askerID + "|" + "***" + "|" + networkId + "|" + socialNetworkLogin + "|" + "***" + "|" + Arrays.toString(contacts) + "|" + subject + "|" + body;
	}

	/**
	 * Returns the social network id.
	 * @return networkId
	 */
	public long getNetworkId() {
		return networkId;
	}

	/**
	 * Sets the social network id.
	 * @param networkId the social network id
	 */
	public void setNetworkId(long networkId) {
		this.networkId = networkId;
	}

	/**
	 * Returns the login in the social network.
	 * @return socialNetworkLogin
	 */
	public String getSocialNetworkLogin() {
		return socialNetworkLogin;
	}

	/**
	 * Sets the login in the social network.
	 * @param socialNetworkLogin the login in the social network
	 */
	public void setSocialNetworkLogin(String socialNetworkLogin) {
		this.socialNetworkLogin = socialNetworkLogin;
	}

	/**
	 * Returns the password in the social network.
	 * @return socialNetworkPassword
	 */
	public String getSocialNetworkPassword() {
		// Returns the password as plain text; only toString masks it.
		return socialNetworkPassword;
	}

	/**
	 * Sets the password in the social network.
	 * @param socialNetworkPassword the password in the social network
	 */
	public void setSocialNetworkPassword(String socialNetworkPassword) {
		this.socialNetworkPassword = socialNetworkPassword;
	}

	/**
	 * Returns the contacts to add.
	 * @return contacts
	 */
	public SocialContact[] getContacts() {
		return contacts;
	}

	/**
	 * Sets the contacts to add.
	 * @param contacts the contacts to add
	 */
	public void setContacts(SocialContact[] contacts) {
		this.contacts = contacts;
	}

	/**
	 * Returns the subject of the invitation.
	 * @return subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the subject of the invitation.
	 * @param subject the subject of the invitation
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Returns the body of the invitation.
	 * @return body
	 */
	public String getBody() {
		return body;
	}

	/**
	 * Sets the body of the invitation.
	 * @param body the body of the invitation
	 */
	public void setBody(String body) {
		this.body = body;
	}
}
