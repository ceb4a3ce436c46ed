package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the request for sending message to mailbox
 * Uses {@link IXMLSerializable} for reading self from XML 
 * and writing into the XML.
 */
public class SendEMailRequest extends SimpleRequest {

	/** */
	private static final long serialVersionUID = -5233939406724862180L;

	/**
	 * The XML element name is the simple class name, so renaming the class changes the wire
	 * element.
	 */
	public static final String REQUEST_ROOT_ELEMENT = SendEMailRequest.class.getSimpleName();

	protected String[] filesNames;
	protected String[] files;
	protected String from;
	protected String subject;
	protected String text;


	/**
	 * Constructs the {@link SendEMailRequest} object from the DOM's branche
	 * <pre>
	 * 	 Calls {@link SimpleRequest#ajustAccordingNode(SimpleRequest, Node)}
	 *   with new empty {@link SendEMailRequest} object.
	 * </pre>
	 * @param node - an DOM element
	 * @return the new SendEMailRequest object
	 */
	public static SendEMailRequest fromNode(final Node node) {
		// Base request fields are filled first, then the fields declared in this class, both from
		// the same node.
		SendEMailRequest request = (SendEMailRequest) SimpleRequest.ajustAccordingNode(new SendEMailRequest(), node);
		return (SendEMailRequest)RestoreUtils.fillFromNode(node, request, request.getClass());
	}

	/** */
	public SendEMailRequest() {
	}

	/**
	 * Construct the object
	 * @param activationLogin - the user's login to Belmemex
	 * @param activationPassword - the user's password to Belmemex
	 * @param applicationName - the Belmemex application the user logged into. There are several variants to choose: phone, desktop, web...
	 * @param from - the user's mailbox from which the e-mail will be sent
	 * @param subject - subject of the sending message
	 * @param text - text of the sending message
	 * @param filesNames - filesNames and
	 * @param files -  files are equal length arrays. Must have on index i filesNames[i] file named and binaryFormat content
	 */
	public SendEMailRequest(final String activationLogin,
			final String activationPassword,
			final String applicationName,
			final String from,
			final String subject,
			final String text,
			String[] filesNames,
			String[] files) {
		super(activationLogin, activationPassword, applicationName);
		// Nulls become empty arrays and strings so validate() and toString() can call length and
		// equals directly.
		this.filesNames = (filesNames != null ? filesNames : new String[0]);
		this.files = (files != null ? files : new String[0]);
		this.from = (from != null ? from : "");
		this.subject = (subject != null ? subject : "");
		this.text = (text != null ? text : "");
		// Must run after all fields are set; throws IllegalStateException listing every failed
		// rule.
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
		// The account password is masked as "***"; the file names and contents are printed in
		// full.
		String out = "SendEMailRequest - login|password|from|subject|text|filesNames|files "
			+ askerID + "|"
			+ "***" + "|"
			+ from + "|"
			+ subject + "|"
			+ text + "|";

		StringBuffer sb = new StringBuffer(out);
		int i;
		// Expects non-null arrays; the constructor guarantees this, the setters do not.
		for (i = 0; i < filesNames.length; i++) {
			sb.append(filesNames[i] + "|");
		}

		for (i = 0; i < files.length; i++) {
			sb.append(files[i] + "|");
		}

		return sb.toString();
	}


    /**
     * {@inheritDoc} 
     */
    @Override
    public List<String> validate() {
        List<String> errors = super.validate();

        if (! from.equals("")) {
            if (from.indexOf("@") == -1
                 || from.indexOf(".") == -1
                 || from.indexOf("@") >= from.lastIndexOf(".")) {
                errors.add("Source email format is incorrect");
            }

            if (from.length() > 100) {
                errors.add("Source email length cannot be more, than 100 chars");
            }
        }
        if (subject.length() > 100) {
            errors.add("subject length cannot be more, than 100 chars");
        }

        // files[i] is the content of filesNames[i], so the two arrays must pair one to one.
        if (filesNames.length != files.length) {
            errors.add("Arrays of filenames and files should be the same length");
        }

        return errors;
    }

	/**
	 * Transform the stream to a string with base64 codding by using appache commons codec
	 *
	 * @param is stream to convert 
	 * @return string in base64 format
	 */
	public static String streamToBase64(InputStream is) {
		// Returns null when reading fails; the stream is not closed here, and the caller keeps
		// ownership of it.
		byte[] buf = null;

		try {
			buf = is.readAllBytes();
		} catch (IOException ioe) {
			return null;
		}

		// Base64 grows data by a third, rounded up to whole 4-char groups: 3 bytes give 4 chars, 4
		// bytes give 8.
		byte[] res = Base64.encodeBase64(buf);

		// The encoded bytes are ASCII, so decoding them with the platform charset gives the same
		// characters on ASCII-compatible platforms.
		return new String(res);
	}

	/**
	 * 
	 * Transform the base64 string to a byte array
	 * @param    string to convert
	 * @return   byte array
	 */
	public static byte[] base64ToBytes(String str) {
		// A null str throws NullPointerException from getBytes.
		return Base64.decodeBase64(str.getBytes());
	}

	/**
	 * Transform the base64 string to a stream
	 * @param    string to convert
	 * @return   InputStream
	 */
	public static InputStream base64ToStream(String str) {
		InputStream is = new ByteArrayInputStream(base64ToBytes(str));

		return is;
	}

	/**
	 * @return the files names array
	 */
	public String[] getFilesNames() {
		// The getters return the held arrays themselves, not copies.
		return filesNames;
	}

	/**
	 * @return the array of files's binary format
	 */
	public String[] getFiles() {
		return files;
	}

	/**
	 * @return the user's mailbox from which the e-mail will be sent
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * @return the subject of the sending message
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @return the text of the sending message
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param files the files' binary format array
	 */
	public void setFiles(String[] files) {
		this.files = files;
	}

	/**
	 * @param filesNames the files' names array
	 */
	public void setFilesNames(String[] filesNames) {
		this.filesNames = filesNames;
	}

	/**
	 * @param from the user's mailbox from which the e-mail will be sent
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * @param subject the subject of the sending message
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @param text the text of the sending message
	 */
	public void setText(String text) {
		this.text = text;
	}
}
