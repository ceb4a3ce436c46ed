package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Currency;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponce</code> object. Class
 * represents a server response to a query getting a list of available
 * currencies. Contains an array of <code>Currency</code> object.
 * @see GetCurrenciesListRequest
 * @see Currency
 * */

public class GetCurrenciesListResponse extends SimpleResponse {
	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8400885238163612888L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetCurrenciesListResponse.class.getSimpleName();

	/** Array of objects <code>Currency</code>.*/
	protected Currency[] currencies;

	/**
	 * Builds a response from an XML node. SimpleResponse.fromNode sets the common fields first,
	 * then RestoreUtils.fillFromNode fills the currencies. Each call's return value replaces the
	 * local reference, which is why both results are cast back.
	 */
	public static GetCurrenciesListResponse fromNode(Node node) {		
		GetCurrenciesListResponse response = new GetCurrenciesListResponse();
		response = (GetCurrenciesListResponse)SimpleResponse.fromNode(response, node);
		response = (GetCurrenciesListResponse) RestoreUtils.fillFromNode(node, response, GetCurrenciesListResponse.class);
		return response;
	}
	
	public GetCurrenciesListResponse() {
	}
	
	public GetCurrenciesListResponse(int statusCode, String error, Currency[] currencies) {
		super(statusCode, error);
		// The caller's array is stored by reference, so later changes to its elements show through
		// this response.
		this.currencies = currencies;
	}
	
	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}
	
	@Override
	public String toString() {
		String response = "GetCurrenciesListResponse - statusCode|error|currencies[] " + getStatusCode() + "|" + getError() + "|";
		// A null array prints "null". An empty array prints nothing after the last "|". Each
		// element is followed by a space.
		if (currencies != null) {
			for (int i = 0; i < currencies.length; i++) {
				response += currencies[i] + " ";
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
	 * Returns an array of <code>Currency</code> objects.
	 * @return an array of <code>Currency</code> objects
	 */
	public Currency[] getCurrencies() {
		return currencies;
	}

	/**
	 * Sets new an array of <code>Currency</code> objects.
	 * @param currencies array of <code>Currency</code> objects
	 */
	public void setCurrencies(Currency[] currencies) {
		this.currencies = currencies;
	}

}
