package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a user issue sent to the support, with screenshots attached. */

public class UserIssueRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 8538724618518693309L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = UserIssueRequest.class.getSimpleName();

	/** The subject */
	private String subject;

	/** The description */
	private String description;

	/** The workplace label */
	private String workplaceLabel;

	/** The current screen name */
	private String currentScreenName;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then the four text fields, into
	 * the same object.
	 */
	public static UserIssueRequest fromNode(Node node) {
		UserIssueRequest request = new UserIssueRequest();
		request = (UserIssueRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (UserIssueRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here.
	 */
	public UserIssueRequest() {
	}

	/**
	 * All four text fields are set before checkValidation. validate is not overridden, so none of
	 * them is checked in this class, and null or empty values pass.
	 */
	public UserIssueRequest(String enteredLogin, String enteredPassword, String applicationName, String subject, String description, String workplaceLabel, String currentScreenName) {
		super(enteredLogin, enteredPassword, applicationName);
		this.subject = subject;
		this.description = description;
		this.workplaceLabel = workplaceLabel;
		this.currentScreenName = currentScreenName;
		checkValidation();
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	/**
	 * The element name is the simple class name, so renaming the class changes the XML exchanged.
	 */
	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// Subject and description are printed in full, so the output grows with the description.
		// Only the password is replaced by ***.
		return "UserIssueRequest - login|password|subject|description|workplaceLabel|currentScreenName " + askerID + "|" + "***" + "|" + subject + "|" + description + "|" + workplaceLabel + "|" + currentScreenName;
	}

	/**
	 * Returns the subject.
	 * @return subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the subject.
	 * @param subject the subject
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Returns the description.
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 * @param description the description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the workplace label.
	 * @return workplaceLabel
	 */
	public String getWorkplaceLabel() {
		return workplaceLabel;
	}

	/**
	 * Sets the workplace label.
	 * @param workplaceLabel the workplace label
	 */
	public void setWorkplaceLabel(String workplaceLabel) {
		this.workplaceLabel = workplaceLabel;
	}

	/**
	 * Returns the current screen name.
	 * @return currentScreenName
	 */
	public String getCurrentScreenName() {
		return currentScreenName;
	}

	/**
	 * Sets the current screen name.
	 * @param currentScreenName the current screen name
	 */
	public void setCurrentScreenName(String currentScreenName) {
		this.currentScreenName = currentScreenName;
	}
}
