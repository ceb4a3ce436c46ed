/*
 * Sends each remote call of the client as one XML document over an HTTPS POST and turns the reply
 * into a typed result. Each public method builds a request object that carries the caller's login,
 * password and the shared application name, and passes it to processNetworkData.
 * processNetworkData serializes the request, posts it through makeRequest and SimpleHttpPost,
 * deserializes the possibly gzip-compressed reply and turns its status code into either a normal
 * return or an exception. The caller then casts the reply to the matching response type and
 * returns one of its fields. The endpoint, trust store and application name are static, so every
 * user of the single shared instance sees the same values. That instance is reachable only through
 * getInstance, which loads those settings first.
 */
package com.belmemex.cud.client;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.exceptions.EAccDeniedException;
import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.exceptions.EDbErrorException;
import com.belmemex.cud.client.exceptions.EInvalidCfmCodeException;
import com.belmemex.cud.client.exceptions.EServerLogicException;
import com.belmemex.cud.client.exceptions.EUserALreadyExistsException;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.client.network.Currency;
import com.belmemex.cud.client.network.DialInCountry;
import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.network.EmailContact;
import com.belmemex.cud.client.network.ImportContact;
import com.belmemex.cud.client.network.JoinConferenceResult;
import com.belmemex.cud.client.network.Language;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.PaymentTransactionSummary;
import com.belmemex.cud.client.network.PhoneBalance;
import com.belmemex.cud.client.network.PhoneCallsContainer;
import com.belmemex.cud.client.network.PhoneNumbersPagedResult;
import com.belmemex.cud.client.network.Product;
import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.network.SocialNetwork;
import com.belmemex.cud.client.network.StartConferenceResult;
import com.belmemex.cud.client.network.UserProfileDetails;
import com.belmemex.cud.client.network.packages.AddBelmemexContactsRequest;
import com.belmemex.cud.client.network.packages.AddContactsRequest;
import com.belmemex.cud.client.network.packages.AddEmailContactsRequest;
import com.belmemex.cud.client.network.packages.AddSNContactsRequest;
import com.belmemex.cud.client.network.packages.AddWorkspaceRequest;
import com.belmemex.cud.client.network.packages.AddWorkspaceResponse;
import com.belmemex.cud.client.network.packages.AuthorizeRequest;
import com.belmemex.cud.client.network.packages.AvailablePhoneNumbersRequest;
import com.belmemex.cud.client.network.packages.AvailablePhoneNumbersResponse;
import com.belmemex.cud.client.network.packages.ChangeBelmemexNameRequest;
import com.belmemex.cud.client.network.packages.ChangePasswordRequest;
import com.belmemex.cud.client.network.packages.CheckEmailAddressRequest;
import com.belmemex.cud.client.network.packages.CheckEmailAddressResponse;
import com.belmemex.cud.client.network.packages.ClosePaymentTransactionRequest;
import com.belmemex.cud.client.network.packages.ConfirmContactRequest;
import com.belmemex.cud.client.network.packages.ContactListResponse;
import com.belmemex.cud.client.network.packages.ContactsResponse;
import com.belmemex.cud.client.network.packages.CsvImportRequest;
import com.belmemex.cud.client.network.packages.CsvImportResponse;
import com.belmemex.cud.client.network.packages.GetAccountInfoRequest;
import com.belmemex.cud.client.network.packages.GetAccountInfoResponse;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneBalanceRequest;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneBalanceResponse;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneCallsRequest;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneCallsResponse;
import com.belmemex.cud.client.network.packages.GetContactListRequest;
import com.belmemex.cud.client.network.packages.GetContactRequest;
import com.belmemex.cud.client.network.packages.GetContactResponse;
import com.belmemex.cud.client.network.packages.GetContactsRequest;
import com.belmemex.cud.client.network.packages.GetCountriesListRequest;
import com.belmemex.cud.client.network.packages.GetCountriesListResponse;
import com.belmemex.cud.client.network.packages.GetCurrenciesListRequest;
import com.belmemex.cud.client.network.packages.GetCurrenciesListResponse;
import com.belmemex.cud.client.network.packages.GetLanguagesListRequest;
import com.belmemex.cud.client.network.packages.GetLanguagesListResponse;
import com.belmemex.cud.client.network.packages.GetOldBelmemexNameRequest;
import com.belmemex.cud.client.network.packages.GetOldBelmemexNameResponse;
import com.belmemex.cud.client.network.packages.GetPaymentTransactionDetailsRequest;
import com.belmemex.cud.client.network.packages.GetPaymentTransactionDetailsResponse;
import com.belmemex.cud.client.network.packages.GetPaymentTransactionsRequest;
import com.belmemex.cud.client.network.packages.GetPaymentTransactionsResponse;
import com.belmemex.cud.client.network.packages.GetProductsRequest;
import com.belmemex.cud.client.network.packages.GetProductsResponse;
import com.belmemex.cud.client.network.packages.GetProfileVersionRequest;
import com.belmemex.cud.client.network.packages.GetProfileVersionResponse;
import com.belmemex.cud.client.network.packages.GetSocialContactsRequest;
import com.belmemex.cud.client.network.packages.GetSocialContactsResponse;
import com.belmemex.cud.client.network.packages.GetSocialNetworksRequest;
import com.belmemex.cud.client.network.packages.GetSocialNetworksResponse;
import com.belmemex.cud.client.network.packages.GetUserProfileDetailsRequest;
import com.belmemex.cud.client.network.packages.GetUserProfileDetailsResponse;
import com.belmemex.cud.client.network.packages.GetUserProfileRequest;
import com.belmemex.cud.client.network.packages.GetUserProfileResponse;
import com.belmemex.cud.client.network.packages.GetUserPropertiesRequest;
import com.belmemex.cud.client.network.packages.GetUsersCountRequest;
import com.belmemex.cud.client.network.packages.GetUsersCountResponse;
import com.belmemex.cud.client.network.packages.GetVersionedUserProfilesRequest;
import com.belmemex.cud.client.network.packages.GetVersionedUserProfilesResponse;
import com.belmemex.cud.client.network.packages.InvitationReminderRequest;
import com.belmemex.cud.client.network.packages.InviteAnswerRequest;
import com.belmemex.cud.client.network.packages.InviteNewUsersRequest;
import com.belmemex.cud.client.network.packages.InviteRequest;
import com.belmemex.cud.client.network.packages.JoinConferenceRequest;
import com.belmemex.cud.client.network.packages.JoinConferenceResponse;
import com.belmemex.cud.client.network.packages.Name2BelmemexIdRequest;
import com.belmemex.cud.client.network.packages.Name2BelmemexIdResponse;
import com.belmemex.cud.client.network.packages.RecoverPasswordRequest;
import com.belmemex.cud.client.network.packages.RegisterDialInServicePaymentTransactionRequest;
import com.belmemex.cud.client.network.packages.RegisterPaymentTransactionRequest;
import com.belmemex.cud.client.network.packages.RegisterPaymentTransactionResponse;
import com.belmemex.cud.client.network.packages.RegisterRequest;
import com.belmemex.cud.client.network.packages.RemoveContactListRequest;
import com.belmemex.cud.client.network.packages.RemoveContactRequest;
import com.belmemex.cud.client.network.packages.SearchRequest;
import com.belmemex.cud.client.network.packages.SearchResponse;
import com.belmemex.cud.client.network.packages.SearchResult;
import com.belmemex.cud.client.network.packages.SendEMailRequest;
import com.belmemex.cud.client.network.packages.SendSocialMessageRequest;
import com.belmemex.cud.client.network.packages.SimpleRequest;
import com.belmemex.cud.client.network.packages.SimpleResponse;
import com.belmemex.cud.client.network.packages.StartConferenceRequest;
import com.belmemex.cud.client.network.packages.StartConferenceResponse;
import com.belmemex.cud.client.network.packages.SupportedCountriesRequest;
import com.belmemex.cud.client.network.packages.SupportedCountriesResponse;
import com.belmemex.cud.client.network.packages.UpdateAccountInfoRequest;
import com.belmemex.cud.client.network.packages.UpdateUserPropertiesRequest;
import com.belmemex.cud.client.network.packages.UserDialInServiceDetailsRequest;
import com.belmemex.cud.client.network.packages.UserDialInServiceDetailsResponse;
import com.belmemex.cud.client.network.packages.UserIssueRequest;
import com.belmemex.cud.client.network.packages.UserPropertiesResponse;
import com.belmemex.cud.client.network.packages.WebmailImportRequest;
import com.belmemex.cud.client.network.packages.WebmailImportResponse;
import com.belmemex.cud.client.network.packages.WorkTimeUpdateRequest;
import com.belmemex.cud.client.utils.DesEncrypter;
import com.belmemex.cud.client.xml.XMLSerializator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.xml.sax.SAXException;

