/*
 * STAND-IN: the operations of the stand-in for the Belmemex CUD server (see StandInCUDServer).
 * One processXxx method per operation, named as BelmemexAXISCUDService calls them; both fronts
 * call them. It keeps what it is sent in memory and answers from that and from the request.
 * Mail it would send is printed to the console; third parties (webmail, social networks,
 * payment processor, phone network) are answered from the store and the request; it never
 * marks a payment paid by itself.
 */
package com.belmemex.cud.stub;

import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.BelmemexBaseUserInfo;
import com.belmemex.cud.client.network.BelmemexContact;
import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.client.network.Currency;
import com.belmemex.cud.client.network.DialInCountry;
import com.belmemex.cud.client.network.DialInPhoneNumber;
import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.network.EmailContact;
import com.belmemex.cud.client.network.ImportContact;
import com.belmemex.cud.client.network.JoinConferenceResult;
import com.belmemex.cud.client.network.Language;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.PaymentTransactionSummary;
import com.belmemex.cud.client.network.PhoneBalance;
import com.belmemex.cud.client.network.PhoneCall;
import com.belmemex.cud.client.network.PhoneCallsContainer;
import com.belmemex.cud.client.network.PhoneNumbersPagedResult;
import com.belmemex.cud.client.network.Product;
import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.network.SocialNetwork;
import com.belmemex.cud.client.network.StartConferenceResult;
import com.belmemex.cud.client.network.UserProfileDetails;
import com.belmemex.cud.client.network.packages.*;
import com.belmemex.cud.client.utils.DateTimeUtils;
import com.belmemex.cud.client.utils.DesEncrypter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.xml.soap.AttachmentPart;

import org.apache.axis.MessageContext;

public class StandInCUDHandler {

    private static final int OK = SimpleResponse.STATUS_OK;

    private static final Country[] COUNTRIES = {new Country("CH", "Switzerland"), new Country("DE", "Germany"),
        new Country("UA", "Ukraine"), new Country("US", "United States")};
    private static final Language[] LANGUAGES = {new Language("EN", "English"), new Language("DE", "German"),
        new Language("UA", "Ukrainian")};
    private static final Currency[] CURRENCIES = {new Currency("CHF", "Swiss franc"), new Currency("EUR", "Euro"),
        new Currency("USD", "Dollar of USA")};
    private static final Product[] PRODUCTS = {new Product("VOUCHER", "Phone credit voucher", "10.00", "CHF"),
        new Product("DIALIN", "Dial-in number, one month", "20.00", "CHF")};
    private static final SocialNetwork[] NETWORKS = {new SocialNetwork(1, "Facebook"), new SocialNetwork(2, "Twitter"),
        new SocialNetwork(6, "LinkedIn")};
    private static final DialInCountry[] DIAL_IN_COUNTRIES = {new DialInCountry(1, COUNTRIES[0], "+41", 1),
        new DialInCountry(2, COUNTRIES[1], "+49", 1), new DialInCountry(3, COUNTRIES[3], "+1", 1)};
    private static final int NUMBERS_PER_COUNTRY = 20;

    /** The store, shared by both fronts. */
    private static final List<Account> ACCOUNTS = new ArrayList<Account>();
    private static final Map<Long, Workspace> WORKSPACES = new HashMap<Long, Workspace>();
    private static final Map<Long, Conference> CONFERENCES = new HashMap<Long, Conference>();
    private static final Random RANDOM = new Random();
    private static long lastId = 1000;

    private static class Account {
        final long id = nextId();
        final String dateCreated = DateTimeUtils.convertToString(new Date());
        BelmemexUserInfo info;
        String code;
        boolean confirmed;
        long version = 1;
        String oldName = "";
        String applicationName;
        AccountInfo accountInfo = new AccountInfo();
        final List<Property> properties = new ArrayList<Property>();
        final List<BelmemexContact> belmemexContacts = new ArrayList<BelmemexContact>();
        final List<Contact> contacts = new ArrayList<Contact>();
        final List<EmailContact> emailContacts = new ArrayList<EmailContact>();
        final Set<Long> invitations = new LinkedHashSet<Long>();
        final List<PaymentTransaction> transactions = new ArrayList<PaymentTransaction>();
        final Map<String, String> passKeys = new HashMap<String, String>();
        final List<PhoneCall> calls = new ArrayList<PhoneCall>();
        DialInServiceDetails dialIn;
        long workTime;

        String fullName() {
            return info.getFirstName() + " " + info.getLastName();
        }
    }

    private static class Workspace {
        String name;
        final Set<Account> members = new LinkedHashSet<Account>();
    }

    private static class Conference {
        String codifiedLink;
    }

    /** An answer with an error status. */
    private static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Answer<T> {
        T get();
    }

