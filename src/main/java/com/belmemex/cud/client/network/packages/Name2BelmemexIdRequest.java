/*
 * Request carrying one name to look up, nameToFind, alongside the login, password and application
 * name held by SimpleRequest. The full constructor normalizes the name and then runs
 * checkValidation, while fromNode rebuilds the request from a DOM node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Name2BelmemexIdRequest extends SimpleRequest{
	private static final long serialVersionUID = -7758351693806961272L;
	public static final String REQUEST_ROOT_ELEMENT = Name2BelmemexIdRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected String nameToFind; 
	
	// *************************    Methods   ***************************
	
	public static Name2BelmemexIdRequest fromNode(Node node){
		Name2BelmemexIdRequest obj = new Name2BelmemexIdRequest();
		// The new object passes first through ajustAccordingNode and then through
		// RestoreUtils.fillFromNode with its concrete class; each call returns the object used
		// next, hence the reassignments and casts.
		obj = (Name2BelmemexIdRequest)  ajustAccordingNode(obj, node);
		obj = (Name2BelmemexIdRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	

	public Name2BelmemexIdRequest() {
		super();
	}

	public Name2BelmemexIdRequest(String login, String password, String applicationName,
			String nameToFind) {
		super(login, password, applicationName);
		// Null becomes "" so that validate can call equals and length on it; a missing name is
		// then reported as the empty-name error.
		this.nameToFind = nameToFind == null ? "" : nameToFind;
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
		// The password is printed as *** rather than its value.
		return "Name2BelmemexIdRequest " + "login|password|nameToFind " + getAskerID() + "|"+ "***" + "|" + nameToFind;
	}


	@Override
	public List<String> validate() {
		List<String> errorList = super.validate();
		// At most one of the two checks fires: "" fails only the first, a 33-character name fails
		// only the second, and 1 to 32 characters pass. Precondition: nameToFind is non-null,
		// which only the four-argument constructor enforces.
		if( (nameToFind).equals(""))
			errorList.add("User name cannot be empty");

		if  ( nameToFind.length()> 32 )
			errorList.add( "User name cannot be more, than 32 chars" );

		return errorList;
	}

	// ********************  Getters & setters ***************************** 

	public String getNameToFind() {
		return nameToFind;
	}

	public void setNameToFind(String nameToFind) {
		this.nameToFind = nameToFind;
	}

	


}
