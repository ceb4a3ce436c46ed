package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for getting the earlier used, but now renamed Belmemex name. */

public class GetOldBelmemexNameRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6454510280399377570L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetOldBelmemexNameRequest.class.getSimpleName();
	

	/** Current name Belmemex.*/
	private String belmemexName;
	
	/**
	 * SimpleRequest.ajustAccordingNode applies the common fields, then RestoreUtils fills
	 * belmemexName from the same node.
	 */
	public static GetOldBelmemexNameRequest fromNode(Node node) {
		GetOldBelmemexNameRequest request = new GetOldBelmemexNameRequest();
		request =(GetOldBelmemexNameRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetOldBelmemexNameRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request; 
    }

	public GetOldBelmemexNameRequest() {
	}
	
	public GetOldBelmemexNameRequest(String belmemexId, String password, String applicationName, String belmemexName) {
		super(belmemexId, password, applicationName);
		this.belmemexName = belmemexName;
		// Runs after belmemexName is set, so the name check in validate sees it.
		super.checkValidation();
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
		// The password is masked as "***". The name is printed as stored, including null.
		return "GetOldBelmemexNameRequest - login|password|belmemexName " + askerID + "|" + "***" + "|" + belmemexName;
	}
	
	/**
	 * If the parameter belmemexName is not valid, an error is added.
	 */
	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// Any number of findings from BelmemexNameValidator collapses into this single generic
		// message; the validator's own texts are dropped.
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		return errors;
	}

	/**
	 * Returns a current Belmemex name.
	 * @return current Belmemex name
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	/**
	 * Sets a current Belmemex name.
	 * @param belmemexName current Belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}
	
}
