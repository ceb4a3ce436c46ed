/*
 * Request to search by a BelmemexSearchCriteria, carried with SimpleRequest's login, password and
 * application name. The full constructor rejects a null criteria object before running
 * checkValidation, and validate appends the criteria's own messages to the inherited ones.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SearchRequest extends SimpleRequest{
	private static final long serialVersionUID = 1104074415226924420L;
	public static final String REQUEST_ROOT_ELEMENT = SearchRequest.class.getSimpleName();
	// ********************  Complex message body  ***************************** 

	protected BelmemexSearchCriteria condition;

	// *************************    Methods   ***************************
	public static SearchRequest fromNode(Node node){
		SearchRequest obj = new SearchRequest();
		// ajustAccordingNode is applied before RestoreUtils.fillFromNode with the concrete class;
		// each returned object replaces the current one.
		obj = (SearchRequest)  ajustAccordingNode(obj, node);
		obj = (SearchRequest) RestoreUtils.fillFromNode(node, obj, obj.getClass());
		return obj;
	}	

	public SearchRequest() {
		super();
	}

	public SearchRequest(String login, String password, String applicationName,	 BelmemexSearchCriteria condition ) {
		super(login, password, applicationName);
		// The exception is thrown before assignment, so on this path condition is set before
		// checkValidation runs.
		if(condition == null) throw new NullPointerException("Passed condition cannot be null");
		this.condition = condition;
		super.checkValidation();
	}

	
	
	public BelmemexSearchCriteria getCondition() {
		return condition;
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	protected void writeChildToXML(Document doc, Element appData) {
		RestoreUtils.storeToXML(doc, appData, this, this.getClass());
	}
	

	@Override
	public String toString() {
		// The password is masked, and condition is printed through its own toString.
		return "SearchRequest - login|password|condition "
				+ "" + askerID + "|"
				+ "***" + "|" + condition;
	}


	@Override
	public List<String> validate() {
		List<String> ret = super.validate();
		// Precondition: condition is non-null; the no-argument constructor and setCondition can
		// leave it null.
		ret.addAll( condition.validate() );
		return ret;
	}
	
	// ********************  Getters & setters ***************************** 


	public void setCondition(BelmemexSearchCriteria condition) {
		this.condition = condition;
	}

}
