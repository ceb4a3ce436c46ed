package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the request for starting conference to outgoing call service
 * Uses {@link IXMLSerializable} for reading self from XML 
 * and writing into the XML.
 */
public class StartConferenceRequest extends SimpleRequest {

    /** */
    private static final long serialVersionUID = -1392047787155429144L;

    /**
     * The XML element name is the simple class name, so renaming the class changes the wire
     * element.
     */
    public static final String REQUEST_ROOT_ELEMENT = StartConferenceRequest.class.getSimpleName();


    private String   initiatorName;
    private String[] userNames;
    private String   subject;
    private String   description;
    private String   password;
    /**
     * Read as seconds; no range is enforced, so zero or negative values pass validation.
     */
    private int      delay;

    /**
     * Constructs the {@link StartConferenceRequest} object from the DOM's branche
     * <pre>
     * 	 Calls {@link SimpleRequest#ajustAccordingNode(SimpleRequest, Node)}
     *   with new empty {@link StartConferenceRequest} object.
     * </pre>
     * @param node - an DOM element
     * @return the new StartConferenceRequest object
     */
    public static StartConferenceRequest fromNode(final Node node) {
        // Base request fields are filled first, then the fields declared in this class, both from
        // the same node.
        StartConferenceRequest request = (StartConferenceRequest) SimpleRequest.ajustAccordingNode(new StartConferenceRequest(), 
                                                                                                   node);
        return (StartConferenceRequest)RestoreUtils.fillFromNode(node, request, request.getClass());
    }

    /** */
    public StartConferenceRequest() {
    }

    /**
     * Construct the object
     * @param activationLogin - the user's login to Belmemex
     * @param activationPassword - the user's password to Belmemex
     * @param applicationName - the Belmemex application the user logged into. There are several variants to choose: phone, desktop, web...
     * @param initiatorName - the user's name who will be an initiator of the conference
     * @param userNames - list of user names
     * @param subject - subject of the conference session
     * @param description - description of the conference session
     * @param password - password of the conference session
     * @param delay - int delay for inviting users to the conf session in seconds 
     */
    public StartConferenceRequest(final String activationLogin,
                                  final String activationPassword, 
                                  final String applicationName,
                                  final String initiatorName,
                                  final String[] userNames,
                                  final String subject,
                                  final String description,
                                  final String password,
                                  final int delay) {
        // Only the base strings are normalized; initiatorName, userNames, subject, description and
        // password are stored as given and may be null.
        super(activationLogin, activationPassword, applicationName);
        this.initiatorName = initiatorName;
        this.userNames = userNames;
        this.subject = subject;
        this.description = description;
        this.password = password;
        this.delay = delay;

        // Throws IllegalStateException if the base rules fail or the initiator name does not pass
        // BelmemexNameValidator.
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
        StringBuilder out = new StringBuilder();
        out.append("StartConferenceRequest - login|password|initiatorName|userNames|subject|description|password|delay");
        out.append(askerID).append("|");
        // Both the account password and the conference password are masked as "***".
        out.append("***").append("|");
        out.append(initiatorName).append("|");
        // A null array prints "null"; otherwise Arrays.toString gives a form such as "[a, b]".
        if (userNames != null) {
            out.append(Arrays.toString(userNames)).append("|");
        } else {
            out.append("null").append("|");
        }
        out.append(subject).append("|");
        out.append(description).append("|");
        out.append("***").append("|");
        out.append(delay);
        return out.toString();
    }

    /**
     * @return the user's name who will be an initiator of the conference
     */
    public String getInitiatorName() {
        return initiatorName;
    }

    /**
     * @param initiatorName the user's name who will be an initiator of the conference
     */
    public void setInitiatorName(final String initiatorName) {
        this.initiatorName = initiatorName;
    }

    /**
     * @return the list of user names
     */
    public String[] getUserNames() {
        // Returns the held array, not a copy.
        return userNames;
    }

    /**
     * @param usersNames list of user names
     */
    public void setUserNames(final String[] usersNames) {
        this.userNames = usersNames;
    }

    /**
     * @return subject of the conference session
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject the subject of the conference session
     */
    public void setSubject(final String subject) {
        this.subject = subject;
    }
    
    /**
     * @return the description of the conference session
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description of the conference session
     */
    public void setDescription(final String description) {
        this.description = description;
    }
    

    /**
     * @return the password of the conference session
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password of the conference session
     */
    public void setPassword(final String password) {
        this.password = password;
    }
    
    /**
     * @return the delay for inviting the users to conference in seconds
     */
    public int getDelay() {
        return delay;
    }

    /**
     * @param delay the delay for inviting the users to conference in seconds
     */
    public void setDelay(final int delay) {
        this.delay = delay;
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public List<String> validate() {
        // Beyond the base rules, only initiatorName is checked; userNames, subject, description,
        // password and delay are not.
        List<String> errors = super.validate();

        // Any non-empty result from the validator counts as invalid and adds a single message.
        if (!BelmemexNameValidator.validate(initiatorName).isEmpty()) {
            errors.add("Incorrect parameter initiatorName");
        }

        return errors;
    }
}
