package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query of gettings a list of available languages. */

public class GetLanguagesListRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6350198385151707482L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetLanguagesListRequest.class.getSimpleName();

	/** 2-letter ISO-639-1 language code.*/
	private String languageCode;

	/**
	 * SimpleRequest.ajustAccordingNode applies the common request fields first, then RestoreUtils
	 * fills languageCode. The runtime class is passed rather than a class literal.
	 */
	public static GetLanguagesListRequest fromNode(Node node) {
		GetLanguagesListRequest request = new GetLanguagesListRequest();
		request = (GetLanguagesListRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetLanguagesListRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request; 
	}
	
	public GetLanguagesListRequest() {
	}
	
	public GetLanguagesListRequest(String belmemexId, String password, String applicationName, String languageCode) {
		super(belmemexId, password, applicationName);
		this.languageCode = languageCode;
		// Called last, after languageCode is assigned, so the check sees every field of the
		// request.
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
		// The password is never written here; "***" is printed in its place.
		return "GetLanguagesListRequest login|password|languageCode " + getAskerID() + "|" + "***" + "|" + getLanguageCode();
	}	
	
	/**
	 * Only the common request parameters are checked.
	 */
	@Override
	public List<String> validate() {
		// Adds no checks, so a null languageCode or one of any length is accepted, unlike the
		// payment and product requests.
		List<String> errors = super.validate();

		return errors;
	}

	/**
	 * Returns 2-letter Letter code of the language.
	 * @return string representing 2 letters ISO language code
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets a 2-letter Letter code of the language.
	 * @param languageCode a string representing 2-letter ISO code of the language
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	
}
