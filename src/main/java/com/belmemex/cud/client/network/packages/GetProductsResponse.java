package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.Product;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response to a query for getting a list of information about products that can be purchased for 
 * the specified Belmemex account. 
 * @see GetProductsRequest
 * @see Product
 * */
public class GetProductsResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -8133869277475177782L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetProductsResponse.class.getSimpleName();
	
	/** Array of products offered.*/
	protected Product[] products;
	
	/**
	 * Common status fields come from SimpleResponse.fromNode first, then RestoreUtils.fillFromNode
	 * fills the products array.
	 */
	public static GetProductsResponse fromNode(Node node) {
		GetProductsResponse response = new GetProductsResponse();
		response = (GetProductsResponse) SimpleResponse.fromNode(response, node);
		response = (GetProductsResponse)RestoreUtils.fillFromNode(node, response, GetProductsResponse.class);
		return response;		
	}
	
	
	public GetProductsResponse() {		
	}

	
	public GetProductsResponse(int statusCode, String error, List<Product> products) {
		super(statusCode, error);
		// Copies the list into a new array, so later list changes do not reach this response. A
		// null list throws NullPointerException here. An empty list gives a zero-length array, not
		// null.
		this.products = products.toArray(new Product[0]);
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
		String response = "GetProductsResponse - statusCode|error|products " + statusCode + "|" + error;
		StringBuffer buf = new StringBuffer();

		// A null array prints a single "|". An empty array prints nothing after the error, so the
		// two cases can be told apart.
		if (products != null) {
			for (int i = 0; i < products.length; i++) {
				Product product = products[i];
				buf.append("|").append(product);
			}
		} else {
			buf.append("|");
		}
		response += buf;
		return response;
	}


	/**
	 * Returns an array of products offered for purchase.
	 * @return an array of products offered for purchase
	 */
	public Product[] getProducts() {
		return products;
	}


	/**
	 * Sets an array of products offered for purchase.
	 * @param products an array of products offered for purchase
	 */
	public void setProducts(Product[] products) {
		this.products = products;
	}

	
}
