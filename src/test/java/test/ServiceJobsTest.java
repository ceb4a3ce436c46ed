/*
 * Runs each service job through both transports, HTTP and Axis, against the server that
 * StandInCUDServer.start brings up before any test, checking results, refusals and the mail the
 * server prints. JUnit's Parameterized runner builds one instance per row of services(), so every
 * test method runs twice, with transport and service set from that row. Most tests make fresh
 * confirmed accounts through newUser, which registers inside mailed to capture the printed
 * confirmation mail, then confirms with the digits that code pulls out of it. Tests that swap
 * System.out, the default application name or a static endpoint put them back in finally blocks.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.belmemex.cud.client.BelmemexAXISCUDService;
import com.belmemex.cud.client.BelmemexCUDService;
import com.belmemex.cud.client.IAdvancedCriteria;
import com.belmemex.cud.client.IBelmemexCUDService;
import com.belmemex.cud.client.IBelmemexCUDService.VersionedProfileData;
import com.belmemex.cud.client.IBelmemexContact;
import com.belmemex.cud.client.IBelmemexUserInfo;
import com.belmemex.cud.client.IComplexCriteria;
import com.belmemex.cud.client.ISimpleCriteria;
import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.exceptions.EAccDeniedException;
import com.belmemex.cud.client.exceptions.EBelmemexNameAlreadyExistsException;
import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.exceptions.EDbErrorException;
import com.belmemex.cud.client.exceptions.EInvalidCfmCodeException;
import com.belmemex.cud.client.exceptions.EUserALreadyExistsException;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.Address;
import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.network.DialInCountry;
import com.belmemex.cud.client.network.DialInPhoneNumber;
import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.network.EmailContact;
import com.belmemex.cud.client.network.ImportContact;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.PhoneNumbersPagedResult;
import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.network.SocialNetwork;
import com.belmemex.cud.client.network.StartConferenceResult;
import com.belmemex.cud.client.network.packages.SearchResult;
import com.belmemex.cud.stub.StandInCUDServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * One test a job of the library, each run through both transports against the stand-in server.
 */
@RunWith(Parameterized.class)
public class ServiceJobsTest {

    /**
     * Password given to every account that info builds; tests sign in, view and update with it
     * after registration.
     */
    private static final String PASSWORD = "secret1";
    /**
     * Pass key handed to registerPaymentTransaction; shop expects closePaymentTransaction to
     * succeed only with this same key and to refuse another with EDbErrorException.
     */
    private static final String PASSKEY = "q1w2e3r4t5y6u7i8o9p0";
    /**
     * Static counter shared by both parameter runs; newUser pre-increments it, so the first
     * account gets suffix 1 and no suffix repeats in one JVM run, e.g. http.user1 then axis.user2.
     * workspacesWorkTimeAndUsersCount uses it as a lower bound for usersCount.
     */
    private static int users;

    /**
     * Row label, "http" or "axis"; it prefixes logins and picks transport-specific expectations in
     * several tests.
     */
    private final String transport;
    private final IBelmemexCUDService service;

    /**
     * Each row becomes one run named by its transport; both services come from getInstance, and
     * applicationName relies on a later getInstance call seeing the same settings.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> services() {
        return Arrays.asList(new Object[][] {
            {"http", BelmemexCUDService.getInstance()}, {"axis", BelmemexAXISCUDService.getInstance()}});
    }

    /**
     * Called by the Parameterized runner with the two values of one row.
     */
    public ServiceJobsTest(String transport, IBelmemexCUDService service) {
        this.transport = transport;
        this.service = service;
    }

    /**
     * Started once for the whole class, before either parameter run, so both transports talk to
     * the same server.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInCUDServer.start();
    }

    /**
     * Lets lambdas that throw checked service exceptions be passed to mailed, which Runnable would
     * not allow.
     */
    private interface Action {
        void run() throws Exception;
    }

