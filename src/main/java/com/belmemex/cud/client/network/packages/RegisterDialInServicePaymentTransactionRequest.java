/*
 * Payment-transaction registration that also carries DialInServiceDetails. It reuses the
 * RegisterPaymentTransactionRequest chain for fields and validation, adds phone-number checks, and
 * names its XML sub-root after this class. The static fromNodeTyped hides the parent's, so a call
 * through this class yields this type.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** DialInService registration */
public class RegisterDialInServicePaymentTransactionRequest extends
		RegisterPaymentTransactionRequest {
     
	private static final long serialVersionUID = 8076713618382367275L;
	/**
	 * Hides the parent constant of the same name; getSubRootElementName below returns this one.
	 */
	public static final String REQUEST_ROOT_ELEMENT = RegisterDialInServicePaymentTransactionRequest.class.getSimpleName();

	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, getClass());
	}

	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}


	public static RegisterDialInServicePaymentTransactionRequest fromNodeDialIn(
			Node node) {
		RegisterDialInServicePaymentTransactionRequest request = new RegisterDialInServicePaymentTransactionRequest();
		// SimpleRequest.ajustAccordingNode is applied before RestoreUtils.fillFromNode with this
		// class; each returned object replaces the current one.
		request = (RegisterDialInServicePaymentTransactionRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (RegisterDialInServicePaymentTransactionRequest) RestoreUtils.fillFromNode(node, request, request.getClass());
		return request;
	}

	// ********************  Complex message body  ***************************** 

	private DialInServiceDetails dialInService;

	// *************************    Methods   ***************************

	public RegisterDialInServicePaymentTransactionRequest() {
		super();
	}

	public RegisterDialInServicePaymentTransactionRequest(String login,
			String password, String applicationName, String belmemexName,
			String passKey, PaymentTransaction transaction,
			DialInServiceDetails dialInService) {
		super(login, password, applicationName, belmemexName, passKey, transaction);
		this.dialInService = dialInService;
		// The superclass constructor already called checkValidation before dialInService was
		// assigned; this second call comes after the assignment.
		checkValidation();
	}




	public void setDialInService(DialInServiceDetails dialInService) {
		this.dialInService = dialInService;
	}
	public DialInServiceDetails getDialInService() {
		return dialInService;
	}

	@Override
	public List<String> validate() {
		List<String> errorList = super.validate();

		// A null dialInService adds no errors. A non-null one must return a non-null phone number,
		// whose validate() messages are appended after the inherited ones.
		if(dialInService!= null){
			errorList.addAll(dialInService.getPhoneNumber().validate());
		}

		return errorList;
	}

	public static RegisterPaymentTransactionRequest fromNodeTyped(Node node) {
		// Static, so a lookup through this class reaches fromNodeDialIn instead of the parent's
		// builder.
		return fromNodeDialIn(node);
	}




}
