package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the countries of the dial-in service. */

public class SupportedCountriesRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -3926551460259520805L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = SupportedCountriesRequest.class.getSimpleName();

	/** The language code */
	private String languageCode;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then languageCode, into the
	 * same object.
	 */
	public static SupportedCountriesRequest fromNode(Node node) {
		SupportedCountriesRequest request = new SupportedCountriesRequest();
		request = (SupportedCountriesRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (SupportedCountriesRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here.
	 */
	public SupportedCountriesRequest() {
	}

	/**
	 * languageCode is not checked in this class. Only the checks of SimpleRequest run in
	 * checkValidation.
	 */
	public SupportedCountriesRequest(String enteredLogin, String enteredPassword, String applicationName, String languageCode) {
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
		// The password is never printed; *** appears in its place.
		return "SupportedCountriesRequest - login|password|languageCode " + askerID + "|" + "***" + "|" + languageCode;
	}

	/**
	 * Returns the language code.
	 * @return languageCode
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets the language code.
	 * @param languageCode the language code
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
}