    /** Runs the action and returns what the stand-in printed meanwhile: the mail it sent. */
    private static String mailed(Action action) throws Exception {
        // System.out is swapped for a buffer because the mail is only visible as printed output;
        // the original stream is restored in finally even when the action throws, so a failing
        // call does not leave later output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /**
     * Takes the first run of digits after "code" or "code:" and a space, e.g. a mail holding
     * "code: 123456" gives "123456"; when nothing matches, the assertion fails with the whole mail
     * as its message.
     */
    private static String code(String mail) {
        Matcher matcher = Pattern.compile("code:? (\\d+)").matcher(mail);
        assertTrue(mail, matcher.find());
        return matcher.group(1);
    }

    private static BelmemexUserInfo info(String login, String company) {
        return new BelmemexUserInfo(login, PASSWORD, "Ann", login, 0, "", true, login + "@mail.example", true, "", false,
                company, "developer", "CH", "", "Bern", "EN", "3000", "", "", "", "", "", "", true, "", new byte[0], "Linux", 0, "EN");
    }

    /** Registers and confirms a new account with the mailed code; returns its login. */
    private String newUser(String company) throws Exception {
        // Logins like http.user1: the transport prefix and the shared counter keep them distinct,
        // so userRegister is not refused with EUserALreadyExistsException.
        String login = transport + ".user" + (++users);
        // The confirmation code exists only in the printed mail, so registration runs inside
        // mailed and the code is parsed back before confirming.
        String mail = mailed(() -> service.userRegister(info(login, company)));
        service.userSendRegisterConfirmation(login, code(mail));
        return login;
    }

    /**
     * Address whose city Bern accountInfo reads back as the billing city after updateAccountInfo.
     */
    private static Address address() {
        Address address = new Address();
        address.setFullName("Ann Sample");
        address.setAddressLine1("1 Main street");
        address.setCity("Bern");
        address.setState("BE");
        address.setZip("3000");
        address.setPhone("+41000000000");
        address.setCountryCode("CH");
        return address;
    }

    /**
     * Payment whose charged and base totals are 10.65, i.e. price 10.00 plus tax 0.65 at rate
     * 0.0650; phoneBalanceAndCalls expects a VOUCHER payment closed with status S to raise the
     * balance from 0.00 to exactly that total, and shop reads back the starting pay status R.
     */
    private static PaymentTransaction transaction(String productCode) {
        PaymentTransaction transaction = new PaymentTransaction();
        transaction.setProductCode(productCode);
        transaction.setBaseCurrency("CHF");
        transaction.setChargedCurrency("USD");
        transaction.setChargedPrice("10.00");
        transaction.setChargedCost("10.00");
        transaction.setChargedTaxCost("0.65");
        transaction.setChargedTotalCost("10.65");
        transaction.setBasePrice("10.00");
        transaction.setBaseCost("10.00");
        transaction.setBaseTaxCost("0.65");
        transaction.setBaseTotalCost("10.65");
        transaction.setQuantity("1");
        transaction.setTax("0.0650");
        transaction.setExchangeRate("1.000000");
        transaction.setBillingAddress(address());
        transaction.setPsTransactionId("");
        transaction.setProcessStatus("N");
        transaction.setPayStatus("R");
        transaction.setCustomerIp("127.0.0.1");
        return transaction;
    }

    @Test
    public void registerAndConfirm() throws Exception {
        // Fixed login per transport instead of newUser, since this test registers by itself and
        // later expects a second registration of the same login to be refused.
        String login = transport + ".register";
        BelmemexUserInfo info = info(login, "Acme");
        // Six digits break the five-char zip rule; validate(true) returns the list of broken-rule
        // messages, empty once every rule passes.
        info.setZip("300000");
        assertEquals(Arrays.asList("zip length cannot be more, than 5 chars"), info.validate(true));
        info.setZip("3000");
        assertTrue(info.validate(true).isEmpty());
        // The mail is kept while a wrong code is tried first; the test expects
        // EInvalidCfmCodeException for it and the mailed code still to work afterwards.
        String mail = mailed(() -> service.userRegister(info));
        try {
            service.userSendRegisterConfirmation(login, "000000");
            fail();
        } catch (EInvalidCfmCodeException e) {
            // the code is checked
        }
        // Only after confirming with the mailed code is sign-in with the registration password
        // expected to succeed.
        service.userSendRegisterConfirmation(login, code(mail));
        service.userAuthorize(login, PASSWORD);
        try {
            service.userRegister(info(login, "Acme"));
            fail();
        } catch (EUserALreadyExistsException e) {
            // one account a login
        }
    }

    @Test
    public void signIn() throws Exception {
        // The same account signs in with PASSWORD and is refused with EAccDeniedException for any
        // other password.
        String login = newUser("Acme");
        service.userAuthorize(login, PASSWORD);
        try {
            service.userAuthorize(login, "wrong-password");
            fail();
        } catch (EAccDeniedException e) {
            // refused
        }
    }

    @Test
    public void profiles() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // The two-argument view returns the asker's own profile; the three-argument form returns
        // b's profile with b's mail but an empty password.
        assertEquals(a, service.userProfileView(a, PASSWORD).getUserID());
        IBelmemexUserInfo other = service.userProfileView(a, PASSWORD, b);
        assertEquals(b + "@mail.example", other.getEmail());
        assertEquals("", other.getUserPasswd());
        // Versions are read before the update so the bulk view below can be handed the numbers the
        // caller held.
        long version = service.userGetProfileVersion(a, PASSWORD, a);
        long versionOfB = service.userGetProfileVersion(a, PASSWORD, b);

        // The copy of the current profile gets PASSWORD set before the update; 500 NUL chars
        // replaced by é check that long non-ASCII text survives both transports, and the update
        // raises the version by one, e.g. 4 to 5.
        BelmemexUserInfo changed = new BelmemexUserInfo(service.userProfileView(a, PASSWORD));
        changed.setCity("Z\u00fcrich");
        changed.setAboutMe(new String(new char[500]).replace('\0', '\u00e9'));
        changed.setUserPasswd(PASSWORD);
        service.userProfileUpdate(a, PASSWORD, changed);
        assertEquals("Z\u00fcrich", service.userProfileView(a, PASSWORD).getCity());
        assertEquals(changed.getAboutMe(), service.userProfileView(a, PASSWORD).getAboutMe());
        assertEquals(version + 1, service.userGetProfileVersion(a, PASSWORD, a));

        // Each login is paired with the version the caller already holds; only profiles changed
        // since come back, so a returns with version + 1 and unchanged b is left out, giving
        // length 1.
        VersionedProfileData[] data = service.userProfileView(a, PASSWORD, Arrays.asList(a, b), Arrays.asList(version, versionOfB));
        assertEquals(1, data.length);
        assertEquals("Z\u00fcrich", data[0].info.getCity());
        assertEquals(version + 1, data[0].version);

        // Details of one's own account are allowed, and their last name is the login set by info;
        // asking for b's details is refused with EAccDeniedException.
        assertEquals(a, service.getUserProfileDetails(a, PASSWORD, a).getLastName());
        try {
            service.getUserProfileDetails(a, PASSWORD, b);
            fail();
        } catch (EAccDeniedException e) {
            // another account's details
        }
    }

