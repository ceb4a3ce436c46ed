/*
 * Asks to join a conference, carrying a codified link string and a conference ID alongside the
 * login data from SimpleRequest. It is read from a node through SimpleRequest.ajustAccordingNode
 * and RestoreUtils.fillFromNode, and written through RestoreUtils.storeToXML. It has no validate
 * override of its own.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JoinConferenceRequest extends SimpleRequest {
	
	private static final long serialVersionUID = -1392047787155429144L;
	
	public static JoinConferenceRequest fromNode (Node node) {			
		JoinConferenceRequest result =  (JoinConferenceRequest)SimpleRequest.ajustAccordingNode(new JoinConferenceRequest(), node);
		return (JoinConferenceRequest)RestoreUtils.fillFromNode(node, result, result.getClass());		
	}
	
	public static final String REQUEST_ROOT_ELEMENT = JoinConferenceRequest.class.getSimpleName();
	
	/** Codified string, consisting of all data for join */
	private String codifiedLink;
	
	/** Conference ID */
	private long cid;
	
	public JoinConferenceRequest() {}
	
	public JoinConferenceRequest(String enteredLogin, String enteredPassword, 
			String applicationName, String codifiedLink, long cid) {
		super(enteredLogin, enteredPassword, applicationName);
		this.codifiedLink = codifiedLink;
		// The ID goes through setCid, and checkValidation runs only after both fields are set.
		setCid(cid);
		super.checkValidation();
	}
	
	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element rootElement) {
		RestoreUtils.storeToXML(doc, rootElement, this, this.getClass());
	}
	
	public String toString() {
		// Prints the asker ID and a mask in place of the password, then the codified link and the
		// conference ID.
		return "JoinConferenceRequest - login|password|initiatorName|conferenceUserId "+askerID+"|"+"***"+"|"+codifiedLink+"|"+getCid();
	}

	public String getCodifiedLink() {
		return codifiedLink;
	}

	public void setCodifiedLink(String codifiedLink) {
		this.codifiedLink = codifiedLink;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}

	public long getCid() {
		return cid;
	}

}
