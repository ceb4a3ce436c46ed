/*
 * Answers an invitation, carrying whether it is accepted and the ID of the workspace concerned.
 * Reading from a node goes through SimpleRequest.ajustAccordingNode and then
 * RestoreUtils.fillFromNode, and writing goes through RestoreUtils.storeToXML. validate extends
 * the superclass's list of problems with a workspace check.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InviteAnswerRequest extends SimpleRequest {
	public static InviteAnswerRequest fromNode (Node node) {			
		InviteAnswerRequest result =  (InviteAnswerRequest)SimpleRequest.ajustAccordingNode(new InviteAnswerRequest(), node);
		return (InviteAnswerRequest)RestoreUtils.fillFromNode(node, result, result.getClass());
	}
	
	/** Id for serialization. */
	private static final long serialVersionUID = -6474397695814904933L;
	/** The name of request root element (class name without package path). */
	public static final String REQUEST_ROOT_ELEMENT = InviteAnswerRequest.class.getSimpleName();
	
	/** true, if invitation accepted */
	protected boolean acceptInvitation;
	
	/** New workspace ID  */
	protected long workspaceID;	
	
	public InviteAnswerRequest() {}
		
	public InviteAnswerRequest(String enteredLogin, String enteredPassword, 
			String applicationName, boolean acceptInvitation, long workspace) {
		super(enteredLogin, enteredPassword, applicationName);
		this.acceptInvitation = acceptInvitation;
		// The constructor's workspace argument is stored as workspaceID, the field that validate
		// checks.
		workspaceID = workspace;
		super.checkValidation();
	}

	public boolean isAcceptInvitation() {
		return acceptInvitation;
	}

	public long getWorkspaceID() {
		return workspaceID;
	}

	@Override
	protected void writeChildToXML(Document doc, Element rootElement) {
		RestoreUtils.storeToXML(doc, rootElement, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}
	
	public List<String> validate() {
		List<String> vr = super.validate();
		// Only positive IDs pass, so an instance left at the default 0 by the no-argument
		// constructor is reported; acceptInvitation has no check.
		if (workspaceID<=0)
			vr.add("Workspace id cannot be <=0");
		return vr;			
	}	
	
	public String toString() {
		// Prints the asker ID and a fixed mask instead of the password, then the answer and the
		// workspace, giving for example "...|***|true|42".
		StringBuffer sb = new StringBuffer("InviteAnswerRequest - login|password|acceptInvitation|workspaceID "+askerID+"|"+"***"+"|");

		sb.append(acceptInvitation);
		sb.append("|");	
		
		sb.append(workspaceID);
		
		return sb.toString();
	}

	public void setAcceptInvitation(boolean acceptInvitation) {
		this.acceptInvitation = acceptInvitation;
	}

	public void setWorkspaceID(long workspaceID) {
		this.workspaceID = workspaceID;
	}
	

}
