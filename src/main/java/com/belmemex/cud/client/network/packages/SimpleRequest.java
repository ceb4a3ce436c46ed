package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.utils.Version;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for any request to Belmemex server. Any request which is aimed for sending must implement
 * {@link IXMLSerializable} to convert self object to XML and XML to self object
 */
public abstract class SimpleRequest implements IXMLSerializable, Serializable  {

  /** */
  private static final long serialVersionUID = 7347539670307692864L;

  /**
   * Outer element for every request; SimpleResponse writes under the same name, so both kinds
   * share one document root.
   */
  public static final String MAIN_ROOT_ELEMENT = "BelmemexCUD";

  protected String askerID;
  protected String askerPassword;
  protected String applicationName;


  /** CUD & Application version */
  protected String applicationVersion;
  protected String cudVersion;

  /**
   * Adjusts the given request according to data from Node and returns the request
   * <pre>
   *   Calls {@link RestoreUtils#fillFromNode(Node, Object, Class)} method.
   * </pre>
   *
   * @param request - an object to adjust
   * @param node - an DOM element
   * @return the adjusted object
   */
  protected static SimpleRequest ajustAccordingNode(final SimpleRequest request, final Node node) {
      // Passing SimpleRequest.class limits filling to the fields declared here; each subclass then
      // fills its own fields.
      return (SimpleRequest)RestoreUtils.fillFromNode(node, request, SimpleRequest.class);
  }

  /** */
  public SimpleRequest() { }

  /**
   * Constructs the object
   * <p>Defaults the <tt>cudVersion</tt> and <tt>applicationVersion</tt> to {@link Version#get()}</p>
   *
   * @param askerID
   * @param askerPassword
   * @param applicationName
   */
  protected SimpleRequest(final String askerID, final String askerPassword, final String applicationName) {
  	// Read once so that the CUD version and the application version start equal.
  	final String version = Version.get();

    // Nulls become empty strings, so validate() reports them as empty instead of failing on them.
    this.askerID = (askerID != null) ? askerID : "";
    this.askerPassword = (askerPassword != null) ? askerPassword : "";
    this.applicationName = (applicationName != null) ? applicationName : "";
    this.cudVersion = version;
    this.applicationVersion = version;
  }

	/**
	 * {@inheritDoc}
	 * <pre>
	 * 	  Writes the request fields wrapped into the main root element
	 * </pre>
	 */
  @Override
  public final void writeMySelfToXML(final Document doc) {
    // Final, so every request has the same layout: the main root, then the sub root, with the base
    // fields written before the subclass fields.
    Element mainRoot = doc.createElement(MAIN_ROOT_ELEMENT);
    Element root = doc.createElement(getSubRootElementName());

    RestoreUtils.storeToXML(doc, root, this, SimpleRequest.class);
    writeChildToXML(doc, root);

    mainRoot.appendChild(root);
    // A DOM document holds only one root element, so calling this twice on the same document
    // throws DOMException.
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
  protected abstract void writeChildToXML(final Document doc, final Element root);

	/**
	 * Returns {@link IXMLSerializable} implemented sub route element name {@link SimpleRequest#getSubRootElementName()}
	 * @return the sub route element name
	 */
  protected abstract String getSubRootElementName();


  /**
   * @return the current user's login ID
   */
  public String getAskerID() {
    return askerID;
  }

  /**
   * @return the current user's password
   */
  public String getAskerPassword() {
    return askerPassword;
  }

  /**
   * validates the current user's login ID and password
   * @return the error list
   */
  public List<String> validate() {
        List<String> errors = new ArrayList<String>();

        if ((askerID == null) || (askerID.equals(""))) {
            errors.add("User name cannot be empty");
        }

        // The 6 to 32 length rule exempts only "sys". An empty ID fails both this rule and the one
        // above, so it yields two messages.
        if ((askerID != null) && ((askerID.length() > 32)
            || ((askerID.length() < 6) && !("sys".equals(askerID))))) {
            errors.add("User name cannot be more, than 32 chars or less, then 6 chars.");
        }

        if ((askerPassword == null) || askerPassword.equals("")) {
            errors.add("User password cannot be empty");
        }

        if ((askerPassword != null) && (askerPassword.length() > 100)) {
            errors.add("User password cannot be more, than 100 chars");
        }


        // validate() changes state here: a null or empty application name is replaced by the
        // workplace title before the check below.
        if (applicationName == null) {
        	setApplicationName(ApplicationName.WORKPLACE.getTitle());
        }
        
        // an empty application name falls back to the workplace title as well
        if ((applicationName!=null) && (applicationName.equals(""))) {
            setApplicationName(ApplicationName.WORKPLACE.getTitle());
        }
        
        // Only the workplace and phone titles are accepted.
        if (applicationName != null &&
        		!applicationName.equals(ApplicationName.WORKPLACE.getTitle()) &&
        		!applicationName.equals(ApplicationName.PHONE.getTitle())){
        	
        	  errors.add("Application Name " + applicationName + " is not defined");
        }
      
        if (getApplicationVersion() == null){
        	
        	errors.add("Application version cannot be null");
        }
        
        // The getter passes an empty string through unchanged, so an empty version is reported
        // here.
        if ("".equals(getApplicationVersion())){
        	
        	errors.add("Application version cannot be empty");
        }
        
        if (getCudVersion() == null){
        	
        	errors.add("CUD version cannot be null");
        }
        
        if ("".equals(getCudVersion())){
        	
        	errors.add("CUD version cannot be empty");
        }

        return errors;
    }

    /**
     *
     * Validates data and throws IllegalStateException
     * with description if parameters are NOT right
     *
     */
    protected void checkValidation() {
        List<String> errorsList = validate();

        if (errorsList.size() > 0) {
           StringBuffer errorsDescr = new StringBuffer();

           for (int i = 0; i < errorsList.size(); ++i) {
               errorsDescr.append(errorsList.get(i) + ", ");
           }

           // Cuts the trailing ", ", e.g. errors A and B give "A, B". This runs only for a
           // non-empty list, so the buffer always holds at least two characters.
           errorsDescr.delete(errorsDescr.length() - 2, errorsDescr.length());

           throw new IllegalStateException(errorsDescr.toString());
        }
    }



    /**
     * Sets the request owner login name
     *
     * @param askerID
     */
    public void setAskerID(final String askerID) {
        this.askerID = askerID;
    }

    /**
     * Sets the request owner password
     *
     * @param askerPassword
     */
    public void setAskerPassword(final String askerPassword) {
        this.askerPassword = askerPassword;
    }

    /**
     * @return the application name sending the query
     */
    public String getApplicationName() {
        // Reports the workplace title for a null name without storing it.
        return (applicationName != null ? applicationName : ApplicationName.WORKPLACE.getTitle());
    }

    /**
     * Sets the application name the query is sent from
     *
     * @param applicationName
     */
    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationVersion() {
		// A null version is reported as a fixed fallback string, and the field is left null.
		return applicationVersion != null ? applicationVersion : "1.0.3.15";
	}

	public void setApplicationVersion(final String applicationVersion) {
		
		this.applicationVersion = applicationVersion;
	}

	public String getCudVersion() {
		
		return cudVersion != null ? cudVersion : "1.0.3.15";
	}

	public void setCudVersion(final String cudVersion) {
		
		this.cudVersion = cudVersion;
	}

	protected boolean isPasswordValid(final String password) {
  	
    // Accepts lengths 6 to 100 inclusive; validate() does not call this.
    return password != null && password.length() >= 6 && password.length() <= 100;
  }
}
