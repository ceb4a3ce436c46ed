/*
 * Request to remove several contacts at once, identified by an array of long ids, on top of
 * SimpleRequest's login, password and application name. It adds no validation of its own; fromNode
 * rebuilds it from a DOM node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RemoveContactListRequest extends SimpleRequest{
	private static final long serialVersionUID = 3789764344984246346L;
	public static final String REQUEST_ROOT_ELEMENT = RemoveContactListRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected long contactIds[]; 

	// *************************    Methods   ***************************
	public static RemoveContactListRequest fromNode(Node node){
		RemoveContactListRequest obj = new RemoveContactListRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (RemoveContactListRequest)  ajustAccordingNode(obj, node);
		obj = (RemoveContactListRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	

	public RemoveContactListRequest() {
		super();
	}

	public RemoveContactListRequest(String login, String password, String applicationName,
			long[] contactIds) {
		super(login, password, applicationName);
		// The caller's array reference is kept, not copied, so later changes to that array show up
		// in this request; the getter and setter share the array the same way.
		this.contactIds = contactIds;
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
		// Arrays.toString prints "null" for a null array and "[]" for an empty one, so neither
		// case throws here.
		return "RemoveContactListRequest - login|password|contactIds "
				+ "" + askerID + "|"
				+ "***" + "|" + Arrays.toString(contactIds);
	}


	@Override
	public List<String> validate() {
		// Only the inherited checks run, so a null or empty contactIds array passes.
		return super.validate();
	}

	// ********************  Getters & setters ***************************** 


	public long[] getContactIds() {
		return contactIds;
	}

	public void setContactIds(long[] contactIds) {
		this.contactIds = contactIds;
	}

}
