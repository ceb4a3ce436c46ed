/*
 * Client-side implementation of IBelmemexCUDService that turns each service call into one remote
 * AXIS call. Each service method builds a request object from the caller's login and password, the
 * shared applicationName and its own arguments. It hands that request to processNetworkData
 * together with a remote method name and the expected response class, then either ignores the
 * reply or casts it and reads its data. processNetworkData is the single place where transport
 * failures and server status codes become exceptions, and it returns only on STATUS_OK or the
 * timecard-already-registered status, which only workTimeUpdate inspects. Instances come from a
 * lazily created singleton, so the static trustStore and the instance applicationName are shared
 * by every caller.
 */
package com.belmemex.cud.client;

import com.belmemex.cud.client.axis.AXISClient;
import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.exceptions.EAccDeniedException;
import com.belmemex.cud.client.exceptions.EBelmemexNameAlreadyExistsException;
import com.belmemex.cud.client.exceptions.EBelmemexNameWasCorrectException;
import com.belmemex.cud.client.exceptions.EBelmemexUserNotFoundException;
import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.exceptions.EDbErrorException;
import com.belmemex.cud.client.exceptions.EEmailAddressIsIncorrectException;
import com.belmemex.cud.client.exceptions.EIncorrectBelmemexNameException;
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

import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.xml.rpc.ServiceException;

public class BelmemexAXISCUDService implements IBelmemexCUDService {
    /**
     * Lazily created shared instance; it stays null until the first getInstance call and is then
     * returned by every later call.
     */
    private static BelmemexAXISCUDService instance;

    /**
     * Trust store argument forwarded to AXISClient.getInstance on every remote call. Being static,
     * the value last passed to getInstance(String) applies to all calls made afterwards; it stays
     * null if only the no-argument getInstance is ever used.
     */
    private static String trustStore;

    /**
     * Creates the instance on first use and returns the same object afterwards; this form leaves
     * trustStore as it is.
     */
    public static IBelmemexCUDService getInstance() {
        return instance != null ? instance : (instance = new BelmemexAXISCUDService());
    }

    /**
     * Stores trustStore, then returns the singleton. processNetworkData reads the static field on
     * each call rather than at construction, so calling this after the instance exists still
     * changes the trust store used by later requests for every holder of the instance.
     */
    public static IBelmemexCUDService getInstance(String trustStore) {
        BelmemexAXISCUDService.trustStore = trustStore;
        return getInstance();
    }

    /**
     * Protected, so outside this package instances come only from getInstance or from a subclass
     * constructor.
     */
    protected BelmemexAXISCUDService() {
    }

    /**
     * Convenience overload for calls that send no file attachments; it passes null as the
     * attachment array.
     */
    protected static SimpleResponse processNetworkData(SimpleRequest request, String method, Class responseClass) throws EServerLogicException, ECommunicationException {
        return processNetworkData(request, method, responseClass, null);
    }


    /**
     * Performs one remote call and turns the reply into either a returned response or an
     * exception. The request travels as a single parameter named request. The reply is
     * deserialized using the qualified XML name that AXISClient derives from responseClass, then
     * screened by status code. Callers cast the returned SimpleResponse to the class they passed
     * as responseClass.
     */
    protected static SimpleResponse processNetworkData(SimpleRequest request, String method, Class responseClass, File[] attachments) throws EServerLogicException, ECommunicationException {
        SimpleResponse simpleResponse;

        try {
            // The AXISClient is looked up with the current trustStore on every call; this class
            // keeps no client reference of its own.
            simpleResponse = (SimpleResponse) AXISClient
                    .getInstance(trustStore)
                    .performCall(
                            method,
                            new String[]{"request"},
                            new Object[]{request},
                            AXISClient.qName4Class(responseClass),
                            attachments);
        } catch (ServiceException e) {
            // Only ServiceException is caught here. It is rewrapped as EServerLogicException with
            // the original as cause, so callers see the library's exception type for call setup
            // failures.
            throw new EServerLogicException("Failed executing AXIS call", e);
        }

        // A null result from performCall is treated as a failure, which lets every caller read the
        // response without its own null check.
        if (simpleResponse == null)
            throw new EServerLogicException("Response deserialization error... or something else", null);

        // Maps the server status code to an outcome. Only STATUS_OK and
        // STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED return; every other value throws, with
        // the server's error text appended to the message. For example, a reply with
        // STATUS_USER_ALREADY_EXISTS reaches a caller of userRegister as
        // EUserALreadyExistsException.
        switch (simpleResponse.getStatusCode()) {
            case SimpleResponse.STATUS_ACC_DENIED:
                throw new EAccDeniedException("Access denied:" + simpleResponse.getError());
            // Validation failures surface as IllegalStateException, an unchecked type, so they
            // pass through callers that catch only EServerLogicException and
            // ECommunicationException.
            case SimpleResponse.STATUS_VALIDATE_ERR:
                throw new IllegalStateException("User validation error, status=" + simpleResponse.getStatusCode() +
                        ", error=" + simpleResponse.getError());
            case SimpleResponse.STATUS_INCORRECT_CFM_CODE:
                throw new EInvalidCfmCodeException("Confirmation code is incorrect:" + simpleResponse.getError());
            case SimpleResponse.STATUS_USER_ALREADY_EXISTS:
                throw new EUserALreadyExistsException("User already exists:" + simpleResponse.getError());
            case SimpleResponse.STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED:
                // passed through to the caller, see workTimeUpdate
                return simpleResponse;
            case SimpleResponse.STATUS_BELMEMEX_NAME_EXISTS:
                throw new EBelmemexNameAlreadyExistsException("Belmemex Name already exists: " + simpleResponse.getError());
            case SimpleResponse.STATUS_BELMEMEX_NAME_INCORRECT:
                throw new EIncorrectBelmemexNameException("Belmemex Name is incorrect: " + simpleResponse.getError());
            case SimpleResponse.STATUS_BELMEMEX_NAME_WAS_CORRECT:
                throw new EBelmemexNameWasCorrectException("Belmemex Name was correct: " + simpleResponse.getError());
            // Status compared as a literal rather than through a SimpleResponse constant; a reply
            // with this value becomes EBelmemexUserNotFoundException.
            case -65516:
                throw new EBelmemexUserNotFoundException("Belmemex User not found: " + simpleResponse.getError());
            // Also a literal status value; it is reported as EEmailAddressIsIncorrectException.
            case -65509:
                throw new EEmailAddressIsIncorrectException("Email address is incorrect: " + simpleResponse.getError());
            // Normal success path; the response is returned unchanged for the caller to cast and
            // read.
            case SimpleResponse.STATUS_OK:
                return simpleResponse;
            // Any status not listed above, including codes this client has no case for, becomes
            // EDbErrorException carrying both the status and the error text, so an unexpected code
            // is never treated as success.
            default:
                throw new EDbErrorException("DB of communication error, status=" + simpleResponse.getStatusCode() +
                        ", error=" + simpleResponse.getError());
        }
    }

