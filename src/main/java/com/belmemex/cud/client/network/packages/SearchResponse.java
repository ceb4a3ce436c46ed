package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.network.BelmemexBaseUserInfo;
import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the response which contains list of users
 */
public class SearchResponse extends SimpleResponse {

    private static final long serialVersionUID = 5538706251968034213L;
    /**
     * The XML element name is the simple class name, so renaming this class changes the element
     * this response is written under and read from.
     */
    public static final String RESPONSE_ROOT_ELEMENT = SearchResponse.class.getSimpleName();

    protected BelmemexBaseUserInfo[] searchResults;
    /**
     * Stored separately from searchResults; nothing here ties this count to the array length.
     */
    protected long matchingResultsToCritriaCount;

    /**
     * Constructs the object from DOM branche
     * <pre>
     *   Calls {@link SimpleResponse#fromNode(SimpleResponse, Node)}
     *   with {@link SearchResponse} object
     * </pre> 
     * @param node - an DOM element
     * @return {@link SearchResponse} object
     */
    public static SearchResponse fromNode_2(final Node node) {
        // The base fields (statusCode, error) are filled first through SimpleResponse, then the
        // fields declared in this class, both from the same node.
        final SearchResponse sr = (SearchResponse) SimpleResponse.fromNode(new SearchResponse(), node);
        return (SearchResponse) RestoreUtils.fillFromNode(node, sr, SearchResponse.class);
    }

    /** */
    public SearchResponse() { }

    /**
     * Constructs an object
     * @param statusCode
     * @param error - an error description in a case of failures
     * @param searchResults
     * @param matchingResultsToCritriaCount
     */
    public SearchResponse(final int statusCode,
                          final String error,
                          final BelmemexBaseUserInfo[] searchResults,
                          final long matchingResultsToCritriaCount) {
        // The base constructor replaces a null error with an empty string; the results array is
        // kept as given and may be null.
        super(statusCode, error);
        this.searchResults = searchResults;
        this.matchingResultsToCritriaCount = matchingResultsToCritriaCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getSubRootElementName() {
        return RESPONSE_ROOT_ELEMENT;
    }

    /**
     * {@inheritDoc}
     * <pre>
     *    Calls {@link RestoreUtils#storeToXML(Document, Element, Object, Class)} with the runtime class of this object
     * </pre>
     */
	@Override
    protected void writeChildToXML(Document doc, Element root) {
		// writeMySelfToXML has already stored the SimpleResponse fields into root before this
		// call, so only this class's fields are added here.
		RestoreUtils.storeToXML(doc, root, this, getClass());
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        String out = "SearchResponse - statusCode|error|matchingResultsToCritriaCount|searchResults "
                   + statusCode
                   + "|" + error
                   + "|" + matchingResultsToCritriaCount
                   + "|";

        // A null array prints as "null"; otherwise each entry is followed by "||", e.g. two users
        // A and B give "...|A||B||".
        if (searchResults != null) {
            for (int i = 0; i < searchResults.length; ++i) {
                out += searchResults[i] + "||";
            }
        } else {
            out += searchResults;
        }
        return out;
    }

    /**
     * Retuns all users who mathced search criteria
     * 
     * @return
     */
    public BelmemexBaseUserInfo[] getSearchResults() {
        // Returns the held array itself, so changes to its elements are seen by this response.
        return searchResults;
    }

    /**
     * Returns the total count of users
     * 
     * @return
     */
    public long getMatchingResultsToCritriaCount() {
        return matchingResultsToCritriaCount;
    }

    /**
     * Sets the required list of returned users
     * 
     * @param searchResults
     */
    public void setSearchResults(final BelmemexBaseUserInfo[] searchResults) {
        this.searchResults = searchResults;
    }

    /**
     * Sets the total count of users
     * @param matchingResultsToCritriaCount
     */
    public void setMatchingResultsToCritriaCount(final long matchingResultsToCritriaCount) {
        this.matchingResultsToCritriaCount = matchingResultsToCritriaCount;
    }

    /**
     * @see {@link SearchResponse#fromNode_2(Node)}
     */
    public static SimpleResponse fromNode(final Node node) {
        // Being static, this hides SimpleResponse.fromNode(Node) rather than overriding it; the
        // class named at the call site decides which one runs.
        return(SearchResponse.fromNode_2(node));
    }


}
