package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * 
 * Class represents request to update Work Time Activity
 *
 */
public class WorkTimeUpdateRequest extends SimpleRequest {

	private static final long serialVersionUID = -6454510280399366570L;
	public static final String REQUEST_ROOT_ELEMENT = WorkTimeUpdateRequest.class.getSimpleName();

	/**
	 * ID of transaction
	 */
	private long transId;

	/**
	 * Value of transaction
	 */
	private long transValue;

	/**
	 * Default constructor
	 */
	public WorkTimeUpdateRequest() {
		super();
	}

	/**
	 * Basic constructor
	 * 
	 * @param login
	 *            - login
	 * @param password
	 *            - password
	 * @param applicationName
	 *            - application name
	 * @param tranId
	 *            - transaction ID
	 * @param tranValue
	 *            - transaction value
	 */
	public WorkTimeUpdateRequest(String login, String password, String applicationName, long tranId, long tranValue) {
		super(login, password, applicationName);
		transId = tranId;
		transValue = tranValue;
		// Runs only after transId and transValue are assigned, so any check of them sees the
		// passed values instead of the default 0.
		super.checkValidation();
	}

	@Override
	protected void writeChildToXML(Document doc, Element subRootElement) {
		// RestoreUtils excludes the SimpleRequest fields, so only transId and transValue are
		// written here.
		RestoreUtils.storeToXML(doc, subRootElement, this, this.getClass());
	}

	/***
	 * Static factory to restore object from DOM tree
	 * 
	 * @param node
	 *            - DOM Node
	 */
	public static WorkTimeUpdateRequest fromNode(Node node) {
		//////////////////////////
		// First get superclass fields
		// NOTE Do no call superclass method here as it will result with cast to superclass
		// type that would cause data loss
		WorkTimeUpdateRequest request = (WorkTimeUpdateRequest) ajustAccordingNode(new WorkTimeUpdateRequest(), node);

		//////////////////////////
		// Then treat child fields of WorkTimeUpdateRequest itself
		return (WorkTimeUpdateRequest) RestoreUtils.fillFromNode(node, request, request.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// The password is always shown as "***", so this string never contains it.
		return "WorkTimeUpdateRequest - login|password|transId|transValue " + askerID + "|" + "***" + "|"
				+ transId + "|" + transValue;
	}

	@Override
	public List<String> validate() {
		// Appends to the superclass list, so every failing rule is reported together; both values
		// must be at least 1.
		List<String> result = super.validate();
		if (transId <= 0) {
			result.add("Transaction ID cannot be 0 or negative");
		}
		if (transValue <= 0) {
			result.add("Transaction VALUE cannot be 0 or negative");
		}
		return result;
	}

	/**
	 * @return the transId
	 */
	public long getTransId() {
		return transId;
	}

	/**
	 * @param transId
	 *            the transId to set
	 */
	public void setTransId(long transId) {
		this.transId = transId;
	}

	/**
	 * @return the transValue
	 */
	public long getTransValue() {
		return transValue;
	}

	/**
	 * @param transValue
	 *            the transValue to set
	 */
	public void setTransValue(long transValue) {
		this.transValue = transValue;
	}

}
