package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for any response from Belmemex server. Any response which is aimed for sending must implement
 * {@link IXMLSerializable} to convert self object to XML and XML to self object
 */
public class SimpleResponse implements IXMLSerializable, Serializable {

    /** */
    private static final long serialVersionUID = -6803277793944744258L;

    /**
     * The XML element name is the simple class name; subclasses override getSubRootElementName to
     * use their own.
     */
    public static final String RESPONSE_ROOT_ELEMENT = SimpleResponse.class.getSimpleName();

    /**
     * Failure codes are distinct negative values; 0 and 1 below are the only non-negative codes
     * defined here.
     */
    public static final int STATUS_ACC_DENIED              = -65535; // Check your account
    public static final int STATUS_FORMAT_ERR              = -65534; // Internal Belmemex Server Error (bad format of incoming data)
    public static final int STATUS_DESER_ERR               = -65533; // Internal Belmemex Server Error (data deserialization 
                                                                     // or bad validation 
                                                                     // (e.g. empty(login/password fields) )
    public static final int STATUS_SERIAL_ERR              = -65532; // Internal Belmemex Server Error (data serialization)
    public static final int STATUS_DBCORE_ERR              = -65531; // Internal Belmemex Server Error 
                                                                     // (bad logic in db core call)
    public static final int STATUS_VALIDATE_ERR            = -65530; // Please check your phone number
    public static final int STATUS_INCORRECT_CFM_CODE      = -65529; // Please check your code
    public static final int STATUS_USER_ALREADY_EXISTS     = -65528; // User with such login/phone number 
                                                                     //  is already registered in Belmemex
    public static final int STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED = -65527;
                                                                     // Timecard with this hardware 
                                                                     // code is already registered in Belmemex
    public static final int STATUS_BELMEMEX_NAME_EXISTS    = -65526; // User with such Belmemex name is already registered
    public static final int STATUS_BELMEMEX_NAME_INCORRECT = -65525; 
    public static final int STATUS_BELMEMEX_NAME_WAS_CORRECT   = -65524; // Belmemex name is unavailable because CUD requires a name
    public static final int STATUS_SIP_SERVICE_ERR         = -65523; /// SIP service error
    public static final int STATUS_ACCOUNT_DOES_NOT_EXIST_ERR = -65522; // There are several reasons for this error:
                                                                     // 1)You tried to register an account with non-unique login/phone number 
                                                                     // while you are already logged in or registered.
                                                                     // 2)You are trying to reset your account
                                                                     // with incorrect login
                                                                     // 3)You are trying to authenticate in a web interface,
                                                                     // while your confirmation procedure
                                                                     // is not finished
    public static final int STATUS_WRONG_PAYMENT_TRANSACTIO_ID_ERR = -65505;
    public static final int STATUS_WRONG_PAYMENT_PASSKEY_ERR = -65504;

    /**
     * The default int value, so a response whose status is never set reads as a transmission
     * error.
     */
    public static final int STATUS_TRANSMITTION_ERROR = 0;
    public static final int STATUS_OK                 = 1;

    protected int statusCode;

    protected String error;

    /**
     * Constructs the object from DOM branche
     * <pre>
     *    Calls {@link SimpleResponse#fromNode(SimpleResponse, Node)} method
     *    with <b>null</b> object
     * </pre>
     *
     * @param node - an DOM element
     * @return new {@link SimpleResponse} oblect
     */
    public static SimpleResponse fromNode(final Node node) {
        // Passing null makes the helper create a plain SimpleResponse.
        return(SimpleResponse.fromNode(null, node));
    }



    /**
     * Adjust the given object accordingly DOM node and returns the object.
     * <pre>
     *   Calls {@link RestoreUtils#fillFromNode(Node, Object, Class)} with new {@link SimpleResponse} instance if parameter is <b>null</b>
     * </pre>
     *
     * @param response - the {@link SimpleResponse} object
     * @param node - the DOM element to adjust according to
     * @return  the adjusted object
     */
    protected static SimpleResponse fromNode(SimpleResponse response, final Node node) {
        // Subclasses pass a fresh instance of their own type so the result can be cast back; only
        // fields declared in SimpleResponse are filled here.
        if (response == null) {
            response = new SimpleResponse();
        }
        return (SimpleResponse)RestoreUtils.fillFromNode(node, response, SimpleResponse.class);
    }


    /** */
    public SimpleResponse() { }

    /**
     * Constructs the object
     * @param statusCode
     * @param throwable - the throwable object to take the error description from
     */
    public SimpleResponse(final int statusCode, final Throwable throwable) {
        this.statusCode = statusCode;

        // throwable must not be null. The error text is its toString followed by one "\n\tat
        // frame" line per stack frame, so two frames add two lines.
        StringBuffer e = new StringBuffer(throwable.toString());

        StackTraceElement[] arr = throwable.getStackTrace();
        if ((arr != null) && (arr.length > 0)) {
            for (int i = 0; i < arr.length; ++i) {
                e.append("\n\tat ").append(arr[i].toString());
            }
            this.error = e.toString();
        } else {
            this.error = e.toString();
        }
    }

    /**
     * Constructs the object
     * 
     * @param statusCode
     * @param error - the error description in a case of failures
     */
    public SimpleResponse(final int statusCode, final String error) {
        this.statusCode = statusCode;
        // Only this constructor replaces a null error with ""; the throwable constructor and
        // setError store their value as is.
        this.error = (error != null ? error : "");
    }

    /**
     * {@inheritDoc}
     * <pre>
     *    Writes the response fields wrapped into the main root element
     * </pre>
     */
    @Override
	public final void writeMySelfToXML(final Document doc) {
        // Uses the request's main root name, so responses and requests share the same outer
        // element.
        Element mainRoot = doc.createElement(SimpleRequest.MAIN_ROOT_ELEMENT);
        Element root = doc.createElement(getSubRootElementName());

        // Base fields are written before the subclass fields that writeChildToXML adds.
        RestoreUtils.storeToXML(doc, root, this, SimpleResponse.class);
        writeChildToXML(doc, root);

        mainRoot.appendChild(root);
        doc.appendChild(mainRoot);
    }

    /**
     * Writes the subclass fields, usually through
     *
     * {@link RestoreUtils#storeToXML(Document, Element, Object, Class)}
     *
     * @see "{@link #writeMySelfToXML(Document)}"
     * @param doc
     * @param root
     */
    protected void writeChildToXML(final Document doc, final Element root) { }

    /**
     * Returns {@link IXMLSerializable} implemented sub route element name {@link SimpleResponse#getSubRootElementName()}
     * @return the sub route element name
     */
    protected String getSubRootElementName() {
        return RESPONSE_ROOT_ELEMENT;
    }

    /**
     * @return the error description if request has been failed
     */
    public String getError() {
        return error;
    }

    /**
     * @return the status of request (ok or failed)
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
	 * {@inheritDoc}
	 */
    @Override
    public String toString() {
        return ("SimpleResponse - statusCode|error" + statusCode + "|" + error);
    }

    /**
     * Sets the error description
     * @param error
     */
    public void setError(final String error) {
        this.error = error;
    }

    /**
     * Sets the request status code
     *
     * @param statusCode
     */
    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
