/*
 * Common request body for payment operations, adding the asker's belmemex name and passKey to
 * SimpleRequest's login, password and application name. RegisterPaymentTransactionRequest builds
 * on it, and its validate chains super.validate() so these checks run first.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Base request for all payment transactions */
public class PaymentTransactionRequest extends SimpleRequest {
	private static final long serialVersionUID = -644222812401253808L;
	public static final String REQUEST_ROOT_ELEMENT = PaymentTransactionRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	/** Asker belmemex name */
	private String belmemexName;

	/** Asker passKey */
	private String passKey;

	// *************************    Methods   ***************************
	public static PaymentTransactionRequest fromNode(Node node){
		PaymentTransactionRequest obj = new PaymentTransactionRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode, and the object returned
		// by each call replaces the current one.
		obj = (PaymentTransactionRequest)  ajustAccordingNode(obj, node);
		obj = (PaymentTransactionRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	


	public PaymentTransactionRequest() {
		super();
	}


	public PaymentTransactionRequest(String login, String password, String applicationName, 	String belmemexName, String passKey) {
		// This constructor does not call checkValidation; RegisterPaymentTransactionRequest calls
		// it once its own transaction field is set.
		super(login, password, applicationName);
		this.belmemexName = belmemexName;
		this.passKey = passKey;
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
		// Both the password and passKey are masked as ***.
		return "PaymentTransactionRequest - login|password|belmemexName|passKey "+ "" + askerID + "|" + "***" + "|" + belmemexName + "|" + "***";
	}


	@Override
	public List<String> validate() {
		List<String> errorList = super.validate();

		// Only whether the validator returned any entries matters; its own messages are replaced
		// here by one generic message.
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errorList.add("Incorrect parameter belmemexName");
		}


		// The null check and the blank check exclude each other, so at most one passKey message is
		// added: null gives "is null", and "   " trims to length 0 and gives "empty".
		if (passKey == null) {
			errorList.add("Incorrect parameter passKey: is null");
		}

		if (passKey != null && passKey.trim().length() == 0) {
			errorList.add("Incorrect parameter passKey: empty");
		}


		return errorList;
	}


	// ********************  Getters & setters ***************************** 



	public String getBelmemexName() {
		return belmemexName;
	}


	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}


	public void setPassKey(String passKey) {
		this.passKey = passKey;
	}

	public String getPassKey() {
		return passKey;
	}




}
