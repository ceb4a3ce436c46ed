package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Language;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query getting a list of available
 * languages. Contains an array of <code>Language</code> object.
 * @see GetLanguagesListRequest
 * @see Language
 * */
public class GetLanguagesListResponse extends SimpleResponse {
	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 1315491406881152676L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetLanguagesListResponse.class.getSimpleName();

	/** Array of languages of type <code>Language</code>.*/
	protected Language[] languages;

	/**
	 * Common fields come from SimpleResponse.fromNode first, then RestoreUtils.fillFromNode fills
	 * the languages. Each step's return value replaces the local reference.
	 */
	public static GetLanguagesListResponse fromNode(Node node) {		
		GetLanguagesListResponse response = new GetLanguagesListResponse();
		response = (GetLanguagesListResponse)SimpleResponse.fromNode(response, node);
		response =(GetLanguagesListResponse) RestoreUtils.fillFromNode(node, response, GetLanguagesListResponse.class);
		return response;
	}
	
	public GetLanguagesListResponse() {		
	}
	
	public GetLanguagesListResponse(int statusCode, String error, Language[] languages) {
		super(statusCode, error);
		// The array is kept by reference, not copied.
		this.languages = languages;	
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		String response = "GetLanguagesListResponse - statusCode|error|countries[] " + getStatusCode() + "|" + getError() + "|";
		// A null array prints "null". A non-empty one leaves a trailing space after its last
		// element, and an empty one adds nothing after "|".
		if (languages != null) {
			for (int i = 0; i < languages.length; i++) {
				response += languages[i] + " ";
			}
		} else {
			response += "null";
		}
		return response;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());		
	}

	/**
	 * Returns an array of <code>Language</code> objects
	 * @return an array of <code>Language</code> objects
	 */
	public Language[] getLanguages() {
		return languages;
	}

	/**
	 * Sets new an array of <code>Language</code> objects
	 * @param languages array of <code>Language</code> objects
	 */
	public void setLanguages(Language[] languages) {
		this.languages = languages;
	}

	
}
