/*
 * Asks for an invitation reminder for one invitee, named by a user name. It is read from a node
 * through SimpleRequest.ajustAccordingNode and RestoreUtils.fillFromNode, and written through
 * RestoreUtils.storeToXML. validate adds a null check and a length check of the invitee name to
 * the superclass's list of problems.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InvitationReminderRequest extends SimpleRequest {
	public static InvitationReminderRequest fromNode (Node node) {			
		InvitationReminderRequest result =  (InvitationReminderRequest)SimpleRequest.ajustAccordingNode(new InvitationReminderRequest(), node);
		return (InvitationReminderRequest)RestoreUtils.fillFromNode(node, result, result.getClass());
	}
	
	/** Id for serialization. */
	private static final long serialVersionUID = -6454510281119366570L;
	/** The name of request root element (class name without package path). */
	public static final String REQUEST_ROOT_ELEMENT = InvitationReminderRequest.class.getSimpleName();
		
	/** Belmemex user name of the invitee */
	protected String inviteeBelmemexName;
	
	
	public InvitationReminderRequest() {}
		
	public InvitationReminderRequest(String enteredLogin, String enteredPassword, 
			String applicationName, String inviteeBelmemexName) {
		super(enteredLogin, enteredPassword, applicationName);
		this.inviteeBelmemexName = inviteeBelmemexName;
		// Called after the invitee name is set, so the check sees the argument given rather than
		// null.
		super.checkValidation();
	}

	@Override
	protected void writeChildToXML(Document doc, Element rootElement) {
		RestoreUtils.storeToXML(doc, rootElement, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer("InvitationReminderRequest - login|password|inviteeBelmemexName ");
		sb.append(askerID);
		sb.append("|");
		// The password itself is never printed; a fixed mask replaces it between the asker ID and
		// the invitee name.
		sb.append("***");
		sb.append("|");
		sb.append(inviteeBelmemexName);

		return sb.toString();
	}		
	
	/** Checks the request arguments and returns the list of found problems */
	@Override
	public List<String> validate() {
		List<String> result = super.validate();
		// The else keeps length() from running on null. Lengths 6 through 32 pass, so a
		// 5-character name and a 33-character name each add the length message.
		if (inviteeBelmemexName == null)
			result.add("Parameter inviteeBelmemexName cannot be null");
		else if (this.inviteeBelmemexName.length() <6 || this.inviteeBelmemexName.length() > 32)
			result.add("Parameter inviteeBelmemexName length should be at least 6 and not more 32 characters");
		
		return result;
	}

	public String getInviteeBelmemexName() {
		return inviteeBelmemexName;
	}

	public void setInviteeBelmemexName(String inviteeBelmemexName) {
		this.inviteeBelmemexName = inviteeBelmemexName;
	}	
	
	
}
