package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.StartConferenceResult;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for starting a conference.
 * */

public class StartConferenceResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -5058725347391478932L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = StartConferenceResponse.class.getSimpleName();

	/** The result */
	protected StartConferenceResult result;

	/**
	 * Rebuilds a response from XML. SimpleResponse.fromNode reads the base fields first, then
	 * fillFromNode reads result into the same object.
	 */
	public static StartConferenceResponse fromNode_2(Node node) {
		StartConferenceResponse response = new StartConferenceResponse();
		response = (StartConferenceResponse) SimpleResponse.fromNode(response, node);
		response = (StartConferenceResponse) RestoreUtils.fillFromNode(node, response, StartConferenceResponse.class);
		return response;
	}

	/**
	 * Empty instance that fromNode_2 fills in.
	 */
	public StartConferenceResponse() {
	}

	/**
	 * The arguments are not checked; result is kept as given, null included.
	 */
	public StartConferenceResponse(int statusCode, String error, StartConferenceResult result) {
		super(statusCode, error);
		this.result = result;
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
		// String concatenation prints a null result as "null".
		return "StartConferenceResponse - statusCode|error|result " + statusCode + "|" + error + "|" + result;
	}

	/**
	 * Returns the result.
	 * @return result
	 */
	public StartConferenceResult getResult() {
		return result;
	}

	/**
	 * Sets the result.
	 * @param result the result
	 */
	public void setResult(StartConferenceResult result) {
		this.result = result;
	}
}
