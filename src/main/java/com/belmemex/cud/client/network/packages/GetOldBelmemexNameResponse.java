package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for getting the earlier used, but 
 * now renamed Belmemex name.
 * @see GetOldBelmemexNameRequest
 * */

public class GetOldBelmemexNameResponse extends SimpleResponse {
	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8133869277475194583L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetOldBelmemexNameResponse.class.getSimpleName();

	/** Earlier used Belmemex name.*/
	protected String oldBelmemexName;

	/**
	 * Common fields come from SimpleResponse.fromNode before RestoreUtils.fillFromNode sets
	 * oldBelmemexName.
	 */
	public static GetOldBelmemexNameResponse fromNode(Node node) {		
		GetOldBelmemexNameResponse response = new GetOldBelmemexNameResponse();
		response =(GetOldBelmemexNameResponse) SimpleResponse.fromNode(response, node);
		response =(GetOldBelmemexNameResponse) RestoreUtils.fillFromNode(node, response, GetOldBelmemexNameResponse.class);

		return response;
	}
	
	public GetOldBelmemexNameResponse() {		
	}
	
	public GetOldBelmemexNameResponse(int statusCode, String error, String belmemexName) {
		super(statusCode, error);
		// A null name is turned into "", so this constructor never stores null. The no-argument
		// constructor, fromNode and the setter do not normalise, so null is still possible through
		// those paths.
		if(belmemexName==null)
		    belmemexName="";
		this.oldBelmemexName = belmemexName;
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
		// Prints the fields directly, so a null name shows as "null".
		String response = "GetOldBelmemexNameResponse - statusCode|error|oldBelmemexName " + statusCode + "|" + error + "|" + oldBelmemexName;
		return response;
	}

	/**
	 * Returns the earlier used Belmemex name. If there is no such Belmemex renamed name, then the returned 
	 * parameter oldBelmemexName is empty field.
	 * @return earlier used Belmemex name
	 */
	public String getOldBelmemexName() {
		return oldBelmemexName;
	}

	/**
	 * Sets the earlier used Belmemex name.
	 * @param oldBelmemexName earlier used Belmemex name 
	 */
	public void setOldBelmemexName(String oldBelmemexName) {
		this.oldBelmemexName = oldBelmemexName;
	}

	


}
