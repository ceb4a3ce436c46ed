package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the account info of a Belmemex user. */

public class GetAccountInfoRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 8794253516680977671L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetAccountInfoRequest.class.getSimpleName();

	/** The Belmemex name */
	private String belmemexName;

	/** The 2-letter language code */
	private String languageCode;

	/**
	 * Parsed requests skip checkValidation, so a bad belmemexName is not caught until validate is
	 * called.
	 */
	public static GetAccountInfoRequest fromNode(Node node) {
		GetAccountInfoRequest request = new GetAccountInfoRequest();
		request = (GetAccountInfoRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetAccountInfoRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetAccountInfoRequest() {
	}

	public GetAccountInfoRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName, String languageCode) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexName = belmemexName;
		this.languageCode = languageCode;
		// This runs after both fields are set, so the overridden validate checks the actual
		// belmemexName.
		checkValidation();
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
		return "GetAccountInfoRequest - login|password|belmemexName|languageCode " + askerID + "|" + "***" + "|" + belmemexName + "|" + languageCode;
	}

	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// Any non-empty result from BelmemexNameValidator becomes this one generic error, whatever
		// its messages. languageCode is not checked, so a code longer than two letters passes.
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		return errors;
	}

	/**
	 * Returns the Belmemex name.
	 * @return belmemexName
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	/**
	 * Sets the Belmemex name.
	 * @param belmemexName the Belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}

	/**
	 * Returns the 2-letter language code.
	 * @return languageCode
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets the 2-letter language code.
	 * @param languageCode the 2-letter language code
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
}
