/*
 * Request to register the user details in a BelmemexUserInfo, flagged by registerNew, together
 * with SimpleRequest's login, password and application name. validate passes the user-info checks
 * to BelmemexUserInfo with a flag derived from the asker password.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RegisterRequest extends SimpleRequest{
	private static final long serialVersionUID = -6723854040773612611L;
	public static final String REQUEST_ROOT_ELEMENT = RegisterRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected boolean registerNew;  

	protected BelmemexUserInfo infoToRegister; 
	
	// *************************    Methods   ***************************

	public static RegisterRequest fromNode(Node node){
		RegisterRequest obj = new RegisterRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (RegisterRequest)  ajustAccordingNode(obj, node);
		obj = (RegisterRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	

	public RegisterRequest() {
		super();
	}

	public RegisterRequest(String login, String password, String applicationName,
			boolean registerNew, BelmemexUserInfo infoToRegister) {
		super(login, password, applicationName);
		// The exception is thrown before any field is set, so on this path infoToRegister is
		// non-null when checkValidation runs below.
		if(infoToRegister == null) throw new NullPointerException("Info for registration cannot be null");
		this.infoToRegister = infoToRegister;
		this.registerNew = registerNew;

		super.checkValidation();
	}

	public BelmemexUserInfo getInfoToRegister() {
		return infoToRegister;
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, this.getClass());
	}
	

	@Override
	public String toString() {
		// The password is masked, and infoToRegister is printed through its own toString.
		return "RegisterRequest - login|password|registerNew|infoToRegister "
				+ "" + askerID
				+ "|" + "***" + "|" + registerNew + "|" + infoToRegister;
	}


	@Override
	public List<String> validate() {
		List<String> ret = super.validate();
		// The flag is true only when the asker password is "" or "sys": "sys" passes true and
		// "secret" passes false. Precondition: askerPassword and infoToRegister are non-null; only
		// the five-argument constructor enforces the latter.
		ret.addAll(infoToRegister.validate( askerPassword.equals( "" ) || askerPassword.equals( "sys" ) ));
		return ret;
	}
	
	// ********************  Getters & setters ***************************** 

	public boolean isRegisterNew() {
		return registerNew;
	}

	public void setInfoToRegister(BelmemexUserInfo infoToRegister) {
		this.infoToRegister = infoToRegister;
	}

	public void setRegisterNew(boolean registerNew) {
		this.registerNew = registerNew;
	}

}
