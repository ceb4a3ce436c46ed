package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.ImportContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the contacts imported from CSV data.
 * */

public class CsvImportResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3121876119608736284L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = CsvImportResponse.class.getSimpleName();

	/** The imported contacts */
	protected List<ImportContact> contacts;

	/**
	 * Base response fields come first, then the ImportContact list through RestoreUtils using the
	 * class literal.
	 */
	public static CsvImportResponse fromNode_2(Node node) {
		CsvImportResponse response = new CsvImportResponse();
		response = (CsvImportResponse) SimpleResponse.fromNode(response, node);
		response = (CsvImportResponse) RestoreUtils.fillFromNode(node, response, CsvImportResponse.class);
		return response;
	}

	public CsvImportResponse() {
	}

	public CsvImportResponse(int statusCode, String error, List<ImportContact> contacts) {
		super(statusCode, error);
		this.contacts = contacts;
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
		// List.toString prints each ImportContact in turn, and a null list prints as "null".
		return "CsvImportResponse - statusCode|error|contacts " + statusCode + "|" + error + "|" + contacts;
	}

	/**
	 * Returns the imported contacts.
	 * @return contacts
	 */
	public List<ImportContact> getContacts() {
		// This hands out the stored list, so adding to it or clearing it changes this response.
		return contacts;
	}

	/**
	 * Sets the imported contacts.
	 * @param contacts the imported contacts
	 */
	public void setContacts(List<ImportContact> contacts) {
		this.contacts = contacts;
	}
}