    /**
     * Fetches the country list, sending languageCode with the credentials. The array comes
     * straight from GetCountriesListResponse and may be whatever the deserializer produced for an
     * empty list.
     */
    @Override
    public Country[] getCountries(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        GetCountriesListResponse response = (GetCountriesListResponse) processNetworkData(
                new GetCountriesListRequest(login, password, applicationName, languageCode),
                "processGetCountriesList",
                GetCountriesListResponse.class);

        return response.getCountries();
    }

    /**
     * Reports whether the time delta was recorded: true on STATUS_OK, false when the server
     * reports a timecard with this id as already registered. Any other status has already thrown
     * inside processNetworkData, so only these two values reach the check below.
     */
    @Override
    public boolean workTimeUpdate(String userName, String password, long workspaceID, long deltaTimeSeconds) throws EServerLogicException, ECommunicationException {
        SimpleResponse response = processNetworkData(new WorkTimeUpdateRequest(userName, password, applicationName, workspaceID, deltaTimeSeconds),
                "processWorkTimeUpdate",
                SimpleResponse.class);
        // This status is one of only two that processNetworkData returns instead of throwing,
        // which is what makes the false branch reachable.
        if (response.getStatusCode() == SimpleResponse.STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED) {
            return false;
        }
        return true;
    }

    @Override
    public long usersCount(String login, String password) throws EServerLogicException, ECommunicationException {
        // Needs only credentials and the application name; the count is read from
        // GetUsersCountResponse as a long.
        GetUsersCountRequest request = new GetUsersCountRequest(login, password, applicationName);
        GetUsersCountResponse response = (GetUsersCountResponse) processNetworkData(request,
                "processGetUsersCount",
                GetUsersCountResponse.class);

        return response.getUsersCount();
    }

    /**
     * Registers a new user without caller credentials. The request carries a fixed system login
     * and password pair, with the registration flag set to true.
     */
    @Override
    public void userRegister(IBelmemexUserInfo user) throws EServerLogicException, ECommunicationException {
        // Wraps the caller's IBelmemexUserInfo in the concrete BelmemexUserInfo type that
        // RegisterRequest takes.
        BelmemexUserInfo userInfo = new BelmemexUserInfo(user);
        // Registration goes out with an empty confirmation code; userSendRegisterConfirmation
        // later calls the same remote method with the code filled in.
        userInfo.setConfirmationCode("");
        processNetworkData(new RegisterRequest("sys", "sys", applicationName, true, userInfo),
                "processRegistration",
                SimpleResponse.class);
    }

