package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for updating the account info of a Belmemex user. */

public class UpdateAccountInfoRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 6852873858757050748L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = UpdateAccountInfoRequest.class.getSimpleName();

	/** The Belmemex name */
	private String belmemexName;

	/** The account info */
	private AccountInfo accountInfo;

	/**
	 * Rebuilds a request from XML. The base fields are read first, then belmemexName and
	 * accountInfo, into the same object.
	 */
	public static UpdateAccountInfoRequest fromNode(Node node) {
		UpdateAccountInfoRequest request = new UpdateAccountInfoRequest();
		request = (UpdateAccountInfoRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (UpdateAccountInfoRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	/**
	 * Empty instance that fromNode fills in. No validation runs here.
	 */
	public UpdateAccountInfoRequest() {
	}

	/**
	 * Both fields are set before checkValidation, since validate reads belmemexName and calls into
	 * accountInfo.
	 */
	public UpdateAccountInfoRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName, AccountInfo accountInfo) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexName = belmemexName;
		this.accountInfo = accountInfo;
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
		return "UpdateAccountInfoRequest - login|password|belmemexName|accountInfo " + askerID + "|" + "***" + "|" + belmemexName + "|" + accountInfo;
	}

	/**
	 * Messages come in order: base checks, then one fixed entry for the name, then every message
	 * from accountInfo. The name messages collapse into one entry, while account messages are kept
	 * in full. accountInfo must not be null here, because its validate is called directly.
	 */
	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		errors.addAll(accountInfo.validate());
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

	/**
	 * Returns the account info.
	 * @return accountInfo
	 */
	public AccountInfo getAccountInfo() {
		return accountInfo;
	}

	/**
	 * Sets the account info.
	 * @param accountInfo the account info
	 */
	public void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}
}
