package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.DialInCountry;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the countries of the dial-in service.
 * */

public class SupportedCountriesResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -5448224131361627704L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = SupportedCountriesResponse.class.getSimpleName();

	/** The dial-in countries */
	protected DialInCountry[] dialInCountries;

	/**
	 * Rebuilds a response from XML. SimpleResponse.fromNode reads the base fields first, then
	 * fillFromNode reads the countries array into the same object.
	 */
	public static SupportedCountriesResponse fromNode_2(Node node) {
		SupportedCountriesResponse response = new SupportedCountriesResponse();
		response = (SupportedCountriesResponse) SimpleResponse.fromNode(response, node);
		response = (SupportedCountriesResponse) RestoreUtils.fillFromNode(node, response, SupportedCountriesResponse.class);
		return response;
	}

	/**
	 * Empty instance that fromNode_2 fills in.
	 */
	public SupportedCountriesResponse() {
	}

	/**
	 * Keeps the caller's array itself, not a copy.
	 */
	public SupportedCountriesResponse(int statusCode, String error, DialInCountry[] dialInCountries) {
		super(statusCode, error);
		this.dialInCountries = dialInCountries;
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
		// Arrays.toString prints each country, or "null" when the array is unset.
		return "SupportedCountriesResponse - statusCode|error|dialInCountries " + statusCode + "|" + error + "|" + Arrays.toString(dialInCountries);
	}

	/**
	 * Returns the dial-in countries.
	 * @return dialInCountries
	 */
	public DialInCountry[] getDialInCountries() {
		// Returns the stored array itself, so changes made by the caller show in this response.
		return dialInCountries;
	}

	/**
	 * Sets the dial-in countries.
	 * @param dialInCountries the dial-in countries
	 */
	public void setDialInCountries(DialInCountry[] dialInCountries) {
		this.dialInCountries = dialInCountries;
	}
}