    /** Runs an answer on the store; a refusal becomes a response of the type with its status. */
    private static synchronized <T extends SimpleResponse> T answer(Class<T> type, Answer<T> answer) {
        try {
            return answer.get();
        } catch (Refusal refusal) {
            try {
                T response = type.getDeclaredConstructor().newInstance();
                response.setStatusCode(refusal.status);
                response.setError(refusal.getMessage());
                return response;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static SimpleResponse ok() {
        return new SimpleResponse(OK, "");
    }

    private static long nextId() {
        return ++lastId;
    }

    private static String code() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    private static void mail(String to, String subject, String text) {
        System.out.println("[stand-in mail] to: " + to + " | subject: " + subject + " | " + text);
    }

    private static boolean empty(String value) {
        return value == null || value.length() == 0;
    }

    /** The account of a Belmemex name, Belmemex id or e-mail address, or null. */
    private static Account find(String nameOrId) {
        for (Account account : ACCOUNTS) {
            if (account.info.getUserID().equalsIgnoreCase(nameOrId) || account.info.getBelmemexID().equals(nameOrId)
                    || account.info.getEmail().equalsIgnoreCase(nameOrId)) {
                return account;
            }
        }
        return null;
    }

    private static Account user(String nameOrId) {
        Account account = find(nameOrId);
        if (account == null || !account.confirmed) {
            throw new Refusal(SimpleResponse.STATUS_ACCOUNT_DOES_NOT_EXIST_ERR, "Unknown user " + nameOrId);
        }
        return account;
    }

    /** The account that sent the request, checked by its login and password. */
    private static Account signedIn(SimpleRequest request) {
        Account account = find(request.getAskerID());
        if (account == null || !account.confirmed || !account.info.getUserPasswd().equals(request.getAskerPassword())) {
            throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "Wrong login or password");
        }
        return account;
    }

    /** The signed in account, if the data asked for is its own. */
    private static Account own(SimpleRequest request, String belmemexName) {
        Account account = signedIn(request);
        if (find(belmemexName) != account) {
            throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "The data of " + belmemexName + " is not yours");
        }
        return account;
    }

    private static BelmemexUserInfo profile(Account account) {
        BelmemexUserInfo info = new BelmemexUserInfo(account.info);
        info.setUserPasswd("");
        info.setConfirmationCode("");
        return info;
    }

    private static boolean matches(String criterion, String... values) {
        if (empty(criterion)) {
            return true;
        }
        for (String value : values) {
            if (value != null && value.toLowerCase().contains(criterion.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static Workspace workspace(long id) {
        Workspace workspace = WORKSPACES.get(id);
        if (workspace == null) {
            throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown workspace " + id);
        }
        return workspace;
    }

    private static Contact contact(Account account, long id) {
        for (Contact contact : account.contacts) {
            if (contact.getId() == id) {
                return contact;
            }
        }
        throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown contact " + id);
    }

    private static Contact newContact(Account account, String belmemexName, String name, String info, String inviteType, boolean confirmed) {
        Contact contact = new Contact();
        contact.setId(nextId());
        contact.setBelmemexName(belmemexName);
        contact.setName(name);
        contact.setInfo(info);
        contact.setInviteType(inviteType);
        contact.setStatus(confirmed ? "CONFIRMED" : "PENDING");
        contact.setCheckCode(confirmed ? "" : code());
        contact.setAccountId(String.valueOf(account.id));
        contact.setMyContact(true);
        account.contacts.add(contact);
        return contact;
    }

    private static ContactListResponse contactList(Account account) {
        return new ContactListResponse(OK, "", account.contacts.toArray(new Contact[0]));
    }

    private static SocialNetwork network(long id) {
        for (SocialNetwork network : NETWORKS) {
            if (network.getId() == id) {
                return network;
            }
        }
        throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown social network " + id);
    }

    private static PaymentTransaction transaction(Account account, String id) {
        for (PaymentTransaction transaction : account.transactions) {
            if (transaction.getPaymentTransactionId().equals(id)) {
                return transaction;
            }
        }
        throw new Refusal(SimpleResponse.STATUS_WRONG_PAYMENT_TRANSACTIO_ID_ERR, "Unknown payment transaction " + id);
    }

    private static boolean paid(PaymentTransaction transaction) {
        return "S".equalsIgnoreCase(transaction.getPayStatus());
    }

    private static List<DialInPhoneNumber> availableNumbers(DialInCountry country) {
        List<DialInPhoneNumber> numbers = new ArrayList<DialInPhoneNumber>();
        for (int i = 0; i < NUMBERS_PER_COUNTRY; i++) {
            DialInPhoneNumber number = new DialInPhoneNumber(country.getPrefix() + "4400000" + (10 + i), 1, country.getPrefix(), country.getId());
            boolean taken = false;
            for (Account account : ACCOUNTS) {
                taken |= account.dialIn != null && number.equals(account.dialIn.getPhoneNumber());
            }
            if (!taken) {
                numbers.add(number);
            }
        }
        return numbers;
    }

    private static void call(Account account, String number) {
        account.calls.add(new PhoneCall(DateTimeUtils.convertToString(new Date()), number, "0", "0.00"));
    }

    private static String register(Account account, PaymentTransactionRequest request, PaymentTransaction transaction) {
        boolean known = false;
        for (Product product : PRODUCTS) {
            known |= product.getCode().equals(transaction.getProductCode());
        }
        if (!known) {
            throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown product " + transaction.getProductCode());
        }
        transaction.setPaymentTransactionId(String.valueOf(nextId()));
        transaction.setDateRegistered(DateTimeUtils.convertToString(new Date()));
        account.transactions.add(transaction);
        account.passKeys.put(transaction.getPaymentTransactionId(), request.getPassKey());
        return transaction.getPaymentTransactionId();
    }

    // ------------------------------------------------------------ accounts and profiles

    public SimpleResponse processRegistration(final RegisterRequest request) {
        return answer(SimpleResponse.class, () -> {
            BelmemexUserInfo info = request.getInfoToRegister();
            if (empty(info.getConfirmationCode())) {
                if (empty(info.getUserID()) || empty(info.getEmail())) {
                    throw new Refusal(SimpleResponse.STATUS_VALIDATE_ERR, "userID and email cannot be empty");
                }
                if (find(info.getUserID()) != null || find(info.getEmail()) != null) {
                    throw new Refusal(SimpleResponse.STATUS_USER_ALREADY_EXISTS, "User " + info.getUserID() + " is already registered");
                }
                Account account = new Account();
                account.info = new BelmemexUserInfo(info);
                if (empty(info.getBelmemexID())) {
                    account.info.setBelmemexID("BX" + account.id);
                }
                account.code = code();
                account.applicationName = request.getApplicationName();
                ACCOUNTS.add(account);
                mail(info.getEmail(), "Belmemex registration", "Your confirmation code: " + account.code);
                return ok();
            }
            Account account = find(request.getAskerID());
            if (account == null) {
                throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "Unknown user " + request.getAskerID());
            }
            if (!account.code.equals(info.getConfirmationCode())) {
                throw new Refusal(SimpleResponse.STATUS_INCORRECT_CFM_CODE, "Wrong confirmation code");
            }
            account.confirmed = true;
            return ok();
        });
    }

    public SimpleResponse processUpdateProfile(final RegisterRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            BelmemexUserInfo info = new BelmemexUserInfo(request.getInfoToRegister());
            info.setUserID(account.info.getUserID());
            info.setBelmemexID(account.info.getBelmemexID());
            info.setUserPasswd(account.info.getUserPasswd());
            account.info = info;
            account.version++;
            return ok();
        });
    }

    public SimpleResponse processAuthorization(final AuthorizeRequest request) {
        return answer(SimpleResponse.class, () -> {
            signedIn(request);
            return ok();
        });
    }

    public GetUserProfileResponse processGetUserProfile(final GetUserProfileRequest request) {
        return answer(GetUserProfileResponse.class, () -> {
            Account account = signedIn(request);
            Account target = empty(request.getTargetLogin()) ? account : user(request.getTargetLogin());
            return new GetUserProfileResponse(OK, "", profile(target));
        });
    }

    public GetProfileVersionResponse processGetUserProfileVersion(final GetProfileVersionRequest request) {
        return answer(GetProfileVersionResponse.class, () -> {
            signedIn(request);
            return new GetProfileVersionResponse(OK, "", user(request.getBelmemexId()).version);
        });
    }

    /** Answers the profiles whose version differs from the one the caller holds. */
    public GetVersionedUserProfilesResponse processGetVersionedUserProfiles(final GetVersionedUserProfilesRequest request) {
        return answer(GetVersionedUserProfilesResponse.class, () -> {
            signedIn(request);
            List<BelmemexUserInfo> profiles = new ArrayList<BelmemexUserInfo>();
            List<Long> versions = new ArrayList<Long>();
            for (int i = 0; i < request.getProfileOwnerNames().size(); i++) {
                Account account = user(request.getProfileOwnerNames().get(i));
                Long held = request.getProfileVersions().get(i);
                if (held == null || held.longValue() != account.version) {
                    profiles.add(profile(account));
                    versions.add(account.version);
                }
            }
            return new GetVersionedUserProfilesResponse(OK, "", profiles, versions);
        });
    }

    public GetUserProfileDetailsResponse processGetUserProfileDetails(final GetUserProfileDetailsRequest request) {
        return answer(GetUserProfileDetailsResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            UserProfileDetails details = new UserProfileDetails();
            details.setFirstName(account.info.getFirstName());
            details.setLastName(account.info.getLastName());
            details.setDateCreated(account.dateCreated);
            details.setWorkplaceRegistered("WORKPLACE".equals(account.applicationName));
            details.setPhoneRegistered("PHONE".equals(account.applicationName) || account.dialIn != null);
            return new GetUserProfileDetailsResponse(OK, "", details);
        });
    }

    public SimpleResponse processChangePassword(final ChangePasswordRequest request) {
        return answer(SimpleResponse.class, () -> {
            signedIn(request).info.setUserPasswd(request.getNewPassword());
            return ok();
        });
    }

    public SimpleResponse processUserPasswordRecover(final RecoverPasswordRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = find(request.getRegisteredEMail());
            if (account == null) {
                throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "Unknown user " + request.getRegisteredEMail());
            }
            mail(account.info.getEmail(), "Belmemex password", "Your password: " + account.info.getUserPasswd());
            return ok();
        });
    }

    public SimpleResponse processChangeBelmemexName(final ChangeBelmemexNameRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            Account holder = find(request.getNewBelmemexName());
            if (holder != null && holder != account) {
                throw new Refusal(SimpleResponse.STATUS_BELMEMEX_NAME_EXISTS, "Belmemex name " + request.getNewBelmemexName() + " is taken");
            }
            account.oldName = account.info.getUserID();
            account.info.setUserID(request.getNewBelmemexName());
            account.version++;
            return ok();
        });
    }

    public GetOldBelmemexNameResponse processGetOldBelmemexName(final GetOldBelmemexNameRequest request) {
        return answer(GetOldBelmemexNameResponse.class, () -> {
            signedIn(request);
            return new GetOldBelmemexNameResponse(OK, "", user(request.getBelmemexName()).oldName);
        });
    }

    public Name2BelmemexIdResponse processName2CollanosId(final Name2BelmemexIdRequest request) {
        return answer(Name2BelmemexIdResponse.class, () -> {
            signedIn(request);
            return new Name2BelmemexIdResponse(OK, "", user(request.getNameToFind()).info.getBelmemexID());
        });
    }

    public SearchResponse processSearch(final SearchRequest request) {
        return answer(SearchResponse.class, () -> {
            signedIn(request);
            BelmemexSearchCriteria c = request.getCondition();
            List<BelmemexBaseUserInfo> found = new ArrayList<BelmemexBaseUserInfo>();
            for (Account account : ACCOUNTS) {
                BelmemexUserInfo i = account.info;
                if (account.confirmed && matches(c.getSearchText(), i.getUserID(), i.getFirstName(), i.getLastName(), i.getCompany(), i.getTitle())
                        && matches(c.getCity(), i.getCity()) && matches(c.getRegion(), i.getRegion())
                        && matches(c.getLanguage(), i.getLanguage()) && matches(c.getCompany(), i.getCompany())
                        && matches(c.getRegionInsideCountry(), i.getRegionInsideCountry()) && matches(c.getTitle(), i.getTitle())) {
                    found.add(new BelmemexBaseUserInfo(i.getBelmemexID(), i.getUserID(), i.getFirstName(), i.getLastName(), i.getRegion(),
                            i.getCity(), i.getCompany(), i.getTitle(), i.getLanguage(), i.getRegionInsideCountry()));
                }
            }
            return new SearchResponse(OK, "", found.toArray(new BelmemexBaseUserInfo[0]), found.size());
        });
    }

    public GetUsersCountResponse processGetUsersCount(final GetUsersCountRequest request) {
        return answer(GetUsersCountResponse.class, () -> {
            signedIn(request);
            long count = 0;
            for (Account account : ACCOUNTS) {
                count += account.confirmed ? 1 : 0;
            }
            return new GetUsersCountResponse(OK, "", count);
        });
    }

    public CheckEmailAddressResponse processCheckEmailAddress(final CheckEmailAddressRequest request) {
        return answer(CheckEmailAddressResponse.class, () -> {
            signedIn(request);
            String email = request.getEmail();
            boolean wellFormed = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            return new CheckEmailAddressResponse(OK, "", wellFormed && find(email) == null);
        });
    }

    // ------------------------------------------------------------ workspaces and invitations

    public AddWorkspaceResponse processAddWorkspace(final AddWorkspaceRequest request) {
        return answer(AddWorkspaceResponse.class, () -> {
            Workspace workspace = new Workspace();
            workspace.name = request.getWorkspaceName();
            workspace.members.add(signedIn(request));
            long id = nextId();
            WORKSPACES.put(id, workspace);
            return new AddWorkspaceResponse(OK, "", id);
        });
    }

    /** Work time of a workspace the caller is not a member of is not recorded (status -65527). */
    public SimpleResponse processWorkTimeUpdate(final WorkTimeUpdateRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            Workspace workspace = WORKSPACES.get(request.getTransId());
            if (workspace == null || !workspace.members.contains(account)) {
                return new SimpleResponse(SimpleResponse.STATUS_TIMECARD_WITH_THIS_ID_ALREADY_REGISTERED, "Not a member of workspace " + request.getTransId());
            }
            account.workTime += request.getTransValue();
            return ok();
        });
    }

    public SimpleResponse processInvitation(final InviteRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            Workspace workspace = workspace(request.getWorkspace());
            if (!workspace.members.contains(account)) {
                throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "Not a member of workspace " + request.getWorkspace());
            }
            for (String name : request.getInviterIDs()) {
                Account invitee = user(name);
                invitee.invitations.add(request.getWorkspace());
                mail(invitee.info.getEmail(), "Invitation", account.fullName() + " invites you to workspace " + workspace.name);
            }
            return ok();
        });
    }

    public SimpleResponse processInvitationAnswer(final InviteAnswerRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            if (!account.invitations.remove(request.getWorkspaceID())) {
                throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "No invitation to workspace " + request.getWorkspaceID());
            }
            if (request.isAcceptInvitation()) {
                workspace(request.getWorkspaceID()).members.add(account);
            }
            return ok();
        });
    }

    public SimpleResponse processInviteNewUsers(final InviteNewUsersRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            for (int i = 0; i < request.getEmails().length; i++) {
                mail(request.getEmails()[i], request.getSubject(), "Dear " + request.getFirstNames()[i] + " " + request.getLastNames()[i]
                        + ", " + request.getMessage() + " - " + account.fullName());
            }
            return ok();
        });
    }

    public SimpleResponse processInvitationReminder(final InvitationReminderRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            Account invitee = user(request.getInviteeBelmemexName());
            mail(invitee.info.getEmail(), "Invitation reminder", account.fullName() + " reminds you of the invitation");
            return ok();
        });
    }

    // ------------------------------------------------------------ contacts

    public SimpleResponse processAddContacts(final AddContactsRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            for (String name : request.getBelmemexIDs()) {
                Account contact = user(name);
                account.belmemexContacts.add(new BelmemexContact(contact.id, contact.fullName(), contact.info.getUserID()));
            }
            return ok();
        });
    }

    public ContactsResponse processGetContacts(final GetContactsRequest request) {
        return answer(ContactsResponse.class, () ->
            new ContactsResponse(OK, "", signedIn(request).belmemexContacts.toArray(new BelmemexContact[0])));
    }

    public ContactListResponse processAddBelmemexContacts(final AddBelmemexContactsRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            for (String name : request.getBelmemexNames()) {
                Account target = user(name);
                Contact contact = newContact(account, target.info.getUserID(), target.fullName(), target.info.getEmail(), "BELMEMEX", request.isConfirmed());
                if (!request.isConfirmed()) {
                    mail(target.info.getEmail(), "Contact request", account.fullName() + " asks you to confirm with code " + contact.getCheckCode());
                }
            }
            return contactList(account);
        });
    }

    public ContactListResponse processAddEmailContacts(final AddEmailContactsRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            for (EmailContact email : request.getContacts()) {
                Contact contact = newContact(account, "", email.getFirstName() + " " + email.getLastName(), email.getEmail(), "EMAIL", false);
                account.emailContacts.add(email);
                mail(email.getEmail(), request.getSubject(), request.getBody() + " (code " + contact.getCheckCode() + ")");
            }
            return contactList(account);
        });
    }

    public ContactListResponse processAddSNContacts(final AddSNContactsRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            SocialNetwork network = network(request.getNetworkId());
            for (SocialContact social : request.getContacts()) {
                Contact contact = newContact(account, social.getId(), social.getName(), social.getUrl(), network.getName(), false);
                System.out.println("[stand-in " + network.getName() + "] to " + social.getName() + ": " + request.getSubject()
                        + " | " + request.getBody() + " (code " + contact.getCheckCode() + ")");
            }
            return contactList(account);
        });
    }

    public ContactListResponse processConfirmContact(final ConfirmContactRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            Contact contact = contact(account, request.getContactId());
            if (!contact.getCheckCode().equals(request.getConfirmationCode())) {
                throw new Refusal(SimpleResponse.STATUS_INCORRECT_CFM_CODE, "Wrong confirmation code");
            }
            if (request.isAccepted()) {
                contact.setStatus("CONFIRMED");
                contact.setCheckCode("");
            } else {
                account.contacts.remove(contact);
            }
            return contactList(account);
        });
    }

    public ContactListResponse processGetContactList(final GetContactListRequest request) {
        return answer(ContactListResponse.class, () -> contactList(signedIn(request)));
    }

    public GetContactResponse processGetContact(final GetContactRequest request) {
        return answer(GetContactResponse.class, () -> {
            for (Contact contact : signedIn(request).contacts) {
                if (request.getContactZone().equals(contact.getBelmemexName()) || request.getContactZone().equals(contact.getInfo())) {
                    return new GetContactResponse(OK, "", contact);
                }
            }
            throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown contact " + request.getContactZone());
        });
    }

    public ContactListResponse processRemoveContact(final RemoveContactRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            account.contacts.remove(contact(account, request.getContactId()));
            return contactList(account);
        });
    }

    public ContactListResponse processRemoveContactList(final RemoveContactListRequest request) {
        return answer(ContactListResponse.class, () -> {
            Account account = signedIn(request);
            List<Contact> removed = new ArrayList<Contact>();
            for (long id : request.getContactIds()) {
                removed.add(contact(account, id));
            }
            account.contacts.removeAll(removed);
            return contactList(account);
        });
    }

    /** The address book of a webmail address is the e-mail contacts of the account that has it. */
    public WebmailImportResponse processWebmailImport(final WebmailImportRequest request) {
        return answer(WebmailImportResponse.class, () -> {
            signedIn(request);
            Account mailbox = find(request.getWebmailLogin());
            String password = new DesEncrypter().decrypt(request.getWebmailPassword());
            if (mailbox == null || !mailbox.info.getUserPasswd().equals(password)) {
                throw new Refusal(SimpleResponse.STATUS_ACC_DENIED, "Webmail sign-in failed for " + request.getWebmailLogin());
            }
            List<ImportContact> contacts = new ArrayList<ImportContact>();
            for (EmailContact email : mailbox.emailContacts) {
                contacts.add(new ImportContact(email.getEmail(), email.getFirstName(), email.getLastName()));
            }
            return new WebmailImportResponse(OK, "", contacts);
        });
    }

    /** Reads lines of e-mail, first name and last name, separated by ';' or ','. */
    public CsvImportResponse processCsvImport(final CsvImportRequest request) {
        return answer(CsvImportResponse.class, () -> {
            signedIn(request);
            List<ImportContact> contacts = new ArrayList<ImportContact>();
            for (String line : request.getCsvData().split("\\r?\\n")) {
                String[] cells = (line + ";;").split("[;,]");
                if (cells[0].contains("@")) {
                    contacts.add(new ImportContact(cells[0].trim(), cells[1].trim(), cells[2].trim()));
                }
            }
            return new CsvImportResponse(OK, "", contacts);
        });
    }

    public GetSocialNetworksResponse processGetSocialNetworks(final GetSocialNetworksRequest request) {
        return answer(GetSocialNetworksResponse.class, () -> {
            signedIn(request);
            return new GetSocialNetworksResponse(OK, "", new ArrayList<SocialNetwork>(Arrays.asList(NETWORKS)));
        });
    }

    /** The contacts in a social network are the other accounts of the store. */
    public GetSocialContactsResponse processGetSocialContacts(final GetSocialContactsRequest request) {
        return answer(GetSocialContactsResponse.class, () -> {
            Account account = signedIn(request);
            SocialNetwork network = network(request.getSocialNetworkId());
            List<SocialContact> contacts = new ArrayList<SocialContact>();
            for (Account other : ACCOUNTS) {
                if (other != account && other.confirmed) {
                    contacts.add(new SocialContact(other.info.getUserID(), other.fullName(),
                            "https://" + network.getName().toLowerCase() + ".example/" + other.info.getUserID()));
                }
            }
            return new GetSocialContactsResponse(OK, "", contacts);
        });
    }

    public SimpleResponse processSendSocialMessage(final SendSocialMessageRequest request) {
        return answer(SimpleResponse.class, () -> {
            signedIn(request);
            SocialNetwork network = network(request.getSocialNetworkId());
            for (SocialContact receiver : request.getReceivers()) {
                System.out.println("[stand-in " + network.getName() + "] to " + receiver.getName() + ": " + request.getSubject() + " | " + request.getBody());
            }
            return ok();
        });
    }

    // ------------------------------------------------------------ mail

    public SimpleResponse processSendEMail(final SendEMailRequest request) {
        return answer(SimpleResponse.class, () -> {
            signedIn(request);
            StringBuilder attachments = new StringBuilder();
            for (int i = 0; i < request.getFilesNames().length; i++) {
                attachments.append(" [").append(request.getFilesNames()[i]).append(", ")
                        .append(SendEMailRequest.base64ToBytes(request.getFiles()[i]).length).append(" bytes]");
            }
            mail(request.getFrom(), request.getSubject(), request.getText() + attachments);
            return ok();
        });
    }

    public SimpleResponse processUserIssue(final UserIssueRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = signedIn(request);
            StringBuilder screenshots = new StringBuilder();
            MessageContext context = MessageContext.getCurrentContext();
            if (context != null) {
                for (Iterator<?> parts = context.getRequestMessage().getAttachments(); parts.hasNext();) {
                    AttachmentPart part = (AttachmentPart) parts.next();
                    try {
                        screenshots.append(" [").append(part.getContentId()).append(", ").append(part.getSize()).append(" bytes]");
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            mail("support", request.getSubject(), account.info.getUserID() + " at " + request.getWorkplaceLabel() + "/"
                    + request.getCurrentScreenName() + ": " + request.getDescription() + screenshots);
            return ok();
        });
    }

    // ------------------------------------------------------------ reference lists

    public GetCountriesListResponse processGetCountriesList(final GetCountriesListRequest request) {
        return answer(GetCountriesListResponse.class, () -> {
            signedIn(request);
            return new GetCountriesListResponse(OK, "", COUNTRIES);
        });
    }

    public GetLanguagesListResponse processGetLanguagesList(final GetLanguagesListRequest request) {
        return answer(GetLanguagesListResponse.class, () -> {
            signedIn(request);
            return new GetLanguagesListResponse(OK, "", LANGUAGES);
        });
    }

    public GetCurrenciesListResponse processGetCurrenciesList(final GetCurrenciesListRequest request) {
        return answer(GetCurrenciesListResponse.class, () -> {
            signedIn(request);
            return new GetCurrenciesListResponse(OK, "", CURRENCIES);
        });
    }

    // ------------------------------------------------------------ account info and shop

    public GetAccountInfoResponse processGetAccountInfo(final GetAccountInfoRequest request) {
        return answer(GetAccountInfoResponse.class, () ->
            new GetAccountInfoResponse(OK, "", own(request, request.getBelmemexName()).accountInfo));
    }

    public SimpleResponse processUpdateAccountInfo(final UpdateAccountInfoRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            boolean known = false;
            for (Currency currency : CURRENCIES) {
                known |= currency.getCode().equals(request.getAccountInfo().getCurrencyCode());
            }
            if (!known) {
                throw new Refusal(SimpleResponse.STATUS_VALIDATE_ERR, "Unknown currency " + request.getAccountInfo().getCurrencyCode());
            }
            account.accountInfo = request.getAccountInfo();
            return ok();
        });
    }

    public GetProductsResponse processGetProducts(final GetProductsRequest request) {
        return answer(GetProductsResponse.class, () -> {
            own(request, request.getBelmemexName());
            return new GetProductsResponse(OK, "", Arrays.asList(PRODUCTS));
        });
    }

    public RegisterPaymentTransactionResponse processRegisterPaymentTransaction(final RegisterPaymentTransactionRequest request) {
        return answer(RegisterPaymentTransactionResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            return new RegisterPaymentTransactionResponse(OK, "", register(account, request, request.getTransaction()));
        });
    }

    public RegisterPaymentTransactionResponse processRegisterDialInServicePaymentTransaction(final RegisterDialInServicePaymentTransactionRequest request) {
        return answer(RegisterPaymentTransactionResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            DialInServiceDetails service = request.getDialInService();
            DialInCountry country = null;
            for (DialInCountry c : DIAL_IN_COUNTRIES) {
                country = c.getId() == service.getPhoneNumber().getDialInPhoneNumberPoolId() ? c : country;
            }
            if (country == null || !availableNumbers(country).contains(service.getPhoneNumber())) {
                throw new Refusal(RegisterPaymentTransactionResponse.STATUS_PHONE_NUMBER_IS_NOT_AVAILABLE_FOR_SUBSCRIBTION,
                        "Phone number " + service.getPhoneNumber().getPhoneNumber() + " is not available");
            }
            String id = register(account, request, request.getTransaction());
            service.setAccountId(account.id);
            service.setDialInServiceId(Long.parseLong(id));
            account.dialIn = service;
            return new RegisterPaymentTransactionResponse(OK, "", id);
        });
    }

    /** Sets what the payment system answered: the only way a transaction's pay status changes. */
    public SimpleResponse processClosePaymentTransaction(final ClosePaymentTransactionRequest request) {
        return answer(SimpleResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            PaymentTransaction transaction = transaction(account, request.getPaymentTransactionId());
            if (!account.passKeys.get(transaction.getPaymentTransactionId()).equals(request.getPassKey())) {
                throw new Refusal(SimpleResponse.STATUS_WRONG_PAYMENT_PASSKEY_ERR, "Wrong pass key");
            }
            transaction.setPayStatus(request.getPayStatus());
            transaction.setProcessStatus("Y");
            transaction.setPsTransactionId(request.getPsTransactionId());
            transaction.setCreditCardType(request.getCreditCardType());
            transaction.setDateProcessed(DateTimeUtils.convertToString(new Date()));
            System.out.println("[stand-in payment] transaction " + transaction.getPaymentTransactionId() + " closed: "
                    + request.getPayStatus() + " " + request.getErrorText());
            return ok();
        });
    }

    public GetPaymentTransactionsResponse processGetPaymentTransactions(final GetPaymentTransactionsRequest request) {
        return answer(GetPaymentTransactionsResponse.class, () -> {
            List<PaymentTransactionSummary> summaries = new ArrayList<PaymentTransactionSummary>();
            for (PaymentTransaction t : own(request, request.getBelmemexName()).transactions) {
                PaymentTransactionSummary summary = new PaymentTransactionSummary();
                summary.setPaymentTransactionId(t.getPaymentTransactionId());
                summary.setProductName(t.getProductName());
                summary.setBaseCurrency(t.getBaseCurrency());
                summary.setChargedCurrency(t.getChargedCurrency());
                summary.setBaseTotalCost(t.getBaseTotalCost());
                summary.setChargedTotalCost(t.getChargedTotalCost());
                summary.setQuantity(t.getQuantity());
                summary.setProcessStatus(t.getProcessStatus());
                summary.setPayStatus(t.getPayStatus());
                summary.setDateRegistered(t.getDateRegistered());
                summary.setDateProcessed(t.getDateProcessed());
                summaries.add(summary);
            }
            return new GetPaymentTransactionsResponse(OK, "", summaries);
        });
    }

    public GetPaymentTransactionDetailsResponse processGetPaymentTransactionDetails(final GetPaymentTransactionDetailsRequest request) {
        return answer(GetPaymentTransactionDetailsResponse.class, () ->
            new GetPaymentTransactionDetailsResponse(OK, "", transaction(signedIn(request), request.getPaymentTransactionId())));
    }

    // ------------------------------------------------------------ phone

    /** The balance is what the paid transactions brought, less the cost of the calls. */
    public GetBelmemexPhoneBalanceResponse processGetBelmemexPhoneBalance(final GetBelmemexPhoneBalanceRequest request) {
        return answer(GetBelmemexPhoneBalanceResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            BigDecimal base = BigDecimal.ZERO.setScale(2);
            BigDecimal charged = BigDecimal.ZERO.setScale(2);
            for (PaymentTransaction transaction : account.transactions) {
                if (paid(transaction)) {
                    base = base.add(new BigDecimal(transaction.getBaseTotalCost()));
                    charged = charged.add(new BigDecimal(transaction.getChargedTotalCost()));
                }
            }
            for (PhoneCall call : account.calls) {
                base = base.subtract(new BigDecimal(call.getCost()));
                charged = charged.subtract(new BigDecimal(call.getCost()));
            }
            PhoneBalance balance = new PhoneBalance();
            balance.setBaseBalance(base.toPlainString());
            balance.setBaseCurrencyCode("CHF");
            balance.setAccountBalance(charged.toPlainString());
            balance.setAccountCurrencyCode(empty(account.accountInfo.getCurrencyCode()) ? "CHF" : account.accountInfo.getCurrencyCode());
            return new GetBelmemexPhoneBalanceResponse(OK, "", balance);
        });
    }

    public GetBelmemexPhoneCallsResponse processGetBelmemexPhoneCalls(final GetBelmemexPhoneCallsRequest request) {
        return answer(GetBelmemexPhoneCallsResponse.class, () -> {
            List<PhoneCall> calls = new ArrayList<PhoneCall>();
            for (PhoneCall call : own(request, request.getBelmemexName()).calls) {
                if (call.getDateTime().compareTo(request.getDateFrom()) >= 0 && call.getDateTime().compareTo(request.getDateTo()) <= 0) {
                    calls.add(call);
                }
            }
            int from = (int) Math.min(request.getStartRecord(), calls.size());
            int to = (int) Math.min(from + request.getRecordsCount(), calls.size());
            return new GetBelmemexPhoneCallsResponse(OK, "", new PhoneCallsContainer(String.valueOf(calls.size()),
                    new ArrayList<PhoneCall>(calls.subList(from, to))));
        });
    }

    public UserPropertiesResponse processGetUserProperties(final GetUserPropertiesRequest request) {
        return answer(UserPropertiesResponse.class, () ->
            new UserPropertiesResponse(OK, "", own(request, request.getBelmemexName()).properties.toArray(new Property[0])));
    }

    public UserPropertiesResponse processUpdateUserProperties(final UpdateUserPropertiesRequest request) {
        return answer(UserPropertiesResponse.class, () -> {
            Account account = own(request, request.getBelmemexName());
            for (Property property : request.getProperties()) {
                for (Iterator<Property> i = account.properties.iterator(); i.hasNext();) {
                    if (i.next().getKey().equals(property.getKey())) {
                        i.remove();
                    }
                }
                account.properties.add(property);
            }
            return new UserPropertiesResponse(OK, "", account.properties.toArray(new Property[0]));
        });
    }

    // ------------------------------------------------------------ dial-in and conferences

    public SupportedCountriesResponse processGetSupportedCountries(final SupportedCountriesRequest request) {
        return answer(SupportedCountriesResponse.class, () -> {
            signedIn(request);
            return new SupportedCountriesResponse(OK, "", DIAL_IN_COUNTRIES);
        });
    }

    public AvailablePhoneNumbersResponse processGetAvailablePhoneNumbers(final AvailablePhoneNumbersRequest request) {
        return answer(AvailablePhoneNumbersResponse.class, () -> {
            signedIn(request);
            for (DialInCountry country : DIAL_IN_COUNTRIES) {
                if (country.getId() == request.getDialInCountryId()) {
                    List<DialInPhoneNumber> numbers = new ArrayList<DialInPhoneNumber>();
                    for (DialInPhoneNumber number : availableNumbers(country)) {
                        if (matches(request.getSearchString(), number.getPhoneNumber())) {
                            numbers.add(number);
                        }
                    }
                    int from = Math.min(request.getOffset(), numbers.size());
                    int to = Math.min(from + request.getCount(), numbers.size());
                    return new AvailablePhoneNumbersResponse(OK, "", new PhoneNumbersPagedResult(
                            numbers.subList(from, to).toArray(new DialInPhoneNumber[0]), numbers.size()));
                }
            }
            throw new Refusal(SimpleResponse.STATUS_DBCORE_ERR, "Unknown dial-in country " + request.getDialInCountryId());
        });
    }

    public UserDialInServiceDetailsResponse processGetUserDialInServiceDetails(final UserDialInServiceDetailsRequest request) {
        return answer(UserDialInServiceDetailsResponse.class, () ->
            new UserDialInServiceDetailsResponse(OK, "", own(request, request.getBelmemexName()).dialIn));
    }

    public StartConferenceResponse processStartConference(final StartConferenceRequest request) {
        return answer(StartConferenceResponse.class, () -> {
            Account account = signedIn(request);
            Conference conference = new Conference();
            conference.codifiedLink = Long.toHexString(RANDOM.nextLong());
            long cid = nextId();
            for (String name : request.getUserNames()) {
                Account participant = user(name);
                mail(participant.info.getEmail(), "Conference: " + request.getSubject(), account.fullName() + " invites you; conference "
                        + cid + ", link " + conference.codifiedLink);
            }
            CONFERENCES.put(cid, conference);
            call(account, "conference " + cid);
            return new StartConferenceResponse(OK, "", new StartConferenceResult(cid, conference.codifiedLink));
        });
    }

    public JoinConferenceResponse processJoinConference(final JoinConferenceRequest request) {
        return answer(JoinConferenceResponse.class, () -> {
            Account account = signedIn(request);
            Conference conference = CONFERENCES.get(request.getCid());
            if (conference == null) {
                throw new Refusal(JoinConferenceResponse.STATUS_CONFERENCE_NOT_EXISTS_OR_TERMINATED_ERR, "Unknown conference " + request.getCid());
            }
            if (!conference.codifiedLink.equals(request.getCodifiedLink())) {
                throw new Refusal(JoinConferenceResponse.STATUS_CONFERENCE_CODIFIED_LINK_NOT_MATCH_ERR, "Wrong conference link");
            }
            call(account, "conference " + request.getCid());
            return new JoinConferenceResponse(OK, "", new JoinConferenceResult(account.fullName(), true, ""));
        });
    }
}
