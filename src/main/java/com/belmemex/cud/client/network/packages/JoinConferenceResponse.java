package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.JoinConferenceResult;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JoinConferenceResponse extends SimpleResponse {
	private static final long serialVersionUID = 573047399687121171L;
	/**
	 * Derived from the class name, so renaming the class changes the XML element name.
	 */
	public static final String RESPONSE_ROOT_ELEMENT = JoinConferenceResponse.class.getSimpleName();
	
	/** Status equals to this value if conference is already connected */
	public static final int STATUS_CONFERENCE_ALREADY_CONNECTED_ERR = -65520;

	/** Status equals to this value if conference not exists or terminated */
	public static final int STATUS_CONFERENCE_NOT_EXISTS_OR_TERMINATED_ERR = -65513;
	
	/** Status equals to this value if conference has not yet started */
	public static final int STATUS_CONFERENCE_HAS_NOT_YET_STARTED_ERR = -65512;
	
	/** Status equals to this value if user in codified line not found */
	public static final int STATUS_CONFERENCE_USER_NOT_FOUND_ERR = -65511;	
	
	/** Status equals to this value if some data in codified link and follow arguments are not match */
	public static final int STATUS_CONFERENCE_CODIFIED_LINK_NOT_MATCH_ERR = -65510;	
	
	/**
	 * Null after the no-argument constructor until setResult; toString then prints "null".
	 */
	private JoinConferenceResult result;
	
	public static JoinConferenceResponse parseFromNode (Node node) {
		// Same pattern as the other responses. The inherited two-argument fromNode reads the fresh
		// instance, then RestoreUtils fills result.
		return (JoinConferenceResponse)RestoreUtils.fillFromNode(node, (JoinConferenceResponse)JoinConferenceResponse.fromNode(new JoinConferenceResponse(), node), JoinConferenceResponse.class);
	}

	public static SimpleResponse fromNode(Node node) {
		return JoinConferenceResponse.parseFromNode(node);
	}
	
	public JoinConferenceResponse() { }
	
	public JoinConferenceResponse(int statusCode, String error, JoinConferenceResult result) {
		super(statusCode, error);
		this.result = result;
	}
	
	public JoinConferenceResponse(int statusCode, String error, String codifiedLink) {
		super(statusCode, error);
		// Success in the built result is derived from the status: true only when statusCode equals
		// STATUS_OK. Any other code, such as the conference errors above, gives false with the
		// given error.
		this.result = new JoinConferenceResult(codifiedLink, statusCode == STATUS_OK, error);
	}	
	
	@Override
	protected String getSubRootElementName() {
		return RESPONSE_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element rootElement) {
		RestoreUtils.storeToXML(doc, rootElement, this, this.getClass());
	}
	
	public String toString() {
		return "JoinConferenceResponse - statusCode|error|result"+statusCode+"|"+error+"|"+result;
	}

	public void setResult(JoinConferenceResult result) {
		this.result = result;
	}

	public JoinConferenceResult getResult() {
		return result;
	}

}