/**
 * Keeps no per-call state. Each public method is one request and reply round trip, so the only
 * shared state is the static endpoint, trust store, application name and the pooled connection
 * manager.
 */
public class BelmemexCUDService implements IBelmemexCUDService {
    /**
     * Default endpoint, replaced by the bundle's cud.endppoint value each time getInstance runs.
     * processNetworkData reads it afresh on every request.
     */
    private static String connectionURL = "https://203.0.113.67:8443/BelmemexWEB/CUD";
    /**
     * Default trust-store path. It is used for the javax.net.ssl.trustStore property unless
     * getInstance receives a location or the bundle supplies one.
     */
    private static String trustStore = "./cert/clntkey";
    /**
     * Requests go out as plain text, so SimpleHttpPost adds no Content-Encoding header.
     */
    private static final boolean useGZipCompressionRequest = false;
    /**
     * Asks the server for gzip replies through Accept-Encoding. makeRequest still checks the
     * reply's own Content-Encoding before it gunzips, so an uncompressed reply is read as it is.
     */
    private static final boolean useGZipCompressionResponse = true;
    /**
     * Added to every request. It starts as the WORKPLACE title, and because it is static,
     * setApplicationName changes it for every caller of the shared instance.
     */
    private static String applicationName = ApplicationName.WORKPLACE.getTitle();

    /**
     * Created eagerly when the class loads. The constructor is private, so this object is the only
     * instance and getInstance is the only way to reach it.
     */
    private static BelmemexCUDService instance = new BelmemexCUDService();
    /**
     * One pooled connection manager shared by every HttpClient that SimpleHttpPost creates, so
     * connections are reused across calls and threads.
     */
    private static MultiThreadedHttpConnectionManager mgr = new MultiThreadedHttpConnectionManager();

