package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for adding a workspace. */

public class AddWorkspaceRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3009275656086777344L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AddWorkspaceRequest.class.getSimpleName();

	/** The workspace name */
	private String workspaceName;

	/**
	 * Base fields come from the node first, then workspaceName; no validation runs here.
	 */
	public static AddWorkspaceRequest fromNode(Node node) {
		AddWorkspaceRequest request = new AddWorkspaceRequest();
		request = (AddWorkspaceRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AddWorkspaceRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AddWorkspaceRequest() {
	}

	public AddWorkspaceRequest(String enteredLogin, String enteredPassword, String applicationName, String workspaceName) {
		super(enteredLogin, enteredPassword, applicationName);
		this.workspaceName = workspaceName;
		// With no validate override, only the inherited checks run; a null or empty workspaceName
		// is not rejected by this class.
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
		// The password is masked; the workspace name prints as is.
		return "AddWorkspaceRequest - login|password|workspaceName " + askerID + "|" + "***" + "|" + workspaceName;
	}

	/**
	 * Returns the workspace name.
	 * @return workspaceName
	 */
	public String getWorkspaceName() {
		return workspaceName;
	}

	/**
	 * Sets the workspace name.
	 * @param workspaceName the workspace name
	 */
	public void setWorkspaceName(String workspaceName) {
		this.workspaceName = workspaceName;
	}
}
