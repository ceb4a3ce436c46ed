/*
 * Request for password recovery for a registered e-mail address, on top of SimpleRequest's login,
 * password and application name. The full constructor normalizes the address and runs
 * checkValidation, and validate applies plain string checks to it.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RecoverPasswordRequest extends SimpleRequest{
	private static final long serialVersionUID = -2050544647398479921L;
	public static final String REQUEST_ROOT_ELEMENT = RecoverPasswordRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected String registeredEMail; 
	
	// *************************    Methods   ***************************
	

	public String getRegisteredEMail() {
		return registeredEMail;
	}

	public static RecoverPasswordRequest fromNode(Node node){
		RecoverPasswordRequest obj = new RecoverPasswordRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (RecoverPasswordRequest)  ajustAccordingNode(obj, node);
		obj = (RecoverPasswordRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	


	public RecoverPasswordRequest() {
		super();
	}

	public RecoverPasswordRequest(String login, String password, String applicationName, String registeredEMail) {
		super(login, password, applicationName);
		// Null becomes "" so the string checks in validate can run; such a request then reports
		// both the empty error and the format error.
		this.registeredEMail = registeredEMail == null ? "" : registeredEMail;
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
		return "RecoverPasswordRequest " + "login|password|registeredEMail " + getAskerID() + "|"+ "***" + "|" + registeredEMail;
	}


	@Override
	public List<String> validate() {
		List<String> errorList = super.validate();
		if( (registeredEMail).equals(""))
			errorList.add("registeredEMail cannot be empty");
	
		//****** e-mail validations *********
				
				
				if( !(registeredEMail.indexOf("@") != -1
								&& registeredEMail.indexOf(".") != -1
								&& registeredEMail.indexOf("@") < registeredEMail.lastIndexOf("."))
					) 
				errorList.add("Source email format is incorrect");
				
		
				//******* e-mail length limits check ********
				
				if(( registeredEMail.length()  >  100   )) {
					// The length is checked independently of format, so a malformed 101-character
					// address gets both messages.
					errorList.add("Source email length cannot be more, than 100 chars");
				}
				
				return errorList;

	}

	// ********************  Getters & setters ***************************** 



	public void setRegisteredEMail(String registeredEMail) {
		this.registeredEMail = registeredEMail;
	}

	

}
