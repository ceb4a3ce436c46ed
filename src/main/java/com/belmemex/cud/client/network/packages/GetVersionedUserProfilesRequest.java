/*
 * Asks for user profiles by owner name and version, given as two lists matched by index. Reading a
 * node first lets SimpleRequest.ajustAccordingNode set up a new empty instance and then passes it
 * to RestoreUtils.fillFromNode. Writing goes back through RestoreUtils.storeToXML under the
 * class's simple name. The full constructor assigns both lists before calling checkValidation, and
 * validate adds this class's own checks to the list from the superclass.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetVersionedUserProfilesRequest extends SimpleRequest {
	public static GetVersionedUserProfilesRequest fromNode (Node node) {			
		GetVersionedUserProfilesRequest result =  (GetVersionedUserProfilesRequest)SimpleRequest.ajustAccordingNode(new GetVersionedUserProfilesRequest(), node);
		return (GetVersionedUserProfilesRequest)RestoreUtils.fillFromNode(node, result, result.getClass());
	}
	
	/** Id for serialization. */
	private static final long serialVersionUID = -5992722387263745939L;
	/** The name of request root element (class name without package path). */
	public static final String REQUEST_ROOT_ELEMENT = GetVersionedUserProfilesRequest.class.getSimpleName();
		
	/** Arrays of profile owners */
	protected List<String> profileOwnerNames;
	
	/** Arrays of profile versions */
	protected List<Long> profileVersions;

	public GetVersionedUserProfilesRequest() {}
		
	public GetVersionedUserProfilesRequest(String enteredLogin, String enteredPassword, 
			String applicationName, List<String> profileOwnerNames, List<Long> profileVersions) {
		super(enteredLogin, enteredPassword, applicationName);
		this.profileOwnerNames = profileOwnerNames;
		this.profileVersions = profileVersions;
		// Runs after both lists are assigned, so any check of them sees the constructor's
		// arguments rather than null defaults.
		super.checkValidation();
	}

	@Override
	protected void writeChildToXML(Document doc, Element rootElement) {
		RestoreUtils.storeToXML(doc, rootElement, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}
	
	public String toString() {
		// The password is never printed; a fixed mask follows the asker ID in its place.
		StringBuffer sb = new StringBuffer("GetVersionedUserProfilesRequest - login|password|applicationName|profileOwnerNames-profileVersions "+askerID+"|"+"***"+"|"+applicationName+"|");
		// Pairs are written only when both lists exist, otherwise the text ends at the last
		// separator. A shorter version list or a null version prints "null", so owners [a, b] with
		// versions [3] end as "a-3,b-null".
		if (profileOwnerNames!=null && profileVersions!=null) {
			for (int i=0; i<profileOwnerNames.size(); i++) {
				sb.append(profileOwnerNames.get(i));
				sb.append("-");
				sb.append((i<profileVersions.size() && profileVersions.get(i)!=null?profileVersions.get(i):"null"));
				if (i!=profileOwnerNames.size()-1)
					sb.append(",");
			}
		}
		
		return sb.toString();
	}		
	
	/** Checks the request arguments and returns the list of found problems */
	@Override
	public List<String> validate() {
		List<String> result = super.validate();
		if (profileOwnerNames==null)
			result.add("profileOwnerNames cannot be null");
		if (profileVersions==null)
			result.add("profileVersions cannot be null");
		// The size check runs only when both lists exist. Two null lists give two messages and no
		// size message, while owners of size 2 with versions of size 3 give just the size message.
		if (profileOwnerNames!=null && profileVersions!=null) {
			if (profileOwnerNames.size()!=profileVersions.size())
				result.add("Sizes of profileOwnerNames and profileVersions are different!");
		}
		
		return result;
	}

	public List<String> getProfileOwnerNames() {
		return profileOwnerNames;
	}

	public List<Long> getProfileVersions() {
		return profileVersions;
	}

	public void setProfileOwnerNames(List<String> profileOwnerNames) {
		this.profileOwnerNames = profileOwnerNames;
	}

	public void setProfileVersions(List<Long> profileVersions) {
		this.profileVersions = profileVersions;
	}	
	
	
}