    /**
     * Takes the trust-store location from the resource bundle instead of from the caller.
     */
    public static IBelmemexCUDService getInstance() {
        return getInstance(null);
    }

    /**
     * Every call rereads the bundle and overwrites the static endpoint and trust store, so the
     * most recent caller's trustStoreLocation applies to all users. It then sets the JVM-wide
     * javax.net.ssl.trustStore system property.
     */
    public static IBelmemexCUDService getInstance(String trustStoreLocation) {
        // Loads the bundle named after this class's canonical name. The empty Locale selects the
        // base, locale-neutral variant. If the bundle or a requested key is absent, the lookup
        // throws MissingResourceException.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(BelmemexCUDService.class.getCanonicalName(), new Locale("", "", ""));
        String endpoint = resourceBundle.getString("cud.endppoint");
        // An explicit trustStoreLocation takes priority. In that case the bundle's
        // cud.ssl.trustStore entry is never read.
        String _trustStore = trustStoreLocation != null ? trustStoreLocation : resourceBundle.getString("cud.ssl.trustStore");

        if (endpoint != null)
            connectionURL = endpoint;

        if (_trustStore != null)
            trustStore = _trustStore;

        // Set on every call, even when the value has not changed, so the system property always
        // matches the static field.
        System.setProperty("javax.net.ssl.trustStore", trustStore);
        // The same object comes back each time. Only the static settings it reads may have
        // changed.
        return instance;
    }

    /**
     * Private, so the eagerly created instance stays the only one.
     */
    private BelmemexCUDService() {
    }

    /**
     * Posts body to url. On success it returns the executed PostMethod with its connection still
     * held, so the caller must read the reply and then call releaseConnection. makeRequest does
     * both, the release in a finally block.
     */
    private static PostMethod SimpleHttpPost(String url, String body) throws IOException {
        // Creating a fresh client per call costs little, because the connections themselves come
        // from the shared manager mgr.
        HttpClient client = new HttpClient(mgr);
        PostMethod method = new PostMethod(url);
        method.setRequestBody(body);
        // Length is counted in UTF-8 bytes, not characters, to match the charset declared in
        // Content-type. For example, a body "aé" is 2 characters but sends Content-length 3.
        method.setRequestHeader("Content-length", body.getBytes("UTF-8").length + "");
        method.setRequestHeader("Content-type", "text/xml; charset=UTF-8");

        if (useGZipCompressionRequest)
            method.setRequestHeader("Content-Encoding", "gzip");

        if (useGZipCompressionResponse)
            method.setRequestHeader("Accept-Encoding", "gzip");

        method.setRequestHeader("Accept", "text/xml");

        // All three limits are 15000 ms: opening the socket, waiting for data on it, and waiting
        // for a free pooled connection from mgr.
        client.setConnectionTimeout(15000);
        client.setTimeout(15000);
        client.setHttpConnectionFactoryTimeout(15000);

        // Returns once the status line is in. The body stays unread until makeRequest opens it
        // with getResponseBodyAsStream.
        int statusCode = client.executeMethod(method);

        // Only 200 counts as success. Any other code, including other 2xx codes, releases the
        // connection here, because the caller never receives the method and could not release it.
        if (statusCode != HttpStatus.SC_OK) {
            method.releaseConnection();
            throw new IOException("Unexpected HTTP response code: " + statusCode);
        }

        return method;
    }

    /**
     * Returns the whole reply body as a UTF-8 string, gunzipping it first when the reply's headers
     * ask for that.
     */
    private static String makeRequest(String url, String body) throws IOException {
        // A non-200 reply throws IOException from SimpleHttpPost before the try block. That path
        // has already released its connection, so skipping the finally is correct.
        PostMethod method = SimpleHttpPost(url, body);
        try {
            // the body is gunzipped only when the server reports a gzip encoding
            boolean gzipped = false;

            // Matching uses indexOf, so any encoding value that contains gzip, such as x-gzip,
            // turns gunzipping on. A missing header, or a header with no value, leaves the body as
            // plain text.
            Header contentEncodingHeader = method.getResponseHeader("Content-Encoding");
            if (contentEncodingHeader != null) {
                String encoding = contentEncodingHeader.getValue();
                if (encoding != null) {
                    gzipped = encoding.indexOf("gzip") >= 0;
                }
            }
            InputStream istr = null;
            if (gzipped) {
                istr = new GZIPInputStream(method.getResponseBodyAsStream());
            } else
                istr = method.getResponseBodyAsStream();

            // Reads the stream fully in 1024-byte chunks. For example, a 2500-byte body may arrive
            // as reads of 1024, 1024 and 452 bytes, after which read returns -1 and the loop
            // stops.
            ByteArrayOutputStream buff = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int sz = 0;
            while ((sz = istr.read(b)) > 0) {
                buff.write(b, 0, sz);
            }
            // Decodes only after all bytes are collected, so a multi-byte UTF-8 character split
            // across two chunks is still decoded correctly.
            return buff.toString("UTF-8");
        } finally {
            // Runs on success and on any read or gunzip failure, returning the connection to mgr.
            method.releaseConnection();
        }
    }

