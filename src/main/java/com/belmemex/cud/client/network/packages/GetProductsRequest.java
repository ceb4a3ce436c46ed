package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for getting a list of information about products that can be purchased for 
 * the specified Belmemex account. 
 * @see GetProductsResponse*/

public class GetProductsRequest extends SimpleRequest {

	
	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -6454510280399377781L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetProductsRequest.class.getSimpleName();
	
	/** Certified Belmemex name.*/
	private String belmemexName;
	/** 2-letter ISO-639-1 language code.*/
	private String languageCode;

	
	/**
	 * SimpleRequest.ajustAccordingNode applies the common fields. RestoreUtils then restores
	 * belmemexName and languageCode.
	 */
	public static GetProductsRequest fromNode(Node node) {		
		GetProductsRequest request = new GetProductsRequest();
		request =(GetProductsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetProductsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());
		return request; 
	}

	
	public GetProductsRequest() {
	}
	
	public GetProductsRequest(String belmemexId, String password, String applicationName, String belmemexName, String languageCode) {
		super(belmemexId, password, applicationName);
		this.belmemexName = belmemexName;
		this.languageCode = languageCode;
		// Last step, so the validation sees both product-request fields already set.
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
		// "***" replaces the password. Null fields print as "null".
		return "GetProductsRequest - login|password|belmemexName|languageCode " + askerID + "|" + "***" + "|" 
		       + belmemexName + "|" + languageCode;
	}	


	/** If parameter belmemexName is not valid, an error is added.
	 * If 2-letter ISO code is not correct, an error is added.
	 */	
	@Override
	public List<String> validate() {
		List<String> errors = super.validate();

		// One generic message stands for however many problems BelmemexNameValidator reports.
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		// A null languageCode passes. A non-null one must be exactly 2 chars long ("de" passes,
		// "deu" fails). Letters are not verified.
		if ((languageCode != null) && (languageCode.length() != 2)) {
			errors.add("Incorrect parameter languageCode. Must by 2 chars ISO code.");
		}
		return errors;
	}


	/**
	 * Returns certified belmemex name.
	 * @return certified belmemex name
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	
	/**
	 * Sets certified Belmemex name.
	 * @param belmemexName certified belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}

	
	/**
	 * Returns 2-letter ISO code for localization text data in the descriptions.
	 * @return 2-letter ISO code
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets 2-letter ISO code for localization text data in the descriptions.
	 * @param languageCode  2-letter ISO code
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	
}