    /**
     * Completes registration by calling processRegistration again, this time with belmemexId as
     * the login and the confirmation code inside an otherwise blank user record. A rejected code
     * arrives as EInvalidCfmCodeException through the status mapping in processNetworkData.
     */
    @Override
    public void userSendRegisterConfirmation(String belmemexId, String cfmCode) throws EServerLogicException, ECommunicationException {
        // Only belmemexId and cfmCode carry caller data; every other argument is an empty string,
        // zero, -1, a fixed boolean or an empty byte array.
        BelmemexUserInfo userInfo = new BelmemexUserInfo(belmemexId, "", "", "", 0L, "", true, "", false, "", false, "", "", "", "", "", "", "", "", "", "", "", "", cfmCode, true, "", new byte[0], "", -1, "");
        processNetworkData(new RegisterRequest(belmemexId, "sys", applicationName, true, userInfo),
                "processRegistration",
                SimpleResponse.class);

    }

    /**
     * Delegates to the three-argument overload with a null target login.
     */
    @Override
    public IBelmemexUserInfo userProfileView(String login, String password) throws EServerLogicException, ECommunicationException {
        return userProfileView(login, password, null);
    }

    /**
     * Sends targLogin unchanged, null included, and returns the profile data read from
     * GetUserProfileResponse.
     */
    @Override
    public IBelmemexUserInfo userProfileView(String login, String password, String targLogin) throws EServerLogicException, ECommunicationException {
        SimpleResponse response = processNetworkData(new GetUserProfileRequest(login, password, applicationName, targLogin),
                "processGetUserProfile",
                SimpleResponse.class);

        return ((GetUserProfileResponse) response).getProfileData();
    }

    /**
     * Updates a profile with the same RegisterRequest type used for registration, but with the
     * caller's own credentials, the flag set to false and the processUpdateProfile method.
     */
    @Override
    public void userProfileUpdate(String login, String password, IBelmemexUserInfo userInfo) throws EServerLogicException, ECommunicationException {
        BelmemexUserInfo belmemexUserInfo = new BelmemexUserInfo(userInfo);

        processNetworkData(new RegisterRequest(login, password, applicationName, false, belmemexUserInfo),
                "processUpdateProfile",
                SimpleResponse.class);
    }

    /**
     * Checks credentials only. Success means no exception was thrown; a rejection arrives as
     * EAccDeniedException or another status exception from processNetworkData.
     */
    @Override
    public void userAuthorize(String login, String password) throws EServerLogicException, ECommunicationException {
        processNetworkData(new AuthorizeRequest(login, password, applicationName),
                "processAuthorization",
                SimpleResponse.class);
    }

