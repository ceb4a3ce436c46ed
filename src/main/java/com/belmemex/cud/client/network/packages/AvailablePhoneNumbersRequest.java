package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for a page of the dial-in phone numbers available in a country. */

public class AvailablePhoneNumbersRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -3712092356726460695L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = AvailablePhoneNumbersRequest.class.getSimpleName();

	/** The dial-in country id */
	private long dialInCountryId;

	/** The text the numbers must contain */
	private String searchString;

	/** The index of the first number */
	private int offset;

	/** The count of numbers in the page */
	private int count;

	/**
	 * Base fields first, then country id, search text, offset and count; the constructor's check
	 * is skipped.
	 */
	public static AvailablePhoneNumbersRequest fromNode(Node node) {
		AvailablePhoneNumbersRequest request = new AvailablePhoneNumbersRequest();
		request = (AvailablePhoneNumbersRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (AvailablePhoneNumbersRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public AvailablePhoneNumbersRequest() {
	}

	/**
	 * Offset and count select a page: offset 20 with count 10 asks for the ten numbers starting at
	 * index 20.
	 */
	public AvailablePhoneNumbersRequest(String enteredLogin, String enteredPassword, String applicationName, long dialInCountryId, String searchString, int offset, int count) {
		super(enteredLogin, enteredPassword, applicationName);
		this.dialInCountryId = dialInCountryId;
		this.searchString = searchString;
		this.offset = offset;
		this.count = count;
		// No validate override, so a negative offset or count, a zero count and a null
		// searchString are not rejected by this class.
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
		return "AvailablePhoneNumbersRequest - login|password|dialInCountryId|searchString|offset|count " + askerID + "|" + "***" + "|" + dialInCountryId + "|" + searchString + "|" + offset + "|" + count;
	}

	/**
	 * Returns the dial-in country id.
	 * @return dialInCountryId
	 */
	public long getDialInCountryId() {
		return dialInCountryId;
	}

	/**
	 * Sets the dial-in country id.
	 * @param dialInCountryId the dial-in country id
	 */
	public void setDialInCountryId(long dialInCountryId) {
		this.dialInCountryId = dialInCountryId;
	}

	/**
	 * Returns the text the numbers must contain.
	 * @return searchString
	 */
	public String getSearchString() {
		return searchString;
	}

	/**
	 * Sets the text the numbers must contain.
	 * @param searchString the text the numbers must contain
	 */
	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	/**
	 * Returns the index of the first number.
	 * @return offset
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * Sets the index of the first number.
	 * @param offset the index of the first number
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * Returns the count of numbers in the page.
	 * @return count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Sets the count of numbers in the page.
	 * @param count the count of numbers in the page
	 */
	public void setCount(int count) {
		this.count = count;
	}
}