    @Test
    public void passwordChangeAndRecovery() throws Exception {
        String login = newUser("Acme");
        // After the change, sign-in works with the new password, and the recovery mail sent to the
        // account's address is expected to contain that new password.
        service.userPasswordChange(login, PASSWORD, "changed7");
        service.userAuthorize(login, "changed7");
        assertTrue(mailed(() -> service.userPasswordRecover(login + "@mail.example")).contains("changed7"));
    }

    @Test
    public void belmemexName() throws Exception {
        String login = newUser("Acme");
        String renamed = login + ".new";
        // After the rename, the new name signs in with the same password, the old name is found
        // from the new one, and the id resolved from the new name equals the profile's BelmemexID.
        service.userBelmemexNameChange(login, PASSWORD, renamed);
        assertEquals(login, service.userGetOldBelmemexName(renamed, PASSWORD, renamed));
        assertEquals(service.userProfileView(renamed, PASSWORD).getBelmemexID(), service.userName2BelmemexId(renamed, PASSWORD, renamed));
    }

    @Test
    public void search() throws Exception {
        // The company holds the transport, so each run's search only matches the two users made in
        // that run, giving a count of 2.
        String company = "Search" + transport;
        newUser(company);
        String b = newUser(company);
        // The same criteria class is cast to each interface to pick an overload of userSearch; the
        // complex search puts b's login in the first constructor slot together with Bern and the
        // company, which narrows the match to b alone.
        SearchResult simple = service.userSearch(b, PASSWORD, (ISimpleCriteria) new BelmemexSearchCriteria(company, null, null, null, null, null, null));
        assertEquals(2, simple.totalMatchingUsersCount);
        SearchResult advanced = service.userSearch(b, PASSWORD, (IAdvancedCriteria) new BelmemexSearchCriteria(null, "Bern", "CH", null, company, null, null));
        assertEquals(2, advanced.foundUsers.length);
        SearchResult complex = service.userSearch(b, PASSWORD, (IComplexCriteria) new BelmemexSearchCriteria(b, "Bern", null, null, company, null, null));
        assertEquals(b, complex.foundUsers[0].getUserID());
        assertEquals(1, complex.totalMatchingUsersCount);
    }

