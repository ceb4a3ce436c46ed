/*
 * Defines the whole client contract of the service as one interface, so a caller like
 * ServiceExample picks the transport only by which getInstance it calls and then uses the same
 * methods. ServiceExample follows this order for a new account: userRegister, then
 * userSendRegisterConfirmation with the mailed code, then userAuthorize, then the credentialed
 * calls. All methods except userRegister, userSendRegisterConfirmation, userPasswordRecover and
 * the two application-name accessors take the login and password as their first two arguments, so
 * each call carries its own credentials.
 */
package com.belmemex.cud.client;

import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.exceptions.EServerLogicException;
import com.belmemex.cud.client.network.AccountInfo;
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
import com.belmemex.cud.client.network.packages.SearchResult;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * The Belmemex CUD service: accounts, profiles, contacts, invitations, shop and payments,
 * phone and dial-in conferences. Implemented over XML/HTTP by {@link BelmemexCUDService}
 * and over SOAP by {@link BelmemexAXISCUDService}.
 */
public interface IBelmemexCUDService {

    /**
     * A user profile with its version, as returned by the versioned profile view.
     */
    class VersionedProfileData {
        /**
         * The profile of one requested user; the class has no constructor or accessors, so callers
         * read and set these public fields directly.
         */
        public IBelmemexUserInfo info;
        /**
         * A long, matching the value returned by userGetProfileVersion and the element type of the
         * versions list passed to the batch userProfileView.
         */
        public long version;
    }

