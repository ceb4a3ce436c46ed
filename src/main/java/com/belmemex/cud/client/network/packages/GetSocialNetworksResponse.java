package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.SocialNetwork;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleResponse</code> object. Class
 * represents a server response with the supported social networks.
 * */

public class GetSocialNetworksResponse extends SimpleResponse {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -5109488217113799204L;

	/** Key field for identifying the element in the xml response. */
	public static final String RESPONSE_ROOT_ELEMENT = GetSocialNetworksResponse.class.getSimpleName();

	/** The social networks */
	protected List<SocialNetwork> networks;

	/**
	 * Status and error are read first, then the networks list is filled against this exact class.
	 * A helper that returns another type makes the cast fail.
	 */
	public static GetSocialNetworksResponse fromNode_2(Node node) {
		GetSocialNetworksResponse response = new GetSocialNetworksResponse();
		response = (GetSocialNetworksResponse) SimpleResponse.fromNode(response, node);
		response = (GetSocialNetworksResponse) RestoreUtils.fillFromNode(node, response, GetSocialNetworksResponse.class);
		return response;
	}

	public GetSocialNetworksResponse() {
	}

	/**
	 * Keeps the given list by reference, not a copy.
	 */
	public GetSocialNetworksResponse(int statusCode, String error, List<SocialNetwork> networks) {
		super(statusCode, error);
		this.networks = networks;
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
		// The list is printed through its own toString. A null list prints as "null".
		return "GetSocialNetworksResponse - statusCode|error|networks " + statusCode + "|" + error + "|" + networks;
	}

	/**
	 * Returns the social networks.
	 * @return networks
	 */
	public List<SocialNetwork> getNetworks() {
		// Returns the stored list, so edits made by the caller change this response.
		return networks;
	}

	/**
	 * Sets the social networks.
	 * @param networks the social networks
	 */
	public void setNetworks(List<SocialNetwork> networks) {
		this.networks = networks;
	}
}
