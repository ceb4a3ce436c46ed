/*
 * Asks the server to register one PaymentTransaction for the asker named by the inherited belmemex
 * name and passKey. Validation chains through PaymentTransactionRequest before adding the
 * transaction's own messages, and fromNodeTyped rebuilds the request from a DOM node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Ask server to register payment transaction for asker */

public class RegisterPaymentTransactionRequest extends PaymentTransactionRequest {

	private static final long serialVersionUID = -6340016236407578535L;
	public static final String REQUEST_ROOT_ELEMENT = RegisterPaymentTransactionRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 
	
	private PaymentTransaction transaction;

	// *************************    Methods   ***************************

	public static RegisterPaymentTransactionRequest fromNodeTyped(Node node){
		RegisterPaymentTransactionRequest obj = new RegisterPaymentTransactionRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (RegisterPaymentTransactionRequest)  ajustAccordingNode(obj, node);
		obj = (RegisterPaymentTransactionRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	
	
	public RegisterPaymentTransactionRequest() {
		super();
	}

	public RegisterPaymentTransactionRequest(String login, String password, String applicationName,
			String belmemexName, String passKey, PaymentTransaction transaction) {
		super(login, password, applicationName, belmemexName, passKey);
		this.transaction = transaction;
		// This constructor runs checkValidation once, after transaction is assigned; the parent
		// constructor does not call it.
		checkValidation();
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
		// Prints only askerID, a masked password and the transaction; belmemexName and passKey are
		// left out.
		return "RegisterPaymentTransactionRequest - login|password|transaction "  
				+ "" + askerID + "|" + "***"
				+ "|" + transaction;
	}

	@Override
	public List<String> validate() {
		List<String> errorList = super.validate();
		
		// A null transaction is not reported; only a present one contributes its own validate()
		// messages.
		if(transaction!=null){
			errorList.addAll(transaction.validate());
		}
		
		return errorList;
	}
	
	// ********************  Getters & setters ***************************** 
	
	public PaymentTransaction getTransaction() {
		return transaction;
	}
	public void setTransaction(PaymentTransaction transaction) {
		this.transaction = transaction;
	}

	public static PaymentTransactionRequest fromNode(Node node) {
		// Static, so it hides PaymentTransactionRequest.fromNode: a call through this class
		// returns a RegisterPaymentTransactionRequest under the parent type.
		return fromNodeTyped(node);
	}

	

	

}
