/*
 * Sends an email invitation with one subject and message to recipients. Each recipient is
 * described by the first name, last name and email at the same index of three arrays. It is read
 * from a node through SimpleRequest.ajustAccordingNode and RestoreUtils.fillFromNode and written
 * through RestoreUtils.storeToXML. The full constructor stores all arguments and then calls
 * checkValidation, and validate adds checks on the text fields and the arrays to the superclass's
 * list.
 */
package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InviteNewUsersRequest extends SimpleRequest {
	public static InviteNewUsersRequest fromNode (Node node) {			
		InviteNewUsersRequest result =  (InviteNewUsersRequest)SimpleRequest.ajustAccordingNode(new InviteNewUsersRequest(), node);
		return (InviteNewUsersRequest)RestoreUtils.fillFromNode(node, result, result.getClass());
	}
	
	/** Id for serialization. */
	private static final long serialVersionUID = -6454510280399366570L;
	/** The name of request root element (class name without package path). */
	public static final String REQUEST_ROOT_ELEMENT = InviteNewUsersRequest.class.getSimpleName();
	
	/** Subject of email invitation */
	protected String subject;	
	
	/** Message for email invitation */
	protected String message;

	/** Received first names of user to be invited */
	protected String firstNames[];
	
	/** Received last names of user to be invited */
	protected String lastNames[];	
	
	/** Presumable email addresses of user to be invited */
	protected String emails[];
	
	public InviteNewUsersRequest() {}
		
	public InviteNewUsersRequest(String enteredLogin, String enteredPassword, 
			String applicationName, String subject, String message, String firstNames[], String lastNames[], String emails[]) {
		super(enteredLogin, enteredPassword, applicationName);
		this.subject = subject;
		this.message = message;
		this.firstNames = firstNames;
		this.lastNames = lastNames;
		this.emails = emails;
		// Runs after all five fields are assigned, so a check of them sees these arguments rather
		// than null defaults.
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
		StringBuffer sb = new StringBuffer();
		sb.append("InviteNewUsersRequest - login|password|subject|message|firstNames|lastNames|emails| ");
		sb.append(askerID);
		sb.append("|");
		sb.append("***");
		sb.append("|");
		sb.append(subject);
		sb.append("|");
		sb.append(message);
		// Recipients are printed by index, counting along firstNames. The last name and email of
		// the same index follow each first name, and every value is followed by a separator.
		for (int i=0; i<firstNames.length; i++) {
			sb.append(firstNames[i]);
			sb.append("|");
			sb.append(lastNames[i]);
			sb.append("|");
			sb.append(emails[i]);
			sb.append("|");
		}
		return sb.toString();
	}
	
	public List<String> validate() {
		List<String> vr = super.validate();
		if (subject==null)
			vr.add("Subject cannot be null");
		if (message==null)
			vr.add("Message cannot be null");		
		if (firstNames==null)
			vr.add("firstNames array cannot be null");		
		if (lastNames==null)
			vr.add("lastNames array cannot be null");		
		if (emails==null)
			vr.add("emails array cannot be null");		
		// Length checks run only when all three arrays exist; a null array gives only its own null
		// message.
		if (firstNames!=null && lastNames!=null && emails!=null) {
			// One message covers any mismatch among the three arrays, so lengths 2, 2 and 1 add it
			// once.
			if (firstNames.length!=lastNames.length || firstNames.length!=emails.length)
				vr.add("Sizes of firstNames, lastNames and emails arrays cannot be different");
			// Only the firstNames length is tested here, so lengths 0, 0 and 1 add both the
			// mismatch message and this one.
			if (firstNames.length<1)
				vr.add("Should be at least one recipient of invitation");
		}
		
		return vr;
	}
	
	public String[] getEmails() {
		return emails;
	}

	public void setEmails(String[] emails) {
		this.emails = emails;
	}

	public String[] getFirstNames() {
		return firstNames;
	}

	public void setFirstNames(String[] firstNames) {
		this.firstNames = firstNames;
	}

	public String[] getLastNames() {
		return lastNames;
	}

	public void setLastNames(String[] lastNames) {
		this.lastNames = lastNames;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