    /**
     * The three userSearch overloads differ only in the criteria interface. Each wraps its
     * criteria in BelmemexSearchCriteria, calls processSearch and pairs the result rows with the
     * matching count reported in the same SearchResponse.
     */
    @Override
    public SearchResult userSearch(String login, String password, ISimpleCriteria criteria) throws EServerLogicException, ECommunicationException {
        SearchResponse response = (SearchResponse) processNetworkData(new SearchRequest(login, password, applicationName, new BelmemexSearchCriteria(criteria)),
                "processSearch",
                SearchResponse.class);

        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    /**
     * Same flow as the ISimpleCriteria overload, here for IAdvancedCriteria.
     */
    @Override
    public SearchResult userSearch(String login, String password, IAdvancedCriteria criteria) throws EServerLogicException, ECommunicationException {
        SearchResponse response = (SearchResponse) processNetworkData(new SearchRequest(login, password, applicationName, new BelmemexSearchCriteria(criteria)),
                "processSearch",
                SearchResponse.class);

        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    /**
     * Same flow for IComplexCriteria; all three share the processSearch method and the
     * SearchResponse type.
     */
    @Override
    public SearchResult userSearch(String login, String password, IComplexCriteria criteria) throws EServerLogicException, ECommunicationException {
        SearchResponse response = (SearchResponse) processNetworkData(new SearchRequest(login, password, applicationName, new BelmemexSearchCriteria(criteria)),
                "processSearch",
                SearchResponse.class);

        return new SearchResult(response.getSearchResults(), response.getMatchingResultsToCritriaCount());
    }

    /**
     * Sends invitations for the given user ids into workspace wsID. Nothing is returned, so
     * success shows only as the absence of an exception.
     */
    @Override
    public void userInvite(String login, String password, String[] userIds, long wsID) throws EServerLogicException, ECommunicationException {
        processNetworkData(new InviteRequest(login, password, applicationName, userIds, wsID),
                "processInvitation",
                SimpleResponse.class);
    }

    /**
     * Sends the answer of the user identified by login to a workspace invitation, with isConfirm
     * as the answer flag.
     */
    @Override
    public void userInviteAnswer(String login, String password, boolean isConfirm, long wsID) throws EServerLogicException, ECommunicationException {
        processNetworkData(new InviteAnswerRequest(login, password, applicationName, isConfirm, wsID),
                "processInvitationAnswer",
                SimpleResponse.class);
    }

    /**
     * Adds contacts by id through processAddContacts; unlike addBelmemexContacts, it returns
     * nothing.
     */
    @Override
    public void contactsAdd(String login, String password, String[] contactIDs) throws EServerLogicException, ECommunicationException {
        processNetworkData(new AddContactsRequest(login, password, applicationName, contactIDs),
                "processAddContacts",
                SimpleResponse.class);
    }

    @Override
    public IBelmemexContact[] contactsGet(String login, String password) throws EServerLogicException, ECommunicationException {
        // Returns the contacts array from ContactsResponse, typed as IBelmemexContact.
        ContactsResponse response = (ContactsResponse) processNetworkData(new GetContactsRequest(login, password, applicationName),
                "processGetContacts",
                ContactsResponse.class);

        return response.getContacts();
    }

    @Override
    public long workspaceAdd(String login, String password, String workspaceName) throws EServerLogicException, ECommunicationException {
        // Creates a workspace by name and returns the id read from AddWorkspaceResponse.getWsID.
        AddWorkspaceResponse response = (AddWorkspaceResponse) processNetworkData(new AddWorkspaceRequest(login, password, applicationName, workspaceName),
                "processAddWorkspace",
                AddWorkspaceResponse.class);

        return response.getWsID();
    }

    /**
     * Sends an email with its attachments carried inside the request body as base64 text, unlike
     * sendUserIssue, which passes files as AXIS attachments.
     */
    @Override
    public void emailSend(String login, String password, String from, String subject, String text, String[] filesNames, InputStream[] attachments) throws EServerLogicException, ECommunicationException {
        // attachments must not be null, since its length sizes the encoded array. filesNames is
        // passed alongside without any check on its length.
        final String[] base64Attachments = new String[attachments.length];

        for (int i = 0; i < base64Attachments.length; i++) {
            // Streams are converted in order, so base64Attachments[i] comes from attachments[i].
            // An empty attachments array sends an empty encoded array.
            base64Attachments[i] = SendEMailRequest.streamToBase64(attachments[i]);
        }

        processNetworkData(new SendEMailRequest(login, password, applicationName, from, subject, text, filesNames, base64Attachments),
                "processSendEMail", SimpleResponse.class);
    }

    @Override
    public void userPasswordRecover(String registeredEMail) throws EServerLogicException, ECommunicationException {
        // Password recovery needs no user credentials and, like registration, sends the fixed
        // system login pair, with the registered email as the only user data.
        processNetworkData(new RecoverPasswordRequest("sys", "sys", applicationName, registeredEMail),
                "processUserPasswordRecover",
                SimpleResponse.class);
    }

    @Override
    public String userName2BelmemexId(String login, String password, String name) throws EServerLogicException, ECommunicationException {
        // Resolves a name through the remote method named processName2CollanosId and returns the
        // id string from Name2BelmemexIdResponse.
        Name2BelmemexIdResponse response = (Name2BelmemexIdResponse) processNetworkData(new Name2BelmemexIdRequest(login, password, applicationName, name),
                "processName2CollanosId",
                Name2BelmemexIdResponse.class);

        return response.getBelmemexId();
    }

    @Override
    public void userPasswordChange(String login, String password, String newPassword) throws EServerLogicException, ECommunicationException {
        // The current password authenticates this request and newPassword travels in its body, so
        // once this returns, later calls must pass newPassword.
        processNetworkData(new ChangePasswordRequest(login, password, applicationName, newPassword),
                "processChangePassword",
                SimpleResponse.class);
    }

    /**
     * Application name sent in every request built by this class, starting as the WORKPLACE title.
     * It is an instance field on a singleton, so setApplicationName changes it for all later calls
     * by every holder of the instance.
     */
    protected String applicationName = ApplicationName.WORKPLACE.getTitle();

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public void setApplicationName(String applicationName) {
        // Affects only requests built after this assignment.
        this.applicationName = applicationName;
    }

    @Override
    public long userGetProfileVersion(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException {
        // Returns the server's profile version for one belmemex id as a long, read from
        // GetProfileVersionResponse.
        GetProfileVersionResponse response = (GetProfileVersionResponse) processNetworkData(new GetProfileVersionRequest(login, password, applicationName, belmemexId),
                "processGetUserProfileVersion",
                GetProfileVersionResponse.class);

        return response.getProfileVersion();
    }

    @Override
    public VersionedProfileData[] userProfileView(String login, String password, List<String> belmemexIds, List<Long> versions) throws EServerLogicException, ECommunicationException {
        // Fetches several profiles in one call, sending the id and version lists side by side, and
        // returns each profile paired with a version.
        GetVersionedUserProfilesResponse response = (GetVersionedUserProfilesResponse) processNetworkData(new GetVersionedUserProfilesRequest(login, password, applicationName, belmemexIds, versions),
                "processGetVersionedUserProfiles",
                GetVersionedUserProfilesResponse.class);

        // The output length follows the profile list in the response. getVersions() must hold at
        // least that many entries, or get(i) below throws IndexOutOfBoundsException.
        VersionedProfileData[] pds = new VersionedProfileData[response.getProfileData().size()];
        for (int i = 0; i < pds.length; i++) {
            pds[i] = new VersionedProfileData();
            // Element i of the profile list and element i of the version list are taken as one
            // pair; with two profiles, pds[1] gets profile 1 and version 1.
            pds[i].info = response.getProfileData().get(i);
            pds[i].version = response.getVersions().get(i);

        }
        return pds;
    }

    @Override
    public void newUsersInvite(String login, String password, String subject, String message, String[] firstNames, String[] lastNames, String[] emails) throws EServerLogicException, ECommunicationException {

        // Invites people by email; firstNames, lastNames and emails go out as three separate
        // arrays, with no check on their lengths here.
        processNetworkData(new InviteNewUsersRequest(login, password, applicationName, subject, message, firstNames, lastNames, emails),
                "processInviteNewUsers", SimpleResponse.class);
    }

    @Override
    public void sendUserIssue(String login, String password, String subject, String description, String workplaceLabel, String currentScreenName, File[] attachmentsFiles) throws EServerLogicException, ECommunicationException {
        // The only service method that calls the four-argument processNetworkData.
        // attachmentsFiles go to AXISClient as call attachments rather than as fields of
        // UserIssueRequest, and a null array is passed through as is.
        processNetworkData(new UserIssueRequest(login, password, applicationName, subject, description, workplaceLabel, currentScreenName),
                "processUserIssue",
                SimpleResponse.class, attachmentsFiles);
    }

    @Override
    public void userBelmemexNameChange(String login, String password, String newBelmemexName) throws EServerLogicException, ECommunicationException {
        // Requests a new Belmemex name. If the server reports a taken or invalid name, it arrives
        // as EBelmemexNameAlreadyExistsException or EIncorrectBelmemexNameException through the
        // status mapping.
        processNetworkData(new ChangeBelmemexNameRequest(login, password, applicationName, newBelmemexName),
                "processChangeBelmemexName",
                SimpleResponse.class);
    }

    @Override
    public String userGetOldBelmemexName(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException {
        // Returns the string from getOldBelmemexName of the response for the given belmemexId.
        GetOldBelmemexNameResponse response = (GetOldBelmemexNameResponse) processNetworkData(new GetOldBelmemexNameRequest(login, password, applicationName, belmemexId),
                "processGetOldBelmemexName",
                GetOldBelmemexNameResponse.class);

        return response.getOldBelmemexName();
    }

    @Override
    public void sendInvitationReminder(String login, String password, String inviteeBelmemexName) throws EServerLogicException, ECommunicationException {
        // Sends the reminder keyed by the invitee's Belmemex name rather than by a numeric id.
        processNetworkData(new InvitationReminderRequest(login, password, applicationName, inviteeBelmemexName),
                "processInvitationReminder",
                SimpleResponse.class);
    }

    @Override
    public List<ImportContact> importFromWebmail(String login, String password, String mailAddress, String mailPassword) throws EServerLogicException, ECommunicationException {
        // The mailbox password is encrypted with a new DesEncrypter before it goes into the
        // request; the mail address is sent as given.
        DesEncrypter desEncrypter = new DesEncrypter();
        WebmailImportResponse response = (WebmailImportResponse) processNetworkData(new WebmailImportRequest(login, password, applicationName, mailAddress, desEncrypter.encrypt(mailPassword)),
                "processWebmailImport",
                WebmailImportResponse.class);
        return response.getContacts();
    }

    @Override
    public List<ImportContact> importFromCsv(String login, String password, String csvData, int csvFormat) throws EServerLogicException, ECommunicationException {
        // Sends the CSV content as one string with a numeric format code and returns the contact
        // list from CsvImportResponse.
        CsvImportResponse response = (CsvImportResponse) processNetworkData(new CsvImportRequest(login, password, applicationName, csvData, csvFormat),
                "processCsvImport",
                CsvImportResponse.class);
        return response.getContacts();
    }

    @Override
    public List<SocialContact> getSocialContacts(String login, String password, int networkId, String accessToken, String userLogin) throws EServerLogicException, ECommunicationException {
        // Lists contacts of the network chosen by networkId, using the access token and user login
        // supplied by the caller.
        GetSocialContactsResponse response = (GetSocialContactsResponse) processNetworkData(new GetSocialContactsRequest(login, password, applicationName, networkId, accessToken, userLogin),
                "processGetSocialContacts",
                GetSocialContactsResponse.class);
        return response.getContacts();
    }

    @Override
    public List<SocialNetwork> getSocialNetworks(String login, String password) throws EServerLogicException, ECommunicationException {
        // Returns the list of social networks read from GetSocialNetworksResponse.
        GetSocialNetworksResponse response = (GetSocialNetworksResponse) processNetworkData(new GetSocialNetworksRequest(login, password, applicationName),
                "processGetSocialNetworks",
                GetSocialNetworksResponse.class);
        return response.getNetworks();
    }

    @Override
    public void sendSocialMessage(String login, String password, int networkId, String socialNetworkLogin, String socialNetworkPassword, List<SocialContact> recipients, String subject, String body, boolean saveToSentFolder) throws EServerLogicException, ECommunicationException {
        // Uses a separate social network login and password next to the service credentials;
        // saveToSentFolder is forwarded as a flag.
        processNetworkData(new SendSocialMessageRequest(login, password, applicationName, networkId, socialNetworkLogin, socialNetworkPassword, recipients, subject, body, saveToSentFolder),
                "processSendSocialMessage",
                SimpleResponse.class);
    }

    @Override
    public AccountInfo getAccountInfo(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        // Account details for belmemexName, localized by languageCode, are read from
        // GetAccountInfoResponse.
        GetAccountInfoResponse response = (GetAccountInfoResponse) processNetworkData(new GetAccountInfoRequest(login, password, applicationName, belmemexName, languageCode),
                "processGetAccountInfo",
                GetAccountInfoResponse.class);
        return response.getAccountInfo();
    }

    @Override
    public PhoneBalance getBelmemexPhoneBalance(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        // Returns the PhoneBalance object carried by the response for the given Belmemex name.
        GetBelmemexPhoneBalanceResponse response = (GetBelmemexPhoneBalanceResponse) processNetworkData(new GetBelmemexPhoneBalanceRequest(login, password, applicationName, belmemexName),
                "processGetBelmemexPhoneBalance",
                GetBelmemexPhoneBalanceResponse.class);
        return response.getBalance();
    }

    @Override
    public PhoneCallsContainer getBelmemexPhoneCalls(String login, String password, String belmemexName, String dateFrom, String dateTo, long startRecord, long recordsCount, boolean includeHiddenNumbers) throws EServerLogicException, ECommunicationException {
        // Dates are passed as strings without parsing here; startRecord and recordsCount select a
        // window of call records, and includeHiddenNumbers is forwarded as a flag.
        GetBelmemexPhoneCallsResponse response = (GetBelmemexPhoneCallsResponse) processNetworkData(new GetBelmemexPhoneCallsRequest(login, password, applicationName, belmemexName, dateFrom, dateTo, startRecord, recordsCount, includeHiddenNumbers),
                "processGetBelmemexPhoneCalls",
                GetBelmemexPhoneCallsResponse.class);
        return response.getCallsContainer();
    }

    @Override
    public List<PaymentTransactionSummary> getPaymentTransactions(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        // Returns the summary list for belmemexName; full details for one entry come from
        // getPaymentTransactionDetails.
        GetPaymentTransactionsResponse response = (GetPaymentTransactionsResponse) processNetworkData(new GetPaymentTransactionsRequest(login, password, applicationName, belmemexName, languageCode),
                "processGetPaymentTransactions",
                GetPaymentTransactionsResponse.class);
        return response.getTransactions();
    }

    @Override
    public PaymentTransaction getPaymentTransactionDetails(String login, String password, String paymentTransactionId, String languageCode) throws EServerLogicException, ECommunicationException {
        // Looks up a single transaction by its id string and returns the PaymentTransaction from
        // the response.
        GetPaymentTransactionDetailsResponse response = (GetPaymentTransactionDetailsResponse) processNetworkData(new GetPaymentTransactionDetailsRequest(login, password, applicationName, paymentTransactionId, languageCode),
                "processGetPaymentTransactionDetails",
                GetPaymentTransactionDetailsResponse.class);
        return response.getTransaction();
    }

    @Override
    public Product[] getProducts(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException {
        // Returns the product array for belmemexName, localized by languageCode.
        GetProductsResponse response = (GetProductsResponse) processNetworkData(new GetProductsRequest(login, password, applicationName, belmemexName, languageCode),
                "processGetProducts",
                GetProductsResponse.class);
        return response.getProducts();
    }

    @Override
    public String registerPaymentTransaction(String login, String password, String belmemexName, String passKey, PaymentTransaction transaction) throws EServerLogicException, ECommunicationException {
        // Registers a payment transaction under passKey and returns the transaction id string read
        // from the response.
        RegisterPaymentTransactionResponse response = (RegisterPaymentTransactionResponse) processNetworkData(new RegisterPaymentTransactionRequest(login, password, applicationName, belmemexName, passKey, transaction),
                "processRegisterPaymentTransaction",
                RegisterPaymentTransactionResponse.class);
        return response.getPaymentTransactionId();
    }

    @Override
    public void updateAccountInfo(String login, String password, String belmemexName, AccountInfo accountInfo) throws EServerLogicException, ECommunicationException {
        // Sends the full AccountInfo for belmemexName; nothing is returned, so success shows only
        // as the absence of an exception.
        processNetworkData(new UpdateAccountInfoRequest(login, password, applicationName, belmemexName, accountInfo),
                "processUpdateAccountInfo",
                SimpleResponse.class);
    }

    @Override
    public UserProfileDetails getUserProfileDetails(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        // Returns the UserProfileDetails object read from GetUserProfileDetailsResponse.
        GetUserProfileDetailsResponse response = (GetUserProfileDetailsResponse) processNetworkData(new GetUserProfileDetailsRequest(login, password, applicationName, belmemexName),
                "processGetUserProfileDetails",
                GetUserProfileDetailsResponse.class);
        return response.getProfileDetails();
    }

    @Override
    public Property[] getUserProperties(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException {
        // Reads properties through UserPropertiesResponse, the same response type
        // updateUserProperties decodes.
        UserPropertiesResponse response = (UserPropertiesResponse) processNetworkData(new GetUserPropertiesRequest(login, password, applicationName, belmemexName),
                "processGetUserProperties",
                UserPropertiesResponse.class);
        return response.getProperties();
    }

    @Override
    public Property[] updateUserProperties(String login, String password, String belmemexName, Property[] propertiesToUpdate) throws EServerLogicException, ECommunicationException {
        // Sends the properties to change and returns the properties array carried by the response.
        UserPropertiesResponse response = (UserPropertiesResponse) processNetworkData(new UpdateUserPropertiesRequest(login, password, applicationName, belmemexName, propertiesToUpdate),
                "processUpdateUserProperties",
                UserPropertiesResponse.class);
        return response.getProperties();
    }

    @Override
    public Language[] getLanguages(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        // Returns the language array localized by languageCode.
        GetLanguagesListResponse response = (GetLanguagesListResponse) processNetworkData(new GetLanguagesListRequest(login, password, applicationName, languageCode),
                "processGetLanguagesList",
                GetLanguagesListResponse.class);
        return response.getLanguages();
    }

    @Override
    public Currency[] getCurrencies(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        // Returns the currency array localized by languageCode.
        GetCurrenciesListResponse response = (GetCurrenciesListResponse) processNetworkData(new GetCurrenciesListRequest(login, password, applicationName, languageCode),
                "processGetCurrenciesList",
                GetCurrenciesListResponse.class);
        return response.getCurrencies();
    }

    @Override
    public void closePaymentTransaction(String login, String password, String belmemexName, String passKey, String paymentTransactionId, String payStatus, String errorText, String psTransactionId, String creditCardType) throws EServerLogicException, ECommunicationException {
        // Closes a payment transaction identified by paymentTransactionId, sending the status,
        // error text, external transaction id and card type as given; nothing is returned.
        processNetworkData(new ClosePaymentTransactionRequest(login, password, applicationName, belmemexName, passKey, paymentTransactionId, payStatus, errorText, psTransactionId, creditCardType),
                "processClosePaymentTransaction",
                SimpleResponse.class);
    }

    @Override
    public Contact[] addBelmemexContacts(String login, String password, String[] belmemexContacts, boolean ignoreConfirmation) throws EServerLogicException, ECommunicationException {
        // Adds contacts by Belmemex identifier, with ignoreConfirmation forwarded as a flag, and
        // returns the contact array from ContactListResponse.
        ContactListResponse response = (ContactListResponse) processNetworkData(new AddBelmemexContactsRequest(login, password, applicationName, belmemexContacts, ignoreConfirmation),
                "processAddBelmemexContacts",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact[] addEmailContacts(String login, String password, EmailContact[] emailContacts, String subject, String body) throws EServerLogicException, ECommunicationException {
        // Adds contacts by email with the subject and body to send along, and returns the contact
        // array from ContactListResponse.
        ContactListResponse response = (ContactListResponse) processNetworkData(new AddEmailContactsRequest(login, password, applicationName, emailContacts, subject, body),
                "processAddEmailContacts",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact[] addSNContacts(String login, String password, long networkCode, String socialNetworkToken, String oauthVerifier, SocialContact[] socialContacts, String subject, String body) throws EServerLogicException, ECommunicationException {
        // Passes the network code, token and OAuth verifier with the social contacts, and returns
        // the contact array from ContactListResponse.
        ContactListResponse response = (ContactListResponse) processNetworkData(new AddSNContactsRequest(login, password, applicationName, networkCode, socialNetworkToken, oauthVerifier, socialContacts, subject, body),
                "processAddSNContacts",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact[] confirmContact(String login, String password, long contactId, String confirmationCode, boolean isAccepted) throws EServerLogicException, ECommunicationException {
        // Accepts or rejects contactId with its confirmation code; isAccepted picks the answer,
        // and the resulting contacts come back in ContactListResponse.
        ContactListResponse response = (ContactListResponse) processNetworkData(new ConfirmContactRequest(login, password, applicationName, contactId, confirmationCode, isAccepted),
                "processConfirmContact",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact[] getContactList(String login, String password) throws EServerLogicException, ECommunicationException {
        // Reads the contact list with credentials only, decoding the same ContactListResponse type
        // as the calls that change contacts.
        ContactListResponse response = (ContactListResponse) processNetworkData(new GetContactListRequest(login, password, applicationName),
                "processGetContactList",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact[] removeContact(String login, String password, long contactId) throws EServerLogicException, ECommunicationException {
        // Removes one contact by numeric id and returns the contact array carried by the response.
        ContactListResponse response = (ContactListResponse) processNetworkData(new RemoveContactRequest(login, password, applicationName, contactId),
                "processRemoveContact",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public Contact getContact(String login, String password, int networkCode, String belmemexIdOrSNUserId) throws EServerLogicException, ECommunicationException {
        // The last argument is read according to networkCode, either as a Belmemex id or as a
        // social network user id; returns a single Contact.
        GetContactResponse response = (GetContactResponse) processNetworkData(new GetContactRequest(login, password, applicationName, networkCode, belmemexIdOrSNUserId),
                "processGetContact",
                GetContactResponse.class);
        return response.getContact();
    }

    @Override
    public DialInCountry[] getSupportedCountries(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException {
        // Returns the dial-in countries array localized by languageCode.
        SupportedCountriesResponse response = (SupportedCountriesResponse) processNetworkData(new SupportedCountriesRequest(login, password, applicationName, languageCode),
                "processGetSupportedCountries",
                SupportedCountriesResponse.class);
        return response.getDialInCountries();
    }

    @Override
    public PhoneNumbersPagedResult getAvailablePhoneNumbers(String login, String password, long dialInCountryId, String searchString, int offset, int count) throws EServerLogicException, ECommunicationException {
        // offset and count page through the numbers for dialInCountryId that match searchString;
        // the page comes back as PhoneNumbersPagedResult.
        AvailablePhoneNumbersResponse response = (AvailablePhoneNumbersResponse) processNetworkData(new AvailablePhoneNumbersRequest(login, password, applicationName, dialInCountryId, searchString, offset, count),
                "processGetAvailablePhoneNumbers",
                AvailablePhoneNumbersResponse.class);
        return response.getResult();
    }

    @Override
    public DialInServiceDetails getUserDialInServiceDetails(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException {
        // Returns the DialInServiceDetails object for belmemexId read from the response.
        UserDialInServiceDetailsResponse response = (UserDialInServiceDetailsResponse) processNetworkData(new UserDialInServiceDetailsRequest(login, password, applicationName, belmemexId),
                "processGetUserDialInServiceDetails",
                UserDialInServiceDetailsResponse.class);
        return response.getDialInServiceDetails();
    }

    @Override
    public JoinConferenceResult joinConference(String login, String password, String codifiedLink, long cid) throws EServerLogicException, ECommunicationException {
        // Joins using a codified link and a conference id, and returns JoinConferenceResult from
        // the response.
        JoinConferenceResponse response = (JoinConferenceResponse) processNetworkData(new JoinConferenceRequest(login, password, applicationName, codifiedLink, cid),
                "processJoinConference",
                JoinConferenceResponse.class);
        return response.getResult();
    }

    @Override
    public StartConferenceResult startConference(String login, String password, String initiatorName, String[] userNames, String subject, String description, String conferencePassword, int delay) throws EServerLogicException, ECommunicationException {
        // Starts a conference for the listed user names with an optional password and a delay
        // value forwarded as given, and returns StartConferenceResult.
        StartConferenceResponse response = (StartConferenceResponse) processNetworkData(new StartConferenceRequest(login, password, applicationName, initiatorName, userNames, subject, description, conferencePassword, delay),
                "processStartConference",
                StartConferenceResponse.class);
        return response.getResult();
    }

    @Override
    public Contact[] removeContactList(String login, String password, long[] contactIds) throws EServerLogicException, ECommunicationException {
        // Removes several contacts by id in one call and returns the contact array carried by the
        // response.
        ContactListResponse response = (ContactListResponse) processNetworkData(new RemoveContactListRequest(login, password, applicationName, contactIds),
                "processRemoveContactList",
                ContactListResponse.class);
        return response.getContacts();
    }

    @Override
    public String registerDialInServicePaymentTransaction(String login, String password, String belmemexName, String passKey, PaymentTransaction transaction, DialInServiceDetails details) throws EServerLogicException, ECommunicationException {
        // Like registerPaymentTransaction, but it also sends DialInServiceDetails and uses its own
        // remote method, decoding the same RegisterPaymentTransactionResponse for the id.
        RegisterPaymentTransactionResponse response = (RegisterPaymentTransactionResponse) processNetworkData(new RegisterDialInServicePaymentTransactionRequest(login, password, applicationName, belmemexName, passKey, transaction, details),
                "processRegisterDialInServicePaymentTransaction",
                RegisterPaymentTransactionResponse.class);
        return response.getPaymentTransactionId();
    }

    @Override
    public boolean checkEmailAddress(String login, String password, String emailAddress) throws EServerLogicException, ECommunicationException {
        // Returns the validity flag from CheckEmailAddressResponse.isValid, so an address can be
        // reported invalid without an exception.
        CheckEmailAddressResponse response = (CheckEmailAddressResponse) processNetworkData(new CheckEmailAddressRequest(login, password, applicationName, emailAddress),
                "processCheckEmailAddress",
                CheckEmailAddressResponse.class);
        return response.isValid();
    }
}
