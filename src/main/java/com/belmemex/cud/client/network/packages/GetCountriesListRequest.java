package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query of getting a list of countries. */

public class GetCountriesListRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -7298067002031112270L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetCountriesListRequest.class.getSimpleName();

	/** The 2-letter language code */
	private String languageCode;

	/**
	 * Common fields are read first, then languageCode is filled by reflection. checkValidation is
	 * not called, so a node without a language code still gives a request.
	 */
	public static GetCountriesListRequest fromNode(Node node) {
		GetCountriesListRequest request = new GetCountriesListRequest();
		request = (GetCountriesListRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetCountriesListRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetCountriesListRequest() {
	}

	/**
	 * languageCode is assigned before checkValidation so validation sees the whole request. The
	 * superclass constructor cannot see it.
	 */
	public GetCountriesListRequest(String enteredLogin, String enteredPassword, String applicationName, String languageCode) {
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
		// The password is masked and the language code is printed as stored, including null.
		return "GetCountriesListRequest - login|password|languageCode " + askerID + "|" + "***" + "|" + languageCode;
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