    /**
     * ServiceExample passes "EN" as the language code and iterates the returned array without a
     * null check, printing each Country's code and name.
     */
    Country[] getCountries(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException;

    boolean workTimeUpdate(String userName, String password, long workspaceID, long deltaTimeSeconds) throws EServerLogicException, ECommunicationException;

    long usersCount(String login, String password) throws EServerLogicException, ECommunicationException;

    /**
     * Takes no separate login or password: everything travels in the IBelmemexUserInfo, which
     * ServiceExample builds through the BelmemexUserInfo constructor with its login and password
     * among the arguments.
     */
    void userRegister(IBelmemexUserInfo user) throws EServerLogicException, ECommunicationException;

    /**
     * ServiceExample passes its login as belmemexId, with the code the user types after
     * registering, and calls userAuthorize only after this returns.
     */
    void userSendRegisterConfirmation(String belmemexId, String cfmCode) throws EServerLogicException, ECommunicationException;

    /**
     * The first of three userProfileView overloads: this one takes only credentials, the next adds
     * a target login, and the batch form takes lists of ids and versions.
     */
    IBelmemexUserInfo userProfileView(String login, String password) throws EServerLogicException, ECommunicationException;

    IBelmemexUserInfo userProfileView(String login, String password, String targLogin) throws EServerLogicException, ECommunicationException;

    void userProfileUpdate(String login, String password, IBelmemexUserInfo userInfo) throws EServerLogicException, ECommunicationException;

    /**
     * Returns nothing, so a caller learns of success only by the call returning without either
     * declared exception.
     */
    void userAuthorize(String login, String password) throws EServerLogicException, ECommunicationException;

    SearchResult userSearch(String login, String password, ISimpleCriteria criteria) throws EServerLogicException, ECommunicationException;

    SearchResult userSearch(String login, String password, IAdvancedCriteria criteria) throws EServerLogicException, ECommunicationException;

    /**
     * The three userSearch overloads differ only by criteria type; because IComplexCriteria
     * extends both ISimpleCriteria and IAdvancedCriteria, an argument whose static type is
     * IComplexCriteria resolves to this overload as the most specific, while the same object held
     * in a parent-typed variable calls that parent's overload.
     */
    SearchResult userSearch(String login, String password, IComplexCriteria criteria) throws EServerLogicException, ECommunicationException;

    /**
     * wsID is a long of the same type workspaceAdd returns; userInviteAnswer below names the same
     * workspace by wsID plus a boolean.
     */
    void userInvite(String login, String password, String[] userIds, long wsID) throws EServerLogicException, ECommunicationException;

    void userInviteAnswer(String login, String password, boolean isConfirm, long wsID) throws EServerLogicException, ECommunicationException;

    /**
     * contactsAdd and contactsGet work with IBelmemexContact, a separate type from the Contact
     * class used by addBelmemexContacts and the other contact-list methods further down.
     */
    void contactsAdd(String login, String password, String[] contactIDs) throws EServerLogicException, ECommunicationException;

    IBelmemexContact[] contactsGet(String login, String password) throws EServerLogicException, ECommunicationException;

    long workspaceAdd(String login, String password, String workspaceName) throws EServerLogicException, ECommunicationException;

    /**
     * File names and attachment streams come as two separate arrays rather than one object per
     * attachment; sendUserIssue takes File objects instead.
     */
    void emailSend(String login, String password, String from, String subject, String text, String[] filesNames, InputStream[] attachments) throws EServerLogicException, ECommunicationException;

    void userPasswordRecover(String registeredEMail) throws EServerLogicException, ECommunicationException;

    String userName2BelmemexId(String login, String password, String name) throws EServerLogicException, ECommunicationException;

    void userPasswordChange(String login, String password, String newPassword) throws EServerLogicException, ECommunicationException;

    /**
     * These two accessors are the only methods declaring neither exception type, and neither takes
     * credentials.
     */
    String getApplicationName();

    void setApplicationName(String applicationName);

    long userGetProfileVersion(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException;

    /**
     * Takes the ids and their versions as two separate lists; each returned VersionedProfileData
     * pairs a profile with its version.
     */
    VersionedProfileData[] userProfileView(String login, String password, List<String> belmemexIds, List<Long> versions) throws EServerLogicException, ECommunicationException;

    void newUsersInvite(String login, String password, String subject, String message, String[] firstNames, String[] lastNames, String[] emails) throws EServerLogicException, ECommunicationException;

    void sendUserIssue(String login, String password, String subject, String description, String workplaceLabel, String currentScreenName, File[] attachmentsFiles) throws EServerLogicException, ECommunicationException;

    void userBelmemexNameChange(String login, String password, String newBelmemexName) throws EServerLogicException, ECommunicationException;

    String userGetOldBelmemexName(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException;

    void sendInvitationReminder(String login, String password, String inviteeBelmemexName) throws EServerLogicException, ECommunicationException;

    List<ImportContact> importFromWebmail(String login, String password, String mailAddress, String mailPassword) throws EServerLogicException, ECommunicationException;

    /**
     * Both import methods return ImportContact lists of e-mail, first and last name; this one
     * takes the CSV content itself as a String plus an int format code.
     */
    List<ImportContact> importFromCsv(String login, String password, String csvData, int csvFormat) throws EServerLogicException, ECommunicationException;

    /**
     * Networks are identified by an int networkId here and in sendSocialMessage, by a long
     * networkCode in addSNContacts and an int networkCode in getContact, so values passed between
     * them need a type conversion.
     */
    List<SocialContact> getSocialContacts(String login, String password, int networkId, String accessToken, String userLogin) throws EServerLogicException, ECommunicationException;

    List<SocialNetwork> getSocialNetworks(String login, String password) throws EServerLogicException, ECommunicationException;

    void sendSocialMessage(String login, String password, int networkId, String socialNetworkLogin, String socialNetworkPassword, List<SocialContact> recipients, String subject, String body, boolean saveToSentFolder) throws EServerLogicException, ECommunicationException;

    AccountInfo getAccountInfo(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException;

    PhoneBalance getBelmemexPhoneBalance(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException;

    /**
     * Dates are passed as strings, and the page is chosen by startRecord and recordsCount, both
     * long; getAvailablePhoneNumbers instead pages with an int offset and count.
     */
    PhoneCallsContainer getBelmemexPhoneCalls(String login, String password, String belmemexName, String dateFrom, String dateTo, long startRecord, long recordsCount, boolean includeHiddenNumbers) throws EServerLogicException, ECommunicationException;

    List<PaymentTransactionSummary> getPaymentTransactions(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException;

    PaymentTransaction getPaymentTransactionDetails(String login, String password, String paymentTransactionId, String languageCode) throws EServerLogicException, ECommunicationException;

    Product[] getProducts(String login, String password, String belmemexName, String languageCode) throws EServerLogicException, ECommunicationException;

    /**
     * registerPaymentTransaction, closePaymentTransaction and
     * registerDialInServicePaymentTransaction each take a belmemexName and a passKey besides the
     * login and password.
     */
    String registerPaymentTransaction(String login, String password, String belmemexName, String passKey, PaymentTransaction transaction) throws EServerLogicException, ECommunicationException;

    void updateAccountInfo(String login, String password, String belmemexName, AccountInfo accountInfo) throws EServerLogicException, ECommunicationException;

    UserProfileDetails getUserProfileDetails(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException;

    Property[] getUserProperties(String login, String password, String belmemexName) throws EServerLogicException, ECommunicationException;

    Property[] updateUserProperties(String login, String password, String belmemexName, Property[] propertiesToUpdate) throws EServerLogicException, ECommunicationException;

    Language[] getLanguages(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException;

    Currency[] getCurrencies(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException;

    void closePaymentTransaction(String login, String password, String belmemexName, String passKey, String paymentTransactionId, String payStatus, String errorText, String psTransactionId, String creditCardType) throws EServerLogicException, ECommunicationException;

    /**
     * The add methods, confirmContact, removeContact and removeContactList all return a Contact
     * array, as getContactList does, rather than void.
     */
    Contact[] addBelmemexContacts(String login, String password, String[] belmemexContacts, boolean ignoreConfirmation) throws EServerLogicException, ECommunicationException;

    Contact[] addEmailContacts(String login, String password, EmailContact[] emailContacts, String subject, String body) throws EServerLogicException, ECommunicationException;

    Contact[] addSNContacts(String login, String password, long networkCode, String socialNetworkToken, String oauthVerifier, SocialContact[] socialContacts, String subject, String body) throws EServerLogicException, ECommunicationException;

    Contact[] confirmContact(String login, String password, long contactId, String confirmationCode, boolean isAccepted) throws EServerLogicException, ECommunicationException;

    Contact[] getContactList(String login, String password) throws EServerLogicException, ECommunicationException;

    Contact[] removeContact(String login, String password, long contactId) throws EServerLogicException, ECommunicationException;

    Contact getContact(String login, String password, int networkCode, String belmemexIdOrSNUserId) throws EServerLogicException, ECommunicationException;

    DialInCountry[] getSupportedCountries(String login, String password, String languageCode) throws EServerLogicException, ECommunicationException;

    PhoneNumbersPagedResult getAvailablePhoneNumbers(String login, String password, long dialInCountryId, String searchString, int offset, int count) throws EServerLogicException, ECommunicationException;

    DialInServiceDetails getUserDialInServiceDetails(String login, String password, String belmemexId) throws EServerLogicException, ECommunicationException;

    JoinConferenceResult joinConference(String login, String password, String codifiedLink, long cid) throws EServerLogicException, ECommunicationException;

    StartConferenceResult startConference(String login, String password, String initiatorName, String[] userNames, String subject, String description, String conferencePassword, int delay) throws EServerLogicException, ECommunicationException;

    Contact[] removeContactList(String login, String password, long[] contactIds) throws EServerLogicException, ECommunicationException;

    /**
     * Takes the same arguments as registerPaymentTransaction plus the DialInServiceDetails, and
     * likewise returns a String.
     */
    String registerDialInServicePaymentTransaction(String login, String password, String belmemexName, String passKey, PaymentTransaction transaction, DialInServiceDetails details) throws EServerLogicException, ECommunicationException;

    boolean checkEmailAddress(String login, String password, String emailAddress) throws EServerLogicException, ECommunicationException;
}
