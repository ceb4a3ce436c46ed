/*
 * Returns user profiles together with their versions, kept as two lists read by the same index.
 * Parsing builds an empty instance and fills the common status part through the inherited
 * two-argument fromNode. It then fills the two lists through RestoreUtils.fillFromNode, and
 * writeChildToXML stores the same fields through RestoreUtils.storeToXML.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetVersionedUserProfilesResponse extends SimpleResponse {
	public static GetVersionedUserProfilesResponse parseFromNode (Node node) {
		// The two-argument fromNode is an inherited overload, not the one-argument fromNode
		// declared here, so parseFromNode does not call back into it.
		return (GetVersionedUserProfilesResponse)RestoreUtils.fillFromNode(node, (GetVersionedUserProfilesResponse)GetVersionedUserProfilesResponse.fromNode(new GetVersionedUserProfilesResponse(), node), GetVersionedUserProfilesResponse.class);
	}

	public static SimpleResponse fromNode(Node node) {
		return GetVersionedUserProfilesResponse.parseFromNode(node);
	}

	/** Id for serialization. */
	private static final long serialVersionUID = 5538706251968034213L;
	/** The name of root element (class name without package path). */
	public static final String RESPONSE_ROOT_ELEMENT = GetVersionedUserProfilesResponse.class.getSimpleName();
	
	/** List of user profiles */
	protected List<BelmemexUserInfo> profileData;
	/**
	 * Version of each profile, at the same index as its entry in profileData.
	 */
	protected List<Long> versions;
	
	public GetVersionedUserProfilesResponse() { }
	
	public GetVersionedUserProfilesResponse(int statusCode, String error, List<BelmemexUserInfo> allProfileData, List<Long> versions) {
		super(statusCode, error);
		this.profileData = allProfileData;		
		this.versions = versions;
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
		StringBuffer sb = new StringBuffer("GetVersionedUserProfilesResponse - statusCode|error|profileData "+statusCode+"|"+error+"|");
		if (profileData != null) {
			for (int i=0; i<profileData.size(); i++) {
				// Each entry prints the profile, then " --- " and the version at the same index,
				// so a profile with version 4 ends in " --- 4".
				sb.append(profileData.get(i) + " --- " + versions.get(i).longValue());
				if (i!=profileData.size()-1)
					sb.append(",");
			}
		}
		return sb.toString();
	}	
	
	public List<BelmemexUserInfo> getProfileData() {
		return profileData;
	}

	public void setProfileData(List<BelmemexUserInfo> profileData) {
		this.profileData = profileData;
	}
	
	public List<Long> getVersions() {
		return versions;
	}

	public void setVersions(List<Long> versions) {
		this.versions = versions;
	}
	
}