    /**
     * Central round trip behind every public method: serialize, post, deserialize, then check the
     * status. Serialization and transport failures become ECommunicationException. Null results
     * and parse failures become EServerLogicException. Error statuses become the status-specific
     * exceptions or EDbErrorException.
     */
    private static SimpleResponse processNetworkData(SimpleRequest requestBean) throws EServerLogicException, ECommunicationException {
        String xmlRequest = null;
        try {
            xmlRequest = XMLSerializator.serialize(requestBean);
        } catch (ParserConfigurationException e) {
            throw new ECommunicationException("Parser config error", e);
        } catch (IOException e) {
            throw new ECommunicationException("Some IOException during serializing request", e);
        }

        // Stops before posting, since SimpleHttpPost needs a non-null body to compute
        // Content-length.
        if (xmlRequest == null)
            throw new EServerLogicException("Request serialization error, result is null", null);

        String result = null;
        try {
            // Always posts to the current static connectionURL, so a later getInstance call
            // redirects every following request from any caller.
            result = makeRequest(connectionURL, xmlRequest);
        } catch (IOException e) {
            throw new ECommunicationException("Failed to make http post", e);
        }

        if (result == null)
            throw new EServerLogicException("Network communication error. Response is null", null);

        SimpleResponse response = null;

        try {
            // The cast assumes every reply document maps to a SimpleResponse subtype. The public
            // methods then cast again to their specific response type, and a mismatch there throws
            // ClassCastException.
            response = (SimpleResponse) XMLSerializator.deserialize(result);
        } catch (SAXException e) {
            throw new EServerLogicException("Response parsing error", e);
        } catch (IOException e) {
            throw new EServerLogicException("Some IOException during deserializing response", e);
        }

        if (response == null)
            throw new EServerLogicException("Response deserialization error", null);

        // Two statuses return normally and three map to dedicated exceptions. Every other value,
        // known or not, ends in EDbErrorException carrying the numeric status and the server's
        // error text.
        int status = response.getStatusCode();
        switch (status) {
            // success
            case SimpleResponse.STATUS_OK:
                break;
            // non-error status handed back to the caller
            case SimpleResponse.STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED:
                break;
            // Each message appends the server's error text, so the caller sees the server's stated
            // reason alongside the status kind.
            case SimpleResponse.STATUS_ACC_DENIED:
                throw new EAccDeniedException("Access denied:" + response.getError());
            case SimpleResponse.STATUS_USER_ALREADY_EXISTS:
                throw new EUserALreadyExistsException("User already exists:" + response.getError());
            case SimpleResponse.STATUS_INCORRECT_CFM_CODE:
                throw new EInvalidCfmCodeException("Confirmation code is incorrect:" + response.getError());
            default:
                throw new EDbErrorException("DB of communication error, status=" + response.getStatusCode() + ", error=" + response.getError());
        }
        return response;
    }

    /**
     * The same shape as most methods below: build the request, send it, cast the reply and return
     * one getter's value. languageCode is forwarded unchanged.
     */
    public Country[] getCountries(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        GetCountriesListRequest packet = new GetCountriesListRequest(login, password, applicationName, languageCode);
        GetCountriesListResponse response = (GetCountriesListResponse) processNetworkData(packet);
        return response.getCountries();
    }

    /**
     * Returns false only when the server answers STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED,
     * and true for STATUS_OK. Every other status has already thrown inside processNetworkData, so
     * a boolean result always means the request was accepted.
     */
    public boolean workTimeUpdate(String userName, String password, long workTime, long consecutiveWorkTime) throws EServerLogicException, ECommunicationException {
        WorkTimeUpdateRequest packet = new WorkTimeUpdateRequest(userName, password, applicationName, workTime, consecutiveWorkTime);
        SimpleResponse status = processNetworkData(packet);
        return status.getStatusCode() != SimpleResponse.STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED;
    }

    /**
     * Returns the count from the reply as a long, with no local caching, so each call costs one
     * round trip.
     */
    public long usersCount(String userName, String password) throws EServerLogicException, ECommunicationException {
        GetUsersCountRequest packet = new GetUsersCountRequest(userName, password, applicationName);
        GetUsersCountResponse response = (GetUsersCountResponse) processNetworkData(packet);
        return response.getUsersCount();
    }

    /**
     * Registers under the fixed sys/sys credentials, with the boolean argument true, unlike
     * userProfileUpdate which passes false. The confirmation code is set to an empty string on the
     * object built from info before it is sent.
     */
    public void userRegister(IBelmemexUserInfo info) throws EServerLogicException, ECommunicationException {
        BelmemexUserInfo cinfo = new BelmemexUserInfo(info);
        cinfo.setConfirmationCode("");

        RegisterRequest packet = new RegisterRequest("sys", "sys", applicationName, true, cinfo);
        processNetworkData(packet);
    }

    public void userSendRegisterConfirmation(String email, String code) throws EServerLogicException, ECommunicationException {
        // Builds a user record whose meaningful values are the email, passed first, and code,
        // passed near the end. The other positional arguments are blanks such as empty strings,
        // false, 0, an empty byte array and -1.
        BelmemexUserInfo cinfo = new BelmemexUserInfo(email, "", "", "", 0, "", true, "", false, "", false, "", "", "", "", "", "", "", "", "", "", "", "", code, true, "", new byte[]{}, "", -1, "");
        // The email takes the login slot and sys the password slot, and the boolean is true as in
        // userRegister.
        RegisterRequest packet = new RegisterRequest(email, "sys", applicationName, true, cinfo);
        processNetworkData(packet);
    }

