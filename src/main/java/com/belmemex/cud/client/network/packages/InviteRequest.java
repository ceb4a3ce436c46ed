/*
 * Invites users, named in an array, to a workspace given by a long ID. It is parsed from a node
 * through SimpleRequest.ajustAccordingNode and RestoreUtils.fillFromNode and stored through
 * RestoreUtils.storeToXML. The full constructor rejects a null array before assigning the fields
 * and calling checkValidation.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InviteRequest extends SimpleRequest {
	public static InviteRequest fromNode (Node node) {			
		InviteRequest result =  (InviteRequest)SimpleRequest.ajustAccordingNode(new InviteRequest(), node);
		return (InviteRequest)RestoreUtils.fillFromNode(node, result, result.getClass());
	}
	
	/** Id for serialization. */
	private static final long serialVersionUID = 2591176870473597466L;
	/** The name of request root element (class name without package path). */
	public static final String REQUEST_ROOT_ELEMENT = InviteRequest.class.getSimpleName();
	
	/** Names of users, who the request sent to */
	protected String inviterIDs[];
	
	/** ID of current workspace */
	protected long workspace;
		
	public InviteRequest() {}
	
	/** There is test of not null inviterID in this constructor. */
	public InviteRequest(String enteredLogin, String enteredPassword, String applicationName, String inviterIDs[], long workspace) {
		super(enteredLogin, enteredPassword, applicationName);
		// The superclass constructor has already run when this throws, and no field of this class
		// is set yet.
		if (inviterIDs==null)
			throw new NullPointerException("The list of invited users cannot be null");
		
		this.inviterIDs = inviterIDs;
		this.workspace = workspace;
		super.checkValidation();
	}

	public String[] getInviterIDs() {
		return inviterIDs;
	}

	public long getWorkspace() {
		return workspace;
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
		String result;
		result = "InviteRequest - login|password|inviterID|workspace "+askerID+"|"+"***"+"|";
		// Each name is followed by a space before the workspace part, so {"a", "b"} with workspace
		// 7 ends as "a b |7".
		for (int i=0; i<inviterIDs.length; i++)
			result+=inviterIDs[i] + " ";
		
		result+="|" + workspace;
		
		return result;
	}

	@Override
	public List<String> validate() {
		List<String> vr = super.validate();
		// A null array and an empty array give the same message, and the loop below then does
		// nothing.
		if (inviterIDs==null || inviterIDs.length==0)
			vr.add("Users for invitation list cannot be empty");
		// The null test in the condition keeps the loop from running on an array left null by the
		// setter or the no-argument constructor. Each break stops at the first bad name, so at
		// most one name message is added.
		for (int i=0; inviterIDs!=null && i<inviterIDs.length; i++) { 
			if (inviterIDs[i]==null) {
				vr.add("Any of names of users for invitation cannot be null");
				break;
			}
			if (inviterIDs[i].equals("")) {
				vr.add("Any of names of users for invitation cannot be empty");
				break;
			}
			// Names of 30 characters pass and 31 fail. For {"bob", "", null} only the empty
			// message appears, since the loop stops at index 1 before reaching the null.
			if (inviterIDs[i].length()>30) {
				vr.add("Any of names of users for invitation cannot be more, than 30 chars");
				break;
			}
				
		}
		return vr;			
	}

	public void setInviterIDs(String[] inviterIDs) {
		this.inviterIDs = inviterIDs;
	}

	public void setWorkspace(long workspace) {
		this.workspace = workspace;
	}
	
	
}
