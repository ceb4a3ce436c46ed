package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for adding a workspace.
 * */

public class AddWorkspaceResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 6619719537053737520L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = AddWorkspaceResponse.class.getSimpleName();

	/** The id of the new workspace */
	protected long wsID;

	/**
	 * Reads the status code and error first, then wsID. The fill is tied to
	 * AddWorkspaceResponse.class, not getClass(), so a subclass's own fields would not be read.
	 */
	public static AddWorkspaceResponse fromNode_2(Node node) {
		AddWorkspaceResponse response = new AddWorkspaceResponse();
		response = (AddWorkspaceResponse) SimpleResponse.fromNode(response, node);
		response = (AddWorkspaceResponse) RestoreUtils.fillFromNode(node, response, AddWorkspaceResponse.class);
		return response;
	}

	public AddWorkspaceResponse() {
	}

	/**
	 * Unlike the requests, no validation runs; wsID is stored whatever the status code.
	 */
	public AddWorkspaceResponse(int statusCode, String error, long wsID) {
		super(statusCode, error);
		this.wsID = wsID;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		return "AddWorkspaceResponse - statusCode|error|wsID " + statusCode + "|" + error + "|" + wsID;
	}

	/**
	 * Returns the id of the new workspace.
	 * @return wsID
	 */
	public long getWsID() {
		return wsID;
	}

	/**
	 * Sets the id of the new workspace.
	 * @param wsID the id of the new workspace
	 */
	public void setWsID(long wsID) {
		this.wsID = wsID;
	}
}