    public IBelmemexUserInfo userProfileView(String userName, String password) throws EServerLogicException, ECommunicationException {
        // Sends the same request as the three-argument form, with anotherUserName set to null.
        return userProfileView(userName, password, null);
    }

    public IBelmemexUserInfo userProfileView(String userName, String password, String anotherUserName) throws EServerLogicException, ECommunicationException {
        GetUserProfileRequest packet = new GetUserProfileRequest(userName, password, applicationName, anotherUserName);
        GetUserProfileResponse response = (GetUserProfileResponse) processNetworkData(packet);
        return response.getProfileData();
    }

    public void userProfileUpdate(String userName, String password, IBelmemexUserInfo info) throws EServerLogicException, ECommunicationException {
        // Uses the same RegisterRequest type as registration, but with the caller's own
        // credentials and the boolean argument false where userRegister passes true.
        RegisterRequest packet = new RegisterRequest(userName, password, applicationName, false, new BelmemexUserInfo(info));
        processNetworkData(packet);
    }

    /**
     * Returns nothing on success. A rejected login surfaces only as an exception from
     * processNetworkData, for example EAccDeniedException for STATUS_ACC_DENIED.
     */
    public void userAuthorize(String userName, String password) throws EServerLogicException, ECommunicationException {
        AuthorizeRequest packet = new AuthorizeRequest(userName, password, applicationName);
        processNetworkData(packet);
        return;
    }

