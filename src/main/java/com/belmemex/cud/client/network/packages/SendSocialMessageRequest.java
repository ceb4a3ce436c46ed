package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the request for sending message contact from the social contact list
 * Uses {@link IXMLSerializable} for reading self from XML 
 * and writing into the XML.
 */
public class SendSocialMessageRequest extends SimpleRequest {

	/** */
	private static final long serialVersionUID = -5113752825113777774L;

	/**
	 * The XML element name is the simple class name, so renaming the class changes the wire
	 * element.
	 */
	public static final String REQUEST_ROOT_ELEMENT = SendSocialMessageRequest.class.getSimpleName();

	private int socialNetworkId;
	private String socialNetworkLogin;
	private String socialNetworkPassword;
	private List<SocialContact> receivers;
	private String subject;
	private String body;
	private boolean saveToSentFolder;

	/**
	 * Constructs the {@link SendSocialMessageRequest} object from the DOM's branche
	 * <pre>
	 * 	 Calls {@link SimpleRequest#ajustAccordingNode(SimpleRequest, Node)}
	 *   with new empty {@link SendSocialMessageRequest} object.
	 * </pre>
	 * @param node - an DOM element
	 * @return the new SendSocialMessageRequest object
	 */
	public static SendSocialMessageRequest fromNode(final Node node) {
		// Base request fields are filled first, then the fields declared in this class, both from
		// the same node.
		SendSocialMessageRequest request = (SendSocialMessageRequest) SimpleRequest.ajustAccordingNode(new SendSocialMessageRequest(), node);
		return (SendSocialMessageRequest)RestoreUtils.fillFromNode(node, request, request.getClass());
	}

	/** */
	public SendSocialMessageRequest() {
	}

	/**
	 * Construct the object
	 * @param activationLogin - the user's login to Belmemex
	 * @param activationPassword - the user's password to Belmemex
	 * @param applicationName - the Belmemex application the user logged into. There are several variants to choose: phone, desktop, web...
	 * @param socialNetworkId - int id of social network
	 * @param socialNetworkLogin - the user's login to social network got from contact profile this request will be sent to
	 * @param socialNetworkPassword - the user's password to social network got from contact profile this request will be sent to
	 * @param receivers - receivers of the sending message
	 * @param subject - subject of the sending message
	 * @param body - body of the sending message
	 * @param saveToSentFolder
	 */
	public SendSocialMessageRequest(final String activationLogin,
			final String activationPassword,
			final String applicationName,
			final int socialNetworkId,
			final String socialNetworkLogin,
			final String socialNetworkPassword,
			final List<SocialContact> receivers,
			final String subject,
			final String body,
			final boolean saveToSentFolder) {
		// Only the base strings are normalized; the social fields, receivers, subject and body are
		// stored as given and may be null.
		super(activationLogin, activationPassword, applicationName);
		
		this.socialNetworkId = socialNetworkId;
		this.socialNetworkLogin = socialNetworkLogin;
		this.socialNetworkPassword = socialNetworkPassword;
		this.receivers = receivers;
		this.subject = subject;
		this.body = body;
		this.saveToSentFolder = saveToSentFolder;
		
		// validate() here adds no rules of its own, so this can throw only for base login,
		// password, application or version problems.
		checkValidation();
	}

	/**
	 * {@inheritDoc}
	 * <pre>
	 *    Calls {@link RestoreUtils#storeToXML(Document, Element, Object, Class)} with the runtime class of this object
	 * </pre>
	 */
	@Override
	protected void writeChildToXML(final Document doc, final Element root) {
		RestoreUtils.storeToXML(doc, root, this, getClass());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("SendSocialMessageRequest login|password|socialNetworkId|socialNetworkLogin|socialNetworkPassword|subject|body ");
		buf.append(getAskerID()).append("|");
		// Both the account password and the social network password are masked as "***".
		buf.append("***").append("|");
		buf.append(getSocialNetworkId()).append("|");
		buf.append(getSocialNetworkLogin()).append("|");
		buf.append("***").append("|");
		buf.append(getSubject()).append("|");
		buf.append(getBody()).append("|");
		
		// Requires a non-null receivers list. An empty list prints "()", and two contacts A and B
		// print "(A, B)".
		List<SocialContact> to = getReceivers();
		buf.append("(");
		for (Iterator<SocialContact> i = to.iterator(); i.hasNext();) {
			buf.append(i.next());
			if (i.hasNext()) {
				buf.append(", ");
			}
		}
		buf.append(")");
		
		return buf.toString();
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> validate() {
        // No rules are applied to the social network fields, the receivers or the message text.
        List<String> errors = super.validate();
        return errors;
    }

	public int getSocialNetworkId() {
		return socialNetworkId;
	}

	public void setSocialNetworkId(int socialNetworkId) {
		this.socialNetworkId = socialNetworkId;
	}

	public String getSocialNetworkLogin() {
		return socialNetworkLogin;
	}

	public void setSocialNetworkLogin(String socialNetworkLogin) {
		this.socialNetworkLogin = socialNetworkLogin;
	}

	public String getSocialNetworkPassword() {
		return socialNetworkPassword;
	}

	public void setSocialNetworkPassword(String socialNetworkPassword) {
		this.socialNetworkPassword = socialNetworkPassword;
	}

	public List<SocialContact> getReceivers() {
		// Returns the held list, so changes made by a caller affect this request.
		return receivers;
	}

	public void setReceivers(List<SocialContact> to) {
		this.receivers = to;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
	
	public boolean isSaveToSentFolder() {
		return saveToSentFolder;
	}
	
	public void setSaveToSentFolder(boolean saveToSentFolder) {
		this.saveToSentFolder = saveToSentFolder;
	}

}
