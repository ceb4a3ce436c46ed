/*
 * Holds the outcome of a webmail import, a status code and error from the superclass plus the
 * imported contacts list, and maps it to and from XML. Writing goes through
 * RestoreUtils.storeToXML under an element named by getSubRootElementName. Reading first restores
 * the inherited status and error fields through the superclass fromNode, then lets
 * RestoreUtils.fillFromNode restore the contacts field from the same node.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.ImportContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * Response to {@link WebmailImportRequest}
 *
 */
public class WebmailImportResponse extends SimpleResponse {
	
	private static final long serialVersionUID = 5538706251960034213L;
	/**
	 * The simple class name becomes the XML element name, so renaming the class changes the wire
	 * format.
	 */
	public static final String RESPONSE_ROOT_ELEMENT = WebmailImportResponse.class.getSimpleName();

	
	/**
	 * Contacts retrieved from server if the operation was successful 
	 */
	protected List<ImportContact> contacts;

	public WebmailImportResponse() {
		super();
	}	

	public WebmailImportResponse(int statusCode, String error, List<ImportContact> contacts) {
		super(statusCode, error);
		this.contacts = contacts;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element subRootElement) {
		// RestoreUtils skips static fields and stops at SimpleResponse, so only contacts is
		// written here; a null list gets a null="true" attribute.
		RestoreUtils.storeToXML(doc, subRootElement, this, this.getClass());
	}

	public static WebmailImportResponse fromNode(Node node) {
		// Superclass fields first, then child fields
		WebmailImportResponse response = (WebmailImportResponse)fromNode(new WebmailImportResponse(), node);
		
			
		// fillFromNode throws IllegalStateException if the node has no contacts child, and takes
		// the element class from the field's generic argument.
		return (WebmailImportResponse)RestoreUtils.fillFromNode(node, response, WebmailImportResponse.class);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(
				"WebmailImportResponse - statusCode|error|contacts " + statusCode + "|" + error + "|");

		// A null list leaves the text ending in "|", while an empty list appends "[]".
		if (contacts != null) {
			Iterator<ImportContact> iterator = contacts.iterator();

			sb.append("[");
			
			while (iterator.hasNext()) {
				ImportContact importContact = iterator.next();
				sb.append(importContact);
				// Commas go only between items, so two contacts give "[a,b]".
				if (iterator.hasNext()) {
					sb.append(",");
				}
			}
			sb.append("]");
		}

		return sb.toString();
	}

	public List<ImportContact> getContacts() {
		return contacts;
	}

	public void setContacts(List<ImportContact> contacts) {
		this.contacts = contacts;
	}
}
