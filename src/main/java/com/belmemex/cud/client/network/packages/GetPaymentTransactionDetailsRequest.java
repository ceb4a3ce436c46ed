package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for getting detailed information about the 
 * transaction of payment for a specified identifier.
 * @see GetPaymentTransactionDetailsResponse*/


public class GetPaymentTransactionDetailsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6454510333399377779L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetPaymentTransactionDetailsRequest.class.getSimpleName();
	
	/** Transaction ID to receive information.*/
	private String paymentTransactionId;
	/** 2-letter ISO-639-1 language code.*/
	private String languageCode;
	
	/**
	 * Common fields come from SimpleRequest.ajustAccordingNode. RestoreUtils then fills
	 * paymentTransactionId and languageCode.
	 */
	public static GetPaymentTransactionDetailsRequest fromNode(Node node) {
		GetPaymentTransactionDetailsRequest request = new GetPaymentTransactionDetailsRequest();
		request =(GetPaymentTransactionDetailsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetPaymentTransactionDetailsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());
		return request; 
	}

	public GetPaymentTransactionDetailsRequest() {
	}
	
	public GetPaymentTransactionDetailsRequest(String belmemexId, String password, String applicationName, String paymentTransactionId, String languageCode) {
		super(belmemexId, password, applicationName);
		this.paymentTransactionId = paymentTransactionId;
		this.languageCode = languageCode;
		// Called after both fields are assigned, so validate checks the values passed in.
		super.checkValidation();
	}
	
	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());		
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// The password is masked; both parameters are printed as stored.
		return "GetPaymentTransactionDetailsRequest - login|password|paymentTransactionId|languageCode " + askerID + "|" + "***" + "|" 
		       + paymentTransactionId + "|" + languageCode;
	}
	
	/**
	 * If parameter paymentTransactionId is missing, an error is added.
	 * If paymentTransactionId does not represent an valid Long format, an error is added.
	 * If 2-letter ISO code is not correct, an error is added.
	 */
	@Override
	public List<String> validate() {
		List<String> errors =  super.validate();
		// A null id gets its own message. The parse below is skipped for null, so a missing id
		// yields one error, not two.
		if (paymentTransactionId == null) {
			errors.add("Incorrect parameter paymentTransactionId: is null");
		}
		if (paymentTransactionId != null) {
			try {
				// The value is discarded; only parsability matters. "42", "-7" and "+7" pass. "",
				// " 42", "12a" and "9223372036854775808" (one above Long.MAX_VALUE) fail.
				Long.parseLong(paymentTransactionId);
			} catch (NumberFormatException e) {
				errors.add("Incorrect parameter paymentTransactionId. String does not contain a parsable Long");
			}
		}
		
		// A null code is accepted. A non-null one must be exactly 2 chars: "en" passes, "eng" and
		// "" fail. The characters themselves are not checked.
		if ((languageCode != null) && (languageCode.length() != 2)) {
			errors.add("Incorrect parameter languageCode. Must by 2 chars iso code.");
		}
		return errors;
	}


	/**
	 * Returns a transaction Id.
	 * @return transaction Id
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}

	/**
	 * Sets a transaction Id.
	 * @param paymentTransactionId transaction Id
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}

	/**
	 * Returns 2-letter ISO code for localization text data in the descriptions.
	 * @return 2-letter ISO code
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets 2-letter ISO code for localization text data in the descriptions.
	 * @param languageCode 2-letter ISO code
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	
}