    /**
     * The three userSearch overloads differ only in the criteria interface wrapped by
     * BelmemexSearchCriteria. Each pairs the reply's results with the reply's matching-count
     * value.
     */
    public SearchResult userSearch(String userName, String password, ISimpleCriteria searchCriteria) throws EServerLogicException, ECommunicationException {
        SearchRequest packet = new SearchRequest(userName, password, applicationName, new BelmemexSearchCriteria(searchCriteria));
        SearchResponse response = (SearchResponse) processNetworkData(packet);
        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    public SearchResult userSearch(String userName, String password, IAdvancedCriteria searchCriteria) throws EServerLogicException, ECommunicationException {
        SearchRequest packet = new SearchRequest(userName, password, applicationName, new BelmemexSearchCriteria(searchCriteria));
        SearchResponse response = (SearchResponse) processNetworkData(packet);
        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    public SearchResult userSearch(String userName, String password, IComplexCriteria searchCriteria) throws EServerLogicException, ECommunicationException {
        SearchRequest packet = new SearchRequest(userName, password, applicationName, new BelmemexSearchCriteria(searchCriteria));
        SearchResponse response = (SearchResponse) processNetworkData(packet);
        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    /**
     * The IDs and workspaceId go to the server without any local check, so an empty array is still
     * sent as a request.
     */
    public void userInvite(String userName, String password, String[] belmemexIDs, long workspaceId) throws EServerLogicException, ECommunicationException {
        InviteRequest packet = new InviteRequest(userName, password, applicationName, belmemexIDs, workspaceId);
        processNetworkData(packet);
        return;
    }

    /**
     * accept and wsID are sent as given. Whether the answer is accepted shows only through the
     * status check in processNetworkData.
     */
    public void userInviteAnswer(String userName, String password, boolean accept, long wsID) throws EServerLogicException, ECommunicationException {
        InviteAnswerRequest packet = new InviteAnswerRequest(userName, password, applicationName, accept, wsID);
        processNetworkData(packet);
        return;
    }

    public void contactsAdd(String userName, String password, String[] belmemexIDs) throws EServerLogicException, ECommunicationException {
        AddContactsRequest packet = new AddContactsRequest(userName, password, applicationName, belmemexIDs);
        processNetworkData(packet);
        return;
    }

    /**
     * Returns the contacts array taken directly from the reply.
     */
    public IBelmemexContact[] contactsGet(String userName, String password) throws EServerLogicException, ECommunicationException {
        GetContactsRequest packet = new GetContactsRequest(userName, password, applicationName);
        ContactsResponse response = (ContactsResponse) processNetworkData(packet);
        return response.getContacts();
    }


    /**
     * Returns the workspace ID read from the reply through getWsID.
     */
    public long workspaceAdd(String userName, String password, String wsName) throws EServerLogicException, ECommunicationException {
        AddWorkspaceRequest packet = new AddWorkspaceRequest(userName, password, applicationName, wsName);
        AddWorkspaceResponse response = (AddWorkspaceResponse) processNetworkData(packet);
        return response.getWsID();
    }


    /**
     * Each attachment stream is converted with streamToBase64 before the request is built, so all
     * attachments are held in memory as strings at once. inStreams sets the count and filesNames
     * is passed as given, so the two arrays are expected to line up by index. A null inStreams
     * throws NullPointerException on its length.
     */
    public void emailSend(String userName, String password, String from, String subject, String text, String[] filesNames, InputStream[] inStreams) throws EServerLogicException, ECommunicationException {
        String[] bodyContents = new String[inStreams.length];
        for (int i = 0; i < bodyContents.length; i++)
            bodyContents[i] = SendEMailRequest.streamToBase64(inStreams[i]);

        SendEMailRequest packet = new SendEMailRequest(userName, password, applicationName, from, subject, text, filesNames, bodyContents);
        processNetworkData(packet);
        return;
    }

    /**
     * Needs no user login: uses the sys/sys credentials, with the registered e-mail as the only
     * payload.
     */
    public void userPasswordRecover(String registeredEMail) throws EServerLogicException, ECommunicationException {
        RecoverPasswordRequest pckt = new RecoverPasswordRequest("sys", "sys", applicationName, registeredEMail);
        processNetworkData(pckt);
    }

    /**
     * Converts a plain name into the ID string returned by the reply's getBelmemexId.
     */
    public String userName2BelmemexId(String user, String password, String plainBelmemexName) throws EServerLogicException, ECommunicationException {
        Name2BelmemexIdRequest packet = new Name2BelmemexIdRequest(user, password, applicationName, plainBelmemexName);
        Name2BelmemexIdResponse response = (Name2BelmemexIdResponse) processNetworkData(packet);
        return response.getBelmemexId();
    }

    /**
     * Returns the version number from the reply as a long.
     */
    public long userGetProfileVersion(String user, String password, String belmemexId) throws EServerLogicException, ECommunicationException {
        GetProfileVersionRequest packet = new GetProfileVersionRequest(user, password, applicationName, belmemexId);
        GetProfileVersionResponse response = (GetProfileVersionResponse) processNetworkData(packet);
        return response.getProfileVersion();
    }

    /**
     * oldPassword fills the request's password slot and newPassword travels as its payload.
     */
    public void userPasswordChange(String login, String oldPassword, String newPassword) throws EServerLogicException, ECommunicationException {
        ChangePasswordRequest pcktChangePassword = new ChangePasswordRequest(login, oldPassword, applicationName, newPassword);
        processNetworkData(pcktChangePassword);
    }

    /**
     * Pairs each returned profile with the version at the same index of the reply's versions list.
     * That list must be at least as long as the profile list, or get throws
     * IndexOutOfBoundsException. An empty profile list yields an empty array.
     */
    public VersionedProfileData[] userProfileView(String login, String password, List<String> belmemexIds, List<Long> versions) throws EServerLogicException, ECommunicationException {
        GetVersionedUserProfilesResponse response = (GetVersionedUserProfilesResponse) processNetworkData(new GetVersionedUserProfilesRequest(login, password, applicationName, belmemexIds, versions));
        VersionedProfileData[] pds = new VersionedProfileData[response.getProfileData().size()];
        for (int i = 0; i < pds.length; i++) {
            pds[i] = new VersionedProfileData();
            pds[i].info = response.getProfileData().get(i);
            pds[i].version = response.getVersions().get(i);
        }
        return pds;
    }

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public void setApplicationName(String applicationName) {
        BelmemexCUDService.applicationName = applicationName;
    }

    @Override
    public void newUsersInvite(String login, String password, String subject, String message, String[] firstNames, String[] lastNames, String[] emails) throws EServerLogicException, ECommunicationException {
        InviteNewUsersRequest packet = new InviteNewUsersRequest(login, password, applicationName, subject, message, firstNames, lastNames, emails);
        processNetworkData(packet);
    }

    @Override
    public void sendUserIssue(String login, String password, String subject, String description, String workplaceLabel, String currentScreenName, File[] screenShots) throws EServerLogicException, ECommunicationException {
        // The subject, description, workplaceLabel and currentScreenName are the values placed in
        // the request.
        UserIssueRequest request = new UserIssueRequest(login, password, applicationName, subject, description, workplaceLabel, currentScreenName);
        processNetworkData(request);
    }

    @Override
    public void userBelmemexNameChange(String login, String password, String newBelmemexName) throws EServerLogicException, ECommunicationException {
        // login and password authenticate the request, and the new name is its payload.
        ChangeBelmemexNameRequest pcktChangeBelmemexName = new ChangeBelmemexNameRequest(login, password, applicationName, newBelmemexName);
        processNetworkData(pcktChangeBelmemexName);
    }

    @Override
    public String userGetOldBelmemexName(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException {
        GetOldBelmemexNameRequest packet = new GetOldBelmemexNameRequest(login, password, applicationName, belmemexId);
        GetOldBelmemexNameResponse response = (GetOldBelmemexNameResponse) processNetworkData(packet);
        return response.getOldBelmemexName();
    }

    @Override
    public void sendInvitationReminder(String user, String password, String inviteeBelmemexName) throws EServerLogicException, ECommunicationException {
        InvitationReminderRequest packet = new InvitationReminderRequest(user, password, applicationName, inviteeBelmemexName);
        processNetworkData(packet);
    }

    @Override
    public List<ImportContact> importFromWebmail(String user, String password, String webmailLogin, String webmailPassword) throws EServerLogicException, ECommunicationException {
        DesEncrypter encrypter = new DesEncrypter();
        String encryptedPassword = encrypter.encrypt(webmailPassword);
        WebmailImportRequest packet = new WebmailImportRequest(user, password, applicationName, webmailLogin, encryptedPassword);
        WebmailImportResponse response = (WebmailImportResponse) processNetworkData(packet);
        return response.getContacts();
    }

    @Override
    public List<ImportContact> importFromCsv(String user, String password, String fileContent, int separatorChar) throws EServerLogicException, ECommunicationException {
        // fileContent carries the CSV text itself, and separatorChar is sent as an int code rather
        // than as a char.
        CsvImportRequest packet = new CsvImportRequest(user, password, applicationName, fileContent, separatorChar);
        CsvImportResponse response = (CsvImportResponse) processNetworkData(packet);
        return response.getContacts();
    }

    @Override
    public List<SocialContact> getSocialContacts(String login, String password, int networkId, String accessToken, String browser) throws EServerLogicException, ECommunicationException {
        GetSocialContactsRequest packet = new GetSocialContactsRequest(login, password, applicationName, networkId, accessToken, browser);

        GetSocialContactsResponse response = (GetSocialContactsResponse) processNetworkData(packet);
        return response.getContacts();
    }

    @Override
    public List<SocialNetwork> getSocialNetworks(String login, String password) throws EServerLogicException, ECommunicationException {
        GetSocialNetworksRequest packet = new GetSocialNetworksRequest(login, password, applicationName);
        GetSocialNetworksResponse response = (GetSocialNetworksResponse) processNetworkData(packet);
        return response.getNetworks();
    }

    @Override
    public void sendSocialMessage(String login, String password, int networkId, String socialNetworkLogin, String socialNetworkPassword, List<SocialContact> recipients, String subject, String body, boolean saveToSentFolder) throws EServerLogicException, ECommunicationException {
        SendSocialMessageRequest packet = new SendSocialMessageRequest(login, password, applicationName, networkId, socialNetworkLogin, socialNetworkPassword, recipients, subject, body, saveToSentFolder);
        processNetworkData(packet);
    }

    @Override
    public AccountInfo getAccountInfo(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        GetAccountInfoRequest packet = new GetAccountInfoRequest(login, password, applicationName, belmemexName, languageCode);
        return ((GetAccountInfoResponse) processNetworkData(packet)).getAccountInfo();
    }

    @Override
    public PhoneBalance getBelmemexPhoneBalance(String user, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        // Returns the balance object read from the reply for belmemexName.
        GetBelmemexPhoneBalanceRequest request = new GetBelmemexPhoneBalanceRequest(user, password, applicationName, belmemexName);
        return ((GetBelmemexPhoneBalanceResponse) processNetworkData(request)).getBalance();
    }

    @Override
    public PhoneCallsContainer getBelmemexPhoneCalls(String login, String password, String belmemexName, String dateFrom, String dateTo, long startRecord, long recordsCount, boolean includeHiddenNumbers) throws EServerLogicException, ECommunicationException {
        GetBelmemexPhoneCallsRequest request = new GetBelmemexPhoneCallsRequest(login, password, applicationName, belmemexName, dateFrom, dateTo, startRecord, recordsCount, includeHiddenNumbers);
        return ((GetBelmemexPhoneCallsResponse) processNetworkData(request)).getCallsContainer();
    }

    @Override
    public List<PaymentTransactionSummary> getPaymentTransactions(String user, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        GetPaymentTransactionsRequest request = new GetPaymentTransactionsRequest(user, password, applicationName, belmemexName, languageCode);
        GetPaymentTransactionsResponse response = (GetPaymentTransactionsResponse) processNetworkData(request);
        return response.getTransactions();
    }

    @Override
    public PaymentTransaction getPaymentTransactionDetails(String user, String password, String paymentTransactionId, String languageCode) throws EServerLogicException, ECommunicationException {
        GetPaymentTransactionDetailsRequest request = new GetPaymentTransactionDetailsRequest(user, password, applicationName, paymentTransactionId, languageCode);
        return ((GetPaymentTransactionDetailsResponse) processNetworkData(request)).getTransaction();
    }

    @Override
    public Product[] getProducts(String user, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        GetProductsRequest request = new GetProductsRequest(user, password, applicationName, belmemexName, languageCode);
        return ((GetProductsResponse) processNetworkData(request)).getProducts();
    }

    @Override
    public String registerPaymentTransaction(String user, String password, String belmemexName, String passKey, PaymentTransaction transaction) throws EServerLogicException, ECommunicationException {
        RegisterPaymentTransactionRequest request = new RegisterPaymentTransactionRequest(user, password, applicationName, belmemexName, passKey, transaction);
        RegisterPaymentTransactionResponse response = (RegisterPaymentTransactionResponse) processNetworkData(request);
        return response.getPaymentTransactionId();
    }

    @Override
    public void updateAccountInfo(String login, String password, String belmemexName, AccountInfo accountInfo) throws EServerLogicException, ECommunicationException {
        UpdateAccountInfoRequest request = new UpdateAccountInfoRequest(login, password, applicationName, belmemexName, accountInfo);
        processNetworkData(request);
    }

    @Override
    public UserProfileDetails getUserProfileDetails(String user, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        GetUserProfileDetailsRequest request = new GetUserProfileDetailsRequest(user, password, applicationName, belmemexName);
        GetUserProfileDetailsResponse response = (GetUserProfileDetailsResponse) processNetworkData(request);
        return response.getProfileDetails();
    }

    @Override
    public Property[] getUserProperties(String user, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        GetUserPropertiesRequest request = new GetUserPropertiesRequest(user, password, applicationName, belmemexName);
        return ((UserPropertiesResponse) processNetworkData(request)).getProperties();
    }

    @Override
    public Property[] updateUserProperties(String user, String password, String belmemexName, Property[] properties) throws EServerLogicException, ECommunicationException {
        UpdateUserPropertiesRequest request = new UpdateUserPropertiesRequest(user, password, applicationName, belmemexName, properties);
        return ((UserPropertiesResponse) processNetworkData(request)).getProperties();
    }

    @Override
    public Language[] getLanguages(String user, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        GetLanguagesListRequest packet = new GetLanguagesListRequest(user, password, applicationName, languageCode);
        GetLanguagesListResponse response = (GetLanguagesListResponse) processNetworkData(packet);
        return response.getLanguages();
    }

    @Override
    public Currency[] getCurrencies(String user, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        GetCurrenciesListRequest packet = new GetCurrenciesListRequest(user, password, applicationName, languageCode);
        GetCurrenciesListResponse response = (GetCurrenciesListResponse) processNetworkData(packet);
        return response.getCurrencies();
    }

    @Override
    public void closePaymentTransaction(String login, String password, String belmemexName, String passKey, String paymentTransactionId, String payStatus, String errorText, String psTransactionId, String creditCardType) throws EServerLogicException, ECommunicationException {
        processNetworkData(new ClosePaymentTransactionRequest(login, password, applicationName, belmemexName, passKey, paymentTransactionId, payStatus, errorText, psTransactionId, creditCardType));
    }

    @Override
    public Contact[] addBelmemexContacts(String login, String password, String[] belmemexNames, boolean isConfirmed) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new AddBelmemexContactsRequest(login, password, applicationName, belmemexNames, isConfirmed))).getContacts();
    }

    @Override
    public Contact[] addEmailContacts(String login, String password, EmailContact[] contacts, String subject, String body) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new AddEmailContactsRequest(login, password, applicationName, contacts, subject, body))).getContacts();
    }

    @Override
    public Contact[] addSNContacts(String login, String password, long networkId, String token, String socialNetworkURL, SocialContact[] contacts, String subject, String body) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new AddSNContactsRequest(login, password, applicationName, networkId, token, socialNetworkURL, contacts, subject, body))).getContacts();
    }

    @Override
    public Contact[] confirmContact(String user, String password, long contactId, String confirmationCode, boolean isAccepted) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new ConfirmContactRequest(user, password, applicationName, contactId, confirmationCode, isAccepted))).getContacts();
    }

    @Override
    public Contact[] getContactList(String login, String password) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new GetContactListRequest(login, password, applicationName))).getContacts();
    }

    @Override
    public Contact[] removeContact(String user, String password, long contactId) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new RemoveContactRequest(user, password, applicationName, contactId))).getContacts();
    }

    @Override
    public Contact getContact(String user, String password, int contactType, String contactZone) throws EServerLogicException, ECommunicationException {
        return ((GetContactResponse) processNetworkData(new GetContactRequest(user, password, applicationName, contactType, contactZone))).getContact();
    }

    @Override
    public DialInCountry[] getSupportedCountries(String user, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        return ((SupportedCountriesResponse) processNetworkData(new SupportedCountriesRequest(user, password, applicationName, languageCode))).getDialInCountries();
    }

    @Override
    public PhoneNumbersPagedResult getAvailablePhoneNumbers(String user, String password, long dialInCountryId, String searchString, int offset, int count) throws EServerLogicException, ECommunicationException {
        return ((AvailablePhoneNumbersResponse) processNetworkData(new AvailablePhoneNumbersRequest(user, password, applicationName, dialInCountryId, searchString, offset, count))).getResult();
    }

    @Override
    public DialInServiceDetails getUserDialInServiceDetails(String user, String password, String label) throws EServerLogicException, ECommunicationException {
        return ((UserDialInServiceDetailsResponse) processNetworkData(new UserDialInServiceDetailsRequest(user, password, applicationName, label))).getDialInServiceDetails();
    }

    @Override
    public JoinConferenceResult joinConference(String login, String password, String codifiedLink, long cid) throws EServerLogicException, ECommunicationException {
        return ((JoinConferenceResponse) processNetworkData(new JoinConferenceRequest(login, password, applicationName, codifiedLink, cid))).getResult();
    }

    @Override
    public StartConferenceResult startConference(String login, String password, String initiatorName, String[] userNames, String subject, String description, String conferencePassword, int delay) throws EServerLogicException, ECommunicationException {
        return ((StartConferenceResponse) processNetworkData(new StartConferenceRequest(login, password, applicationName, initiatorName, userNames, subject, description, conferencePassword, delay))).getResult();
    }

    @Override
    public Contact[] removeContactList(String user, String password, long[] contactIds) throws EServerLogicException, ECommunicationException {
        return ((ContactListResponse) processNetworkData(new RemoveContactListRequest(user, password, applicationName, contactIds))).getContacts();
    }

    @Override
    public String registerDialInServicePaymentTransaction(String user, String password, String belmemexName, String passKey, PaymentTransaction transaction, DialInServiceDetails dialInServiceDetails) throws EServerLogicException, ECommunicationException {
        RegisterDialInServicePaymentTransactionRequest request = new RegisterDialInServicePaymentTransactionRequest(user, password, applicationName, belmemexName, passKey, transaction, dialInServiceDetails);
        RegisterPaymentTransactionResponse response = (RegisterPaymentTransactionResponse) processNetworkData(request);
        return response.getPaymentTransactionId();
    }

    @Override
    public boolean checkEmailAddress(String user, String password, String email) throws EServerLogicException, ECommunicationException {
        return ((CheckEmailAddressResponse) processNetworkData(new CheckEmailAddressRequest(user, password, applicationName, email))).isValid();
    }
}