    @Test
    public void invitations() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // Right after the invite b is not a member, so workTimeUpdate returns false; after b
        // accepts it returns true, and a second answer raises EDbErrorException.
        long workspace = service.workspaceAdd(a, PASSWORD, "Team");
        assertTrue(mailed(() -> service.userInvite(a, PASSWORD, new String[] {b}, workspace)).contains(b + "@mail.example"));
        assertFalse(service.workTimeUpdate(b, PASSWORD, workspace, 60));
        service.userInviteAnswer(b, PASSWORD, true, workspace);
        assertTrue(service.workTimeUpdate(b, PASSWORD, workspace, 60));
        try {
            service.userInviteAnswer(b, PASSWORD, true, workspace);
            fail();
        } catch (EDbErrorException e) {
            // answered already
        }
        // Invitations to people without accounts and reminders are checked only by the recipient
        // address appearing in the printed mail.
        assertTrue(mailed(() -> service.newUsersInvite(a, PASSWORD, "Join", "Welcome", new String[] {"Bob"}, new String[] {"Ray"},
                new String[] {"bob@mail.example"})).contains("bob@mail.example"));
        assertTrue(mailed(() -> service.sendInvitationReminder(a, PASSWORD, b)).contains(b + "@mail.example"));
    }

    @Test
    public void workspacesWorkTimeAndUsersCount() throws Exception {
        String login = newUser("Acme");
        // The creator logs work time in its own workspace at once, without any invitation step.
        long workspace = service.workspaceAdd(login, PASSWORD, "Own");
        assertTrue(service.workTimeUpdate(login, PASSWORD, workspace, 3600));
        // users counts every account newUser made in this JVM across both runs, so the server is
        // expected to report at least that many.
        assertTrue(service.usersCount(login, PASSWORD) >= users);
    }

    @Test
    public void contacts() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // Adding b by login makes b the only contact of the fresh account a.
        service.contactsAdd(a, PASSWORD, new String[] {b});
        IBelmemexContact[] contacts = service.contactsGet(a, PASSWORD);
        assertEquals(1, contacts.length);
        assertEquals(b, contacts[0].getBelmemexId());
    }

    @Test
    public void contactList() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // Adding a Belmemex contact mails a confirmation code; the contact stays PENDING until
        // confirmContact is given that code, and a wrong code raises EInvalidCfmCodeException.
        String mail = mailed(() -> service.addBelmemexContacts(a, PASSWORD, new String[] {b}, false));
        Contact pending = service.getContact(a, PASSWORD, 0, b);
        assertEquals("PENDING", pending.getStatus());
        try {
            service.confirmContact(a, PASSWORD, pending.getId(), "000000", true);
            fail();
        } catch (EInvalidCfmCodeException e) {
            // the mailed code is checked
        }
        assertEquals("CONFIRMED", service.confirmContact(a, PASSWORD, pending.getId(), code(mail), true)[0].getStatus());
        // The email and social contacts follow b, so the list holds three in order, with the email
        // contact at index 1 showing its address as info.
        service.addEmailContacts(a, PASSWORD, new EmailContact[] {new EmailContact("Bob", "Ray", "bob@mail.example")}, "Hi", "Join me");
        Contact[] all = service.addSNContacts(a, PASSWORD, 6, "login", "secret", new SocialContact[] {new SocialContact("42", "Cy", "https://sn.example/42")}, "Hi", "Join");
        assertEquals(3, all.length);
        assertEquals("bob@mail.example", service.getContactList(a, PASSWORD)[1].getInfo());
        // Removing one contact returns the two left; removing the other two by an id array leaves
        // an empty list.
        assertEquals(2, service.removeContact(a, PASSWORD, all[0].getId()).length);
        assertEquals(0, service.removeContactList(a, PASSWORD, new long[] {all[1].getId(), all[2].getId()}).length);
    }

    @Test
    public void importContacts() throws Exception {
        String login = newUser("Acme");
        service.addEmailContacts(login, PASSWORD, new EmailContact[] {new EmailContact("Bob", "Ray", "bob@mail.example")}, "Hi", "Join me");
        // Import from webmail is expected to list the contacts the account has mailed, with bob
        // first.
        List<ImportContact> webmail = service.importFromWebmail(login, PASSWORD, login + "@mail.example", PASSWORD);
        assertEquals("bob@mail.example", webmail.get(0).getEmail());
        try {
            service.importFromWebmail(login, PASSWORD, login + "@mail.example", "wrong-password");
            fail();
        } catch (EAccDeniedException e) {
            // the decrypted webmail password is checked
        }
        // CSV text holds one contact per line with fields split by semicolons; the third field is
        // read as last name, so the second line gives Lee.
        List<ImportContact> csv = service.importFromCsv(login, PASSWORD, "bob@mail.example;Bob;Ray\ncy@mail.example;Cy;Lee", 1);
        assertEquals(2, csv.size());
        assertEquals("Lee", csv.get(1).getLastName());
    }

    @Test
    public void socialNetworks() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // The loop keeps the last contact of the first network whose id equals b's login, and
        // stays null when there is none.
        List<SocialNetwork> networks = service.getSocialNetworks(a, PASSWORD);
        List<SocialContact> contacts = service.getSocialContacts(a, PASSWORD, networks.get(0).getId(), "token", a);
        SocialContact contactB = null;
        for (SocialContact contact : contacts) {
            contactB = b.equals(contact.getId()) ? contact : contactB;
        }
        // contactB is reassigned in the loop, so it is copied into a final local that the lambda
        // can capture.
        SocialContact receiver = contactB;
        String sent = mailed(() -> service.sendSocialMessage(a, PASSWORD, networks.get(0).getId(), "token", a,
                Arrays.asList(receiver), "Hello", "Body", false));
        // The expected printed line carries first name Ann and b's login as last name, both from
        // info.
        assertTrue(sent, sent.contains("to Ann " + b + ": Hello"));
    }

    @Test
    public void emailAndUserIssue() throws Exception {
        String login = newUser("Acme");
        // The attachment stream joins inputs of 3 and 2 bytes, so the mail must report 5 bytes,
        // showing that the whole stream is read across the join.
        String mail = mailed(() -> service.emailSend(login, PASSWORD, login + "@mail.example", "Report", "See attached",
                new String[] {"report.txt"}, new InputStream[] {new SequenceInputStream(new ByteArrayInputStream("123".getBytes()), new ByteArrayInputStream("45".getBytes()))}));
        assertTrue(mail, mail.contains("See attached [report.txt, 5 bytes]"));
        // A three-byte temp file goes as the screenshot; its name is expected in the mail only on
        // the axis transport.
        File screenshot = File.createTempFile("screen", ".png");
        Files.write(screenshot.toPath(), new byte[] {1, 2, 3});
        String issue = mailed(() -> service.sendUserIssue(login, PASSWORD, "Crash", "It crashed", "workplace", "main", new File[] {screenshot}));
        assertTrue(issue, issue.contains("It crashed"));
        // only the SOAP transport carries the screenshots
        assertEquals(issue, "axis".equals(transport), issue.contains(screenshot.getName()));
    }

    @Test
    public void referenceLists() throws Exception {
        String login = newUser("Acme");
        // Each reference list in EN is expected to begin with CH, English and CHF respectively.
        assertEquals("CH", service.getCountries(login, PASSWORD, "EN")[0].getCode());
        assertEquals("English", service.getLanguages(login, PASSWORD, "EN")[0].getName());
        assertEquals("CHF", service.getCurrencies(login, PASSWORD, "EN")[0].getCode());
    }

    @Test
    public void accountInfo() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // The first address is empty and the second is address(), which comes back as the billing
        // address with city Bern, together with the currency EUR.
        service.updateAccountInfo(a, PASSWORD, a, new AccountInfo(new Address(), address(), "EUR"));
        AccountInfo read = service.getAccountInfo(a, PASSWORD, a, "en");
        assertEquals("EUR", read.getCurrencyCode());
        assertEquals("Bern", read.getBillingAddress().getCity());
        try {
            service.getAccountInfo(a, PASSWORD, b, "en");
            fail();
        } catch (EAccDeniedException e) {
            // another account's data
        }
    }

    @Test
    public void shop() throws Exception {
        String login = newUser("Acme");
        // The product code is taken from the first listed product; registration returns the
        // transaction id that later calls use to close and read it.
        String id = service.registerPaymentTransaction(login, PASSWORD, login, PASSKEY, transaction(service.getProducts(login, PASSWORD, login, "en")[0].getCode()));
        assertEquals("R", service.getPaymentTransactions(login, PASSWORD, login, "en").get(0).getPayStatus());
        try {
            // A close with another pass key fails; the right key then moves pay status from R to S
            // and stores PS-1 as the payment-system id.
            service.closePaymentTransaction(login, PASSWORD, login, "wrong-pass-key", id, "S", "", "PS-1", "VISA");
            fail();
        } catch (EDbErrorException e) {
            // the pass key of the registration is checked
        }
        service.closePaymentTransaction(login, PASSWORD, login, PASSKEY, id, "S", "", "PS-1", "VISA");
        PaymentTransaction closed = service.getPaymentTransactionDetails(login, PASSWORD, id, "en");
        assertEquals("S", closed.getPayStatus());
        assertEquals("PS-1", closed.getPsTransactionId());
    }

    @Test
    public void phoneBalanceAndCalls() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // A VOUCHER payment counts only once closed: the balance stays 0.00 while it is pending
        // and becomes its 10.65 total after status S.
        String id = service.registerPaymentTransaction(a, PASSWORD, a, PASSKEY, transaction("VOUCHER"));
        assertEquals("0.00", service.getBelmemexPhoneBalance(a, PASSWORD, a).getAccountBalance());
        service.closePaymentTransaction(a, PASSWORD, a, PASSKEY, id, "S", "", "PS-2", "VISA");
        assertEquals("10.65", service.getBelmemexPhoneBalance(a, PASSWORD, a).getAccountBalance());
        service.startConference(a, PASSWORD, a, new String[] {b}, "Call", "", "", 0);
        // The conference just started with b shows as one call in a window given as 14-digit
        // date-time strings from 2000 to 2999.
        assertEquals("1", service.getBelmemexPhoneCalls(a, PASSWORD, a, "20000101000000", "29991231235959", 0, 10, true).getTotal());
    }

    @Test
    public void userProperties() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        // The second update sends only voicebox.enabled yet returns both stored properties, so
        // updates merge by name, and reading back gives false at index 1.
        service.updateUserProperties(a, PASSWORD, a, new Property[] {new Property("voicebox.enabled", "true"), new Property("call.delay", "15")});
        assertEquals(2, service.updateUserProperties(a, PASSWORD, a, new Property[] {new Property("voicebox.enabled", "false")}).length);
        assertEquals("false", service.getUserProperties(a, PASSWORD, a)[1].getValue());
        try {
            service.getUserProperties(a, PASSWORD, b);
            fail();
        } catch (EAccDeniedException e) {
            // another account's data
        }
    }

    @Test
    public void dialIn() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        DialInCountry country = service.getSupportedCountries(a, PASSWORD, "en")[0];
        // The last two arguments 5 and 5 give a page of five numbers; after the first is booked
        // with the dial-in payment, the total count of free numbers drops by one.
        PhoneNumbersPagedResult page = service.getAvailablePhoneNumbers(a, PASSWORD, country.getId(), "", 5, 5);
        assertEquals(5, page.getPhoneNumbers().length);
        DialInPhoneNumber number = page.getPhoneNumbers()[0];
        service.registerDialInServicePaymentTransaction(a, PASSWORD, a, PASSKEY, transaction("DIALIN"),
                new DialInServiceDetails(0, 0, "", "", number, 1, country.getCountry()));
        assertEquals(number.getPhoneNumber(), service.getUserDialInServiceDetails(a, PASSWORD, a).getPhoneNumber().getPhoneNumber());
        assertEquals(page.getTotalCount() - 1, service.getAvailablePhoneNumbers(a, PASSWORD, country.getId(), "", 0, 1).getTotalCount());

        // Joining needs both the codified link and the conference id returned by startConference;
        // a wrong link raises EDbErrorException.
        StartConferenceResult started = service.startConference(a, PASSWORD, a, new String[] {b}, "Weekly", "Agenda", "pin", 0);
        assertTrue(service.joinConference(b, PASSWORD, started.getCodifiedLink(), started.getCid()).isSuccessfull());
        try {
            service.joinConference(b, PASSWORD, "wrong-link", started.getCid());
            fail();
        } catch (EDbErrorException e) {
            // the link of the conference is checked
        }
    }

    @Test
    public void checkEmailAddress() throws Exception {
        String login = newUser("Acme");
        // true means the address may be used: an unknown address passes, while the account's own
        // registered address and the text no-address are both reported false.
        assertTrue(service.checkEmailAddress(login, PASSWORD, "free@mail.example"));
        assertFalse(service.checkEmailAddress(login, PASSWORD, login + "@mail.example"));
        assertFalse(service.checkEmailAddress(login, PASSWORD, "no-address"));
    }

    /** The application name set on the service stays set for the next caller of getInstance. */
    @Test
    public void applicationName() {
        // A second getInstance of the same transport sees the name set through service; finally
        // sets it back to WORKPLACE for the tests that follow.
        IBelmemexCUDService again = "axis".equals(transport) ? BelmemexAXISCUDService.getInstance() : BelmemexCUDService.getInstance();
        service.setApplicationName(ApplicationName.PHONE.getTitle());
        try {
            assertEquals(ApplicationName.PHONE.getTitle(), again.getApplicationName());
        } finally {
            service.setApplicationName(ApplicationName.WORKPLACE.getTitle());
        }
    }

    /** A failed post gives its pooled connection back; else the third one waits for a free connection and fails. */
    @Test
    public void httpFailuresReleaseTheirConnections() throws Exception {
        // Runs only on the http row. A local server on a free port answers the first two posts
        // with 503 and later ones with a gzip header over plain text, so every call fails, and
        // five calls in a row only finish if each failure gives its connection back.
        assumeTrue("http".equals(transport));
        // One-element array so the handler lambda can update the count.
        int[] posts = new int[1];
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            if (posts[0]++ < 2) {
                // A length of -1 sends the headers with no response body.
                exchange.sendResponseHeaders(503, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                // Eight is the length of "not gzip", so the reply arrives complete and only its
                // GZIP decoding fails.
                exchange.sendResponseHeaders(200, 8);
                exchange.getResponseBody().write("not gzip".getBytes());
            }
            exchange.close();
        });
        failing.start();
        // connectionURL is a private static field, read and set by reflection to point at this
        // server; finally restores it and stops the server even when an assertion fails.
        Field url = BelmemexCUDService.class.getDeclaredField("connectionURL");
        url.setAccessible(true);
        Object endpoint = url.get(null);
        url.set(null, "http://localhost:" + failing.getAddress().getPort() + "/CUD");
        try {
            for (int i = 0; i < 5; i++) {
                try {
                    service.usersCount("John.Q.Sample", PASSWORD);
                    fail();
                } catch (ECommunicationException e) {
                    // The cause's message shows which reply each call hit: calls 0 and 1 see the
                    // 503, calls 2 to 4 the failed GZIP decoding.
                    assertEquals(i < 2 ? "Unexpected HTTP response code: 503" : "Not in GZIP format", e.getCause().getMessage());
                }
            }
        } finally {
            url.set(null, endpoint);
            failing.stop(0);
        }
    }

    /** Each transport maps the server's status codes to exceptions in its own way. */
    @Test
    public void statusCodes() throws Exception {
        String a = newUser("Acme");
        String b = newUser("Acme");
        try {
            // Renaming a to b's existing name, and below saving the unknown currency XYZ, must
            // raise these exact classes, since getClass is compared rather than instanceof.
            service.userBelmemexNameChange(a, PASSWORD, b);
            fail();
        } catch (Exception e) {
            assertEquals("axis".equals(transport) ? EBelmemexNameAlreadyExistsException.class : EDbErrorException.class, e.getClass());
        }
        try {
            service.updateAccountInfo(a, PASSWORD, a, new AccountInfo(new Address(), new Address(), "XYZ"));
            fail();
        } catch (Exception e) {
            assertEquals("axis".equals(transport) ? IllegalStateException.class : EDbErrorException.class, e.getClass());
        }
    }

    /** A request's own validation refuses it before it is sent. */
    @Test
    public void clientSideValidation() throws Exception {
        String login = newUser("Acme");
        // Each message is stored and checked after all three calls; a call that throws nothing
        // leaves null there, which fails its assertion.
        String[] refusals = new String[3];
        try {
            // "short" has five chars, one fewer than the minimum stated in the expected message.
            service.userAuthorize("short", PASSWORD);
        } catch (IllegalStateException e) {
            refusals[0] = e.getMessage();
        }
        try {
            service.userBelmemexNameChange(login, PASSWORD, "1st..name");
        } catch (IllegalStateException e) {
            refusals[1] = e.getMessage();
        }
        try {
            // An empty PaymentTransaction is expected to fail the product code rule first, so its
            // message starts with PRODUCT_CODE_MSG.
            service.registerPaymentTransaction(login, PASSWORD, login, PASSKEY, new PaymentTransaction());
        } catch (IllegalStateException e) {
            refusals[2] = e.getMessage();
        }
        assertEquals("User name cannot be more, than 32 chars or less, then 6 chars.", refusals[0]);
        assertEquals("Incorrect parameter newBelmemexName", refusals[1]);
        assertTrue(refusals[2], refusals[2].startsWith(PaymentTransaction.PRODUCT_CODE_MSG));
    }
}
