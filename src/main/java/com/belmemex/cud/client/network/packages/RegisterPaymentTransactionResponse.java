/*
 * Server reply to a payment transaction registration: SimpleResponse's status code and error text
 * plus the registered transaction's id. It also defines negative status codes specific to this
 * reply. fromNodeTyped runs SimpleResponse.fromNode before RestoreUtils.fillFromNode, and fromNode
 * returns that same result typed as SimpleResponse.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Response to a payment transaction registration */
public class RegisterPaymentTransactionResponse extends SimpleResponse {
	
	/** Account reached spent money limit */
	public static final int STATUS_ACCOUNT_REACHED_SPENT_MONEY_LIMIT =-65520;

	/** Account balance is greater then buying limit */
	public static final int STATUS_ACCOUNT_BALANCE_GREATER_THEN_BUY_LIMIT =-65519;
	
	
	/**
	 * The five codes in this class are distinct negative ints spaced unevenly, so no single range
	 * test covers them; each must be compared by its own constant.
	 */
	public static final int STATUS_PHONE_NUMBER_IS_NOT_AVAILABLE_FOR_SUBSCRIBTION =-65508;
	/**  Operation cannot be done because transactions hasn't resolved */
	public static final int STATUS_UNRESOLVED_TRANSACTIONS_ERR =-65507;	
	/** Belmemex DialIn Service Extention is not allowed exception error status code */
	public static final int STATUS_DIALIN_SERVICE_EXTENTION_NOTALLOWED_ERR =-65505;
	
	private static final long serialVersionUID = -6276563252093612866L;
	public static final String RESPONSE_ROOT_ELEMENT =  RegisterPaymentTransactionResponse.class.getSimpleName();
	
	// ********************  Complex message body  ***************************** 
	
	/** Id of the registered payment transaction */
	private String paymentTransactionId;
	
	// *************************    Methods   ***************************
	public static SimpleResponse fromNode( Node node ) {
		// Delegates to fromNodeTyped and returns the typed instance under the SimpleResponse type.
		return fromNodeTyped(node);
	}	
	
	public static RegisterPaymentTransactionResponse fromNodeTyped(Node node){
		RegisterPaymentTransactionResponse obj = new RegisterPaymentTransactionResponse();
		// SimpleResponse.fromNode is given the new object first, then RestoreUtils.fillFromNode
		// with this class; each call's returned object replaces the current one.
		obj = (RegisterPaymentTransactionResponse)  SimpleResponse.fromNode(obj, node);
		obj = (RegisterPaymentTransactionResponse) RestoreUtils.fillFromNode(node, obj, RegisterPaymentTransactionResponse.class);
		return obj;
	}	
		
	public RegisterPaymentTransactionResponse() {
		super();
	}

	public RegisterPaymentTransactionResponse( int statusCode, String error, String paymentTransactionId ) {
		super(statusCode, error);
		// Stored as given; unlike Name2BelmemexIdResponse, null is not turned into "", so toString
		// can print "null".
		this.paymentTransactionId = paymentTransactionId;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, this.getClass());
		
	}
	@Override
	public String toString() {
		return "RegisterPaymentTransactionResponse - statusCode|error|paymentTransactionId "
				+ "" + statusCode + "|" + error
				+ "|" + paymentTransactionId ;
	}

	// ********************  Getters & setters ***************************** 


	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}

	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}



}
