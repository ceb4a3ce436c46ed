package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.PhoneCallsContainer;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the phone calls.
 * */

public class GetBelmemexPhoneCallsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 1484848224651682564L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetBelmemexPhoneCallsResponse.class.getSimpleName();

	/** The calls */
	protected PhoneCallsContainer callsContainer;

	/**
	 * Rebuilds a response from an XML node. SimpleResponse.fromNode reads the base fields first,
	 * then the fields of this class are filled by reflection. Each result is cast back to this
	 * type, so a helper that returns a different type ends in a ClassCastException.
	 */
	public static GetBelmemexPhoneCallsResponse fromNode_2(Node node) {
		GetBelmemexPhoneCallsResponse response = new GetBelmemexPhoneCallsResponse();
		response = (GetBelmemexPhoneCallsResponse) SimpleResponse.fromNode(response, node);
		response = (GetBelmemexPhoneCallsResponse) RestoreUtils.fillFromNode(node, response, GetBelmemexPhoneCallsResponse.class);
		return response;
	}

	/**
	 * Needed by fromNode_2, which starts from an empty instance. callsContainer stays null until
	 * it is set or filled.
	 */
	public GetBelmemexPhoneCallsResponse() {
	}

	public GetBelmemexPhoneCallsResponse(int statusCode, String error, PhoneCallsContainer callsContainer) {
		super(statusCode, error);
		this.callsContainer = callsContainer;
	}

	/**
	 * The element name is the simple class name, so renaming this class changes the XML it writes
	 * and expects.
	 */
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
		return "GetBelmemexPhoneCallsResponse - statusCode|error|callsContainer " + statusCode + "|" + error + "|" + callsContainer;
	}

	/**
	 * Returns the calls.
	 * @return callsContainer
	 */
	public PhoneCallsContainer getCallsContainer() {
		return callsContainer;
	}

	/**
	 * Sets the calls.
	 * @param callsContainer the calls
	 */
	public void setCallsContainer(PhoneCallsContainer callsContainer) {
		this.callsContainer = callsContainer;
	}
}
