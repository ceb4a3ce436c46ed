package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query of getting a list of available currencies. */

public class GetCurrenciesListRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 7265586682887691036L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetCurrenciesListRequest.class.getSimpleName();

	/** The 2-letter language code */
	private String languageCode;

	/**
	 * Common fields come first, then languageCode. A request built this way skips checkValidation,
	 * unlike the full constructor.
	 */
	public static GetCurrenciesListRequest fromNode(Node node) {
		GetCurrenciesListRequest request = new GetCurrenciesListRequest();
		request = (GetCurrenciesListRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetCurrenciesListRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetCurrenciesListRequest() {
	}

	/**
	 * languageCode must be set before checkValidation runs, so the order of these two lines
	 * matters.
	 */
	public GetCurrenciesListRequest(String enteredLogin, String enteredPassword, String applicationName, String languageCode) {
		super(enteredLogin, enteredPassword, applicationName);
		this.languageCode = languageCode;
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
		// The password is masked. The language code and askerID are printed as stored.
		return "GetCurrenciesListRequest - login|password|languageCode " + askerID + "|" + "***" + "|" + languageCode;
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
