package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the dial-in service details of a Belmemex user. */

public class UserDialInServiceDetailsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 2347994467214254747L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = UserDialInServiceDetailsRequest.class.getSimpleName();

	/** The Belmemex name */
	private String belmemexName;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then belmemexName, into the
	 * same object.
	 */
	public static UserDialInServiceDetailsRequest fromNode(Node node) {
		UserDialInServiceDetailsRequest request = new UserDialInServiceDetailsRequest();
		request = (UserDialInServiceDetailsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (UserDialInServiceDetailsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here.
	 */
	public UserDialInServiceDetailsRequest() {
	}

	/**
	 * belmemexName is set before checkValidation, so the checks see this request's value and not
	 * null.
	 */
	public UserDialInServiceDetailsRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexName = belmemexName;
		checkValidation();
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
		// The password is never printed; *** appears in its place.
		return "UserDialInServiceDetailsRequest - login|password|belmemexName " + askerID + "|" + "***" + "|" + belmemexName;
	}

	/**
	 * Adds one fixed message when the name validator reports any problem, however many it reports.
	 * The validator's own messages are dropped.
	 */
	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		return errors;
	}

	/**
	 * Returns the Belmemex name.
	 * @return belmemexName
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	/**
	 * Sets the Belmemex name.
	 * @param belmemexName the Belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}
}
