/*
 * Request to remove one contact by its long id, on top of SimpleRequest's login, password and
 * application name. The full constructor sets the id and runs checkValidation, and fromNode
 * rebuilds the request from a DOM node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RemoveContactRequest extends SimpleRequest{
	private static final long serialVersionUID = 6512296696091346010L;
	public static final String REQUEST_ROOT_ELEMENT = RemoveContactRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected long contactId;

	// *************************    Methods   ***************************
	
	public static RemoveContactRequest fromNode(Node node){
		RemoveContactRequest obj = new RemoveContactRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (RemoveContactRequest)  ajustAccordingNode(obj, node);
		obj = (RemoveContactRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}		

	public RemoveContactRequest() {
		super();
	}

	public RemoveContactRequest(String login, String password, String applicationName, long contactId) {
		super(login, password, applicationName);
		// Any long is accepted, including 0 and negative values; the no-argument constructor
		// leaves contactId at 0.
		this.contactId = contactId;
		super.checkValidation();
	}

	@Override
	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, this.getClass());
		
	}
	

	
	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}


	@Override
	public String toString() {
		return "RemoveContactRequest - login|password|contactId "
				+ "" + askerID + "|"
				+ "***" + "|" + contactId;
	}


	@Override
	public List<String> validate() {
		// There is no id check of its own; only the inherited checks run.
		return super.validate();
	}

	// ********************  Getters & setters ***************************** 


	public long getContactId() {
		return contactId;
	}

	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	
}
