package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with a list of countries.
 * */

public class GetCountriesListResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 6737100542979978601L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetCountriesListResponse.class.getSimpleName();

	/** The countries */
	protected Country[] countries;

	/**
	 * Status and error are restored first, then countries is filled against this exact class. The
	 * cast fails if the helper returns another type.
	 */
	public static GetCountriesListResponse fromNode_2(Node node) {
		GetCountriesListResponse response = new GetCountriesListResponse();
		response = (GetCountriesListResponse) SimpleResponse.fromNode(response, node);
		response = (GetCountriesListResponse) RestoreUtils.fillFromNode(node, response, GetCountriesListResponse.class);
		return response;
	}

	public GetCountriesListResponse() {
	}

	public GetCountriesListResponse(int statusCode, String error, Country[] countries) {
		super(statusCode, error);
		this.countries = countries;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	public String toString() {
		// Arrays.toString lists each country and prints "null" for a null array. Concatenating the
		// array directly would print only its type and hash.
		return "GetCountriesListResponse - statusCode|error|countries " + statusCode + "|" + error + "|" + Arrays.toString(countries);
	}

	/**
	 * Returns the countries.
	 * @return countries
	 */
	public Country[] getCountries() {
		// Returns the stored array itself, so changes made by the caller show up in this response.
		return countries;
	}

	/**
	 * Sets the countries.
	 * @param countries the countries
	 */
	public void setCountries(Country[] countries) {
		// Keeps a reference to the caller's array, not a copy of it.
		this.countries = countries;
	}
}
