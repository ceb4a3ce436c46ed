/*
 * Carries a user count in a response that is read from and written to XML DOM nodes. parseFromNode
 * builds an empty instance and lets the inherited two-argument fromNode fill the common status
 * part from the node. It then hands the result to RestoreUtils.fillFromNode to fill this class's
 * own field, and writeChildToXML stores the field through RestoreUtils.storeToXML.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetUsersCountResponse extends SimpleResponse {
	public static GetUsersCountResponse parseFromNode (Node node) {
		// The inner fromNode call takes two arguments, so it resolves to an inherited overload
		// rather than the one-argument fromNode below, and the two methods do not call each other
		// in a loop.
		return (GetUsersCountResponse)RestoreUtils.fillFromNode(node, (GetUsersCountResponse)GetUsersCountResponse.fromNode(new GetUsersCountResponse(), node), GetUsersCountResponse.class);
	}

	public static SimpleResponse fromNode(Node node) {
		return GetUsersCountResponse.parseFromNode(node);
	}

	/** Id for serialization. */
	private static final long serialVersionUID = -170084977950766384L;
	/** The name of root element (class name without package path). */
	public static final String RESPONSE_ROOT_ELEMENT = GetUsersCountResponse.class.getSimpleName();	
	
	protected long usersCount;  // count of users
	
	public GetUsersCountResponse() {}
	
	public GetUsersCountResponse(int statusCode, String error, long usersCount) {
		super(statusCode, error);
		this.usersCount = usersCount;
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
		return "GetUsersCountResponse - statusCode|error|usersCount "+statusCode+"|"+error+"|"+usersCount;
	}	
	
	public long getUsersCount() {
		return usersCount;
	}


	public void setUsersCount(long usersCount) {
		this.usersCount = usersCount;
	}

}
