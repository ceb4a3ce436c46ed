/*
 * Response carrying the belmemexId found for a name, on top of the status code and error text from
 * SimpleResponse. fromNodeTyped rebuilds it from a DOM node, and fromNode returns that same result
 * typed as SimpleResponse.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Name2BelmemexIdResponse extends SimpleResponse{
	private static final long serialVersionUID = -8133869277422194583L;
	public static final String RESPONSE_ROOT_ELEMENT = Name2BelmemexIdResponse.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected String belmemexId; 
	
	// *************************    Methods   ***************************

	public static Name2BelmemexIdResponse fromNodeTyped( Node node ) {
		 Name2BelmemexIdResponse response = new Name2BelmemexIdResponse();
		// SimpleResponse.fromNode runs on the new object first, then RestoreUtils.fillFromNode
		// with this class; the object returned by each step is the one kept.
		response = (Name2BelmemexIdResponse) SimpleResponse.fromNode(response, node);
		response = (Name2BelmemexIdResponse) RestoreUtils.fillFromNode(node, response, Name2BelmemexIdResponse.class);
		return response;
	}
	public Name2BelmemexIdResponse() {
		super();
	}

	public Name2BelmemexIdResponse(int statusCode, String error,
			String belmemexId) {
		super(statusCode, error);
		// A null id is stored as "", so toString on a response built this way prints an empty id
		// rather than "null"; the no-argument constructor leaves it null.
		this.belmemexId = belmemexId == null ? "" : belmemexId;
	}

	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, this.getClass());
		
	}
	@Override
	public String toString() {
		return "Name2BelmemexIdResponse - statusCode|error|belmemexId "
				+ "" + statusCode + "|" + error + "|" + belmemexId;
	}

	// ********************  Getters & setters ***************************** 

	public String getBelmemexId() {
		return belmemexId;
	}

	public void setBelmemexId(String belmemexId) {
		this.belmemexId = belmemexId;
	}

	public static SimpleResponse fromNode( Node node ) {
		// Static delegate: callers that work only with SimpleResponse still receive a
		// Name2BelmemexIdResponse instance.
		return fromNodeTyped(node);
	}

	
}
