/*
 * Runs a set of JUnit 3 tests against a remote shop service client. Each test gets the client
 * through getService, makes a call that should succeed, then makes a similar call the server
 * should refuse, and checks the exception type. An ECommunicationException is always rewrapped as
 * a RuntimeException, so network trouble fails the test instead of counting as a refusal. Fixture
 * builders supply addresses, account info and payment transactions. The transaction tests chain
 * registration into detail lookup and closing, so they depend on the id the server returns.
 * Results are mostly printed to standard output rather than compared field by field.
 */
package test;

import com.belmemex.cud.client.BelmemexAXISCUDService;
import com.belmemex.cud.client.IBelmemexCUDService;
import com.belmemex.cud.client.exceptions.EAccDeniedException;
import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.exceptions.EDbErrorException;
import com.belmemex.cud.client.exceptions.EServerLogicException;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.Address;
import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.client.network.Currency;
import com.belmemex.cud.client.network.Language;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.PaymentTransactionSummary;
import com.belmemex.cud.client.network.PhoneBalance;
import com.belmemex.cud.client.network.PhoneCallsContainer;
import com.belmemex.cud.client.network.Product;
import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.network.UserProfileDetails;
import com.belmemex.cud.client.utils.DateTimeUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import junit.framework.TestCase;

/**
 * Test methods hold no fields of their own, so the only state shared between them is what the
 * server stores. testShopGetPaymentTransactions expects stored transactions for the test user that
 * it does not create itself.
 */
public class InterfaceUsageTestShop extends TestCase {

    public static final boolean useAXIS = true;

    /**
     * Every test gets its client here, so switching to another implementation of the service
     * interface touches one line. Each test keeps the returned reference in a local variable.
     */
    protected static IBelmemexCUDService getService() {
        return BelmemexAXISCUDService.getInstance();
    }

    //==============================================================================================
    // Address validation
    private Address getFilledAddress() {
        // Every text field is non-empty, which makes this the passing counterpart to
        // getEmptyAddress in testShopAddressValidation. A new object is built on each call, so
        // billing and shipping never share one instance.
        Address address = new Address();
        address.setFullName     ("John Sample");
        address.setAddressLine1 ("1 Sample ave., 1-1");
        address.setAddressLine2 ("");
        address.setCity         ("Kharkov");
        address.setCountryCode  ("UA");
        address.setState        ("Kharkovskaya obl.");
        address.setZip          ("61011");
        address.setPhone        ("+380000000001");
        return address;
    }

    /**
     * Text fields are empty strings rather than null, and only the country code keeps a value. The
     * validation tests therefore probe how blank content is judged, not missing fields: blank
     * addresses are expected to be accepted for account info and refused for payment registration.
     */
    private Address getEmptyAddress() {
        Address address = new Address();
        address.setFullName     ("");
        address.setAddressLine1 ("");
        address.setAddressLine2 ("");
        address.setCity         ("");
        address.setCountryCode  ("UA");
        address.setState        ("");
        address.setZip          ("");
        address.setPhone        ("");
        return address;
    }

    //==============================================================================================
    // getAccountInfo
    protected AccountInfo getAccountInfo() {
        // Builds the account fixture for the update tests. Its shipping and billing addresses
        // differ in street, zip and phone, so a server that mixed them up would store visibly
        // different data. Each call returns a fresh object, so testShopAddressValidation can
        // overwrite the addresses without affecting other callers.
        AccountInfo info = new AccountInfo();

        Address shippingAddress = new Address();
        shippingAddress.setFullName     ("John Sample");
        shippingAddress.setAddressLine1 ("1 Sample ave., 1-1");
        shippingAddress.setAddressLine2 ("");
        shippingAddress.setCity         ("Kharkov");
        shippingAddress.setCountryCode  ("UA");
        shippingAddress.setState        ("Kharkovskaya obl.");
        shippingAddress.setZip          ("61011");
        shippingAddress.setPhone        ("+380000000001");
        Address billingAddress = new Address();
        billingAddress.setFullName      ("John Sample");
        billingAddress.setAddressLine1  ("2 Sample str., 2-2");
        billingAddress.setAddressLine2  ("");
        billingAddress.setCity          ("Kharkov");
        billingAddress.setCountryCode   ("UA");
        billingAddress.setState         ("Kharkovskaya obl.");
        billingAddress.setZip           ("61077");
        billingAddress.setPhone         ("+380000000002");
        info.setShippingAddress(shippingAddress);
        info.setBillingAddress(billingAddress);

        // A three-letter currency code, the same form as the base currency in the payment
        // fixtures.
        info.setCurrencyCode("CHF");

        return info;
    }

    public void testShopGetAccountInfo() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // The first two arguments are the credentials used throughout the file. The third
            // equals the login here, which every test treats as the allowed case; the last is a
            // language code.
            AccountInfo info = service.getAccountInfo("testuser.a", "password", "testuser.a", "en");
            assertNotNull(info);
            System.out.println(info);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // Only the third argument changes, to an account other than the login, and the server
            // is expected to refuse. If it answers instead, fail throws an AssertionFailedError,
            // which neither catch clause handles, so the test fails.
            AccountInfo info = service.getAccountInfo("testuser.a", "password", "testuser", "en");
            assertNotNull(info);
            System.out.println(info);
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            // Any other server-side refusal, such as a database error, fails this check, so the
            // test pins the exact kind of refusal and not just that one occurred.
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getBelmemexPhoneBalance
    public void testShopGetBelmemexPhoneBalance() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // Only completion without an exception is tested: the balance is printed, never
            // asserted, so even a null result passes this block.
            PhoneBalance balance = service.getBelmemexPhoneBalance("testuser.a", "password", "testuser.a");
            System.out.println("Balance: " + balance);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // Same credentials, different third argument, so the expected outcome is an access
            // denial before any balance is returned.
            PhoneBalance balance = service.getBelmemexPhoneBalance("testuser.a", "password", "testuser");
            System.out.println("Balance: " + balance);
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getBelmemexPhoneCalls
    public void testShopGetBelmemexPhoneCalls() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // The start of the range is a fixed string, while the end is the current time passed
            // through DateTimeUtils.convertToString, so the queried range grows with each run. The
            // container is only printed.
            PhoneCallsContainer container = service.getBelmemexPhoneCalls("testuser.a", "password", "testuser.a", "20080421130424", DateTimeUtils.convertToString(new Date()), 0L, 100L, true);
            System.out.println(container);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // Identical to the call above except for the third argument, so the denial can only
            // come from the target account.
            PhoneCallsContainer container = service.getBelmemexPhoneCalls("testuser.a", "password", "testuser", "20080421130424", DateTimeUtils.convertToString(new Date()), 0L, 100L, true);
            System.out.println(container);
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getCountries
    public void testShopGetCountries() {
        IBelmemexCUDService service = getService();
        // Declared outside the try so the loop and assertion can see it. Both catch clauses
        // rethrow, so execution reaches the loop only after a successful call.
        Country[] countries = null;
        try {
            // The language code is upper case here and in the currency and language lookups, while
            // the other calls in this file pass lower case.
            countries = service.getCountries("testuser.a", "password", "EN");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        for (Country country : countries) {
            System.out.println(country);
        }

        // An empty array prints nothing and then fails here, so the lookup must return at least
        // one country.
        assertTrue(countries.length > 0);
    }

    //==============================================================================================
    // getCurrencies
    public void testShopGetCurrencies() {
        IBelmemexCUDService service = getService();
        // Same shape as the country lookup: assigned inside the try, used after it, reached only
        // on success.
        Currency[] currencies = null;
        try {
            currencies = service.getCurrencies("testuser.a", "password", "EN");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        for (Currency currency : currencies) {
            System.out.println(currency);
        }

        // At least one currency must come back for the test to pass.
        assertTrue(currencies.length > 0);
    }

    //==============================================================================================
    // getLanguages
    public void testShopGetLanguages() {
        IBelmemexCUDService service = getService();
        // Follows the same pattern as the country and currency lookups, with the same credentials
        // and language code.
        Language[] languages = null;
        try {
            languages = service.getLanguages("testuser.a", "password", "EN");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        for (Language language : languages) {
            System.out.println(language);
        }

        // At least one language must come back for the test to pass.
        assertTrue(languages.length > 0);
    }

    //==============================================================================================
    // getPaymentTransactionDetails
    public void testShopGetPaymentTransactionDetails() {
        IBelmemexCUDService service = getService();


        // valid
        try {
            // Calls the registration test directly to get a fresh id, which also runs that
            // method's refused-registration check. Any failure there throws, so the id reaching
            // the next line is whatever the server returned for the valid registration.
            String transactionId = testShopRegisterPaymentTransaction();
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", transactionId, "en");
            // Only non-null is asserted; the stored fields are printed for inspection, not
            // compared with the registered fixture.
            assertNotNull(transaction);
            System.out.println(transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // A fixed id the test assumes does not exist. The expected refusal is a database error
            // rather than an access denial, so an unknown id and a foreign account are expected to
            // be reported differently.
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", "1234567", "en");
            assertNotNull(transaction);
            System.out.println(transaction);
            fail("A DB error is expected");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EDbErrorException);
        }
    }

    //==============================================================================================
    // registerPaymentTransaction
    public String testShopRegisterPaymentTransaction() {
        // Because this method returns a String, JUnit 3 does not collect it as a test of its own.
        // It runs when testShopGetPaymentTransactionDetails calls it and returns the id of the
        // first, successful registration.
        IBelmemexCUDService service = getService();
        String transactionId = null;


        // valid
        try {
            // Initialize some payment transaction
            PaymentTransaction transaction = new PaymentTransaction();
            transaction.setProductCode("VOUCHER-10");
            transaction.setProductName("Big or Small Voucher, but I have no idea.");
            transaction.setBaseCurrency("CHF");
            transaction.setChargedCurrency("USD");
            transaction.setCreditCardType("VIS");
            // All amounts and rates are decimal strings, so the formatting reaches the service as
            // written: two decimals for money, four for the tax rate and six for the exchange
            // rate.
            transaction.setChargedPrice("1.00");
            transaction.setChargedCost("10.00");
            transaction.setChargedTaxCost("0.65");
            // Charged side worked through: price 1.00 times quantity 10 gives cost 10.00, the
            // 0.0650 tax rate on 10.00 gives 0.65, and 10.00 plus 0.65 gives the 10.65 total.
            transaction.setChargedTotalCost("10.65");
            transaction.setBasePrice("2.00");
            transaction.setBaseCost("10.00");
            transaction.setBaseTaxCost("1.30");
            transaction.setBaseTotalCost("10.30");
            transaction.setQuantity("10");
            transaction.setPaymentSystemId("DataTrans");
            transaction.setTax("0.0650");
            transaction.setExchangeRate("2.000000");

            // Billing and shipping are separate objects with different street, zip and phone, each
            // attached to the transaction right after it is filled.
            Address billingAddress = new Address();
            billingAddress.setFullName      ("John Sample");
            billingAddress.setAddressLine1  ("1 Sample ave., 1-1");
            billingAddress.setAddressLine2  ("50");
            billingAddress.setCity          ("Kharkov");
            billingAddress.setCountryCode   ("UA");
            billingAddress.setState         ("Kharkovskaya obl.");
            billingAddress.setZip           ("61011");
            billingAddress.setPhone         ("+380000000001");

            transaction.setBillingAddress(billingAddress);
            Address shippingAddress = new Address();
            shippingAddress.setFullName     ("John Sample");
            shippingAddress.setAddressLine1 ("2 Sample str., 2-2");
            shippingAddress.setAddressLine2 ("50");
            shippingAddress.setCity         ("Kharkov");
            shippingAddress.setCountryCode  ("UA");
            shippingAddress.setState        ("Kharkovskaya obl.");
            shippingAddress.setZip          ("61077");
            shippingAddress.setPhone        ("+380000000002");

            transaction.setShippingAddress(shippingAddress);

            Random random = new Random();
            // Math.abs of nextInt gives a non-negative suffix for nearly every draw, so each run
            // registers a new payment-system id. The one exception is Integer.MIN_VALUE, whose
            // absolute value stays negative and puts a minus sign into the id.
            transaction.setPsTransactionId("PS-" + Math.abs(random.nextInt()));
            // Registration starts with process status N and pay status R. The same starting values
            // appear in createPaymentTransaction, whose transactions testClosePaymentTransaction
            // later closes.
            transaction.setProcessStatus("N");
            transaction.setPayStatus("R");
            transaction.setCustomerIp("192.168.0.1");


            // This registration logs in with the shop account and repeats that login as the third
            // argument, whereas testClosePaymentTransaction and testShopAddressValidation register
            // with the test user's credentials.
            transactionId = service.registerPaymentTransaction("shopuser", "shop-password", "shopuser", "SHOP_SECRET", transaction);
            System.out.println("transactionId = " + transactionId);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // Initialize some payment transaction
            PaymentTransaction transaction = new PaymentTransaction();
            transaction.setProductCode("VOUCHER-10");
            transaction.setProductName("Big or Small Voucher, but I have no idea.");
            transaction.setBaseCurrency("CHF");
            transaction.setChargedCurrency("USD");
            transaction.setCreditCardType("VIS");
            transaction.setChargedPrice("1.00");
            transaction.setChargedCost("10.00");
            transaction.setChargedTaxCost("0.65");
            transaction.setChargedTotalCost("10.65");
            transaction.setBasePrice("2.00");
            // Apart from a new random payment-system id, this transaction differs from the one
            // above only in base cost (20.00 instead of 10.00) and base total cost (21.30 instead
            // of 10.30). The credentials and all other fields match, yet an access denial is
            // expected.
            transaction.setBaseCost("20.00");
            transaction.setBaseTaxCost("1.30");
            transaction.setBaseTotalCost("21.30");
            transaction.setQuantity("10");
            transaction.setPaymentSystemId("DataTrans");
            transaction.setTax("0.0650");
            transaction.setExchangeRate("2.000000");

            Address billingAddress = new Address();
            billingAddress.setFullName      ("John Sample");
            billingAddress.setAddressLine1  ("1 Sample ave., 1-1");
            billingAddress.setAddressLine2  ("50");
            billingAddress.setCity          ("Kharkov");
            billingAddress.setCountryCode   ("UA");
            billingAddress.setState         ("Kharkovskaya obl.");
            billingAddress.setZip           ("61011");
            billingAddress.setPhone         ("+380000000001");

            transaction.setBillingAddress(billingAddress);
            Address shippingAddress = new Address();
            shippingAddress.setFullName     ("John Sample");
            shippingAddress.setAddressLine1 ("2 Sample str., 2-2");
            shippingAddress.setAddressLine2 ("50");
            shippingAddress.setCity         ("Kharkov");
            shippingAddress.setCountryCode  ("UA");
            shippingAddress.setState        ("Kharkovskaya obl.");
            shippingAddress.setZip          ("61077");
            shippingAddress.setPhone        ("+380000000002");

            transaction.setShippingAddress(shippingAddress);

            Random random = new Random();
            transaction.setPsTransactionId("PS-" + Math.abs(random.nextInt()));
            transaction.setProcessStatus("N");
            transaction.setPayStatus("R");
            transaction.setCustomerIp("192.168.0.1");


            // The returned id is discarded, since a successful return already fails the test on
            // the next line.
            service.registerPaymentTransaction("shopuser", "shop-password", "shopuser", "SHOP_SECRET", transaction);

            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }


        // Only the id from the first block is returned; the second block never assigns
        // transactionId.
        return transactionId;
    }

    //==============================================================================================
    // getPaymentTransactions
    public void testShopGetPaymentTransactions() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // The raw List is walked as Object and each element cast to PaymentTransactionSummary,
            // so an element of any other type would stop the test with a ClassCastException.
            List transactions = service.getPaymentTransactions("testuser.a", "password", "testuser.a", "en");
            // Requires that the test user already has stored transactions; this method registers
            // none itself, so on an empty account it fails here.
            assertTrue(transactions.size() > 0);
            for (Object obj : transactions) {
                PaymentTransactionSummary transaction = (PaymentTransactionSummary) obj;
                System.out.println(transaction);
            }
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }



        // invalid
        try {
            // Only the third argument differs from the valid call, and the list is never used
            // because a denial is expected.
            List transactions = service.getPaymentTransactions("testuser.a", "password", "testuser", "en");
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getProducts
    public void testShopGetProducts() {
        IBelmemexCUDService service = getService();


        // valid
        try {
            // The product list is fetched with the shop account, not the test user. The result is
            // only printed, so an empty array also passes.
            Product[] products = service.getProducts("shopuser", "shop-password", "shopuser", "en");
            for (Product product : products) {
                System.out.println(product);
            }
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // The refusal is triggered by a wrong password rather than a different target account,
            // and it is still expected as EAccDeniedException.
            Product[] products = service.getProducts("shopuser", "wrong-password", "shopuser", "en");
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getUserProfileDetails
    public void testShopGetUserProfileDetails() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // Non-null is the only check; the profile content is printed for inspection.
            UserProfileDetails profile = service.getUserProfileDetails("testuser.a", "password", "testuser.a");
            assertNotNull(profile);
            System.out.println(profile);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // The result is not kept, since any return at all means the expected denial did not
            // happen.
            service.getUserProfileDetails("testuser.a", "password", "testuser");
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // getUserProperties
    public void testShopGetUserProperties() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // The property array is only printed, not asserted, so an empty array passes this
            // block.
            Property[] properties = service.getUserProperties("testuser.a", "password", "testuser.a");

            for (Property p : properties) {
                // Each property is printed inside parentheses so the start and end of each printed
                // value can be seen, even when it is blank.
                System.out.println("(" + p + ")");
            }

        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // invalid
        try {
            // Reading another account's properties with the test user's login is expected to be
            // refused.
            service.getUserProperties("testuser.a", "password", "testuser");
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // updateUserProperties
    public void testShopUpdateUserProperties() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // A LinkedList collects the five properties, which are then copied into an array sized
            // to the list, the form updateUserProperties takes.
            List<Property> user_properties = new LinkedList<Property>();
            user_properties.add(new Property("voicebox.enabled",            "true"));
            user_properties.add(new Property("voicebox.email",              "user@mail.example"));
            user_properties.add(new Property("call.redirection.enabled",    "true"));
            user_properties.add(new Property("call.redirection.delay",      "15"));
            user_properties.add(new Property("call.redirection.number",     "0041000000000"));

            // The returned array is printed, not compared with what was sent, so the test does not
            // check that the server stored these values.
            Property[] resultProperties = service.updateUserProperties("testuser.a", "password", "testuser.a", user_properties.toArray(new Property[user_properties.size()]));
            for (Property p : resultProperties) {
                System.out.println("(" + p + ")");
            }
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }



        // invalid
        try {
                // The same five properties are built again so the refused call differs from the
                // valid one only in its third argument.
                List<Property> user_properties = new LinkedList<Property>();
                user_properties.add(new Property("voicebox.enabled",            "true"));
                user_properties.add(new Property("voicebox.email",              "user@mail.example"));
                user_properties.add(new Property("call.redirection.enabled",    "true"));
                user_properties.add(new Property("call.redirection.delay",      "15"));
                user_properties.add(new Property("call.redirection.number",     "0041000000000"));

                // resultProperties is only assigned if the server answers, and that case fails on
                // the next line anyway.
                Property[] resultProperties =
                service.updateUserProperties("testuser.a", "password", "testuser", user_properties.toArray(new Property[user_properties.size()]));
                fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // updateAccountInfo
    public void testShopUpdateAccountInfo() {
        IBelmemexCUDService service = getService();

        // valid
        try {
            // Sends the fixture with two distinct addresses and CHF. Success is judged only by the
            // absence of an exception, and the stored data is not read back.
            service.updateAccountInfo("testuser.a", "password", "testuser.a", getAccountInfo());
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }



        // invalid
        try {
            // A fresh fixture is built for the refused call so nothing from the valid call is
            // reused; only the third argument differs.
            service.updateAccountInfo("testuser.a", "password", "testuser", getAccountInfo());
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }
    }

    //==============================================================================================
    // closePaymentTransaction
    public static PaymentTransaction createPaymentTransaction() {
        // Static, so fixtures can be built without a test instance. Each call returns a new
        // transaction with a fresh random payment-system id, which lets
        // testClosePaymentTransaction and testShopAddressValidation register several in one run.
        PaymentTransaction transaction = new PaymentTransaction();
        transaction.setProductCode("VOUCHER-10");
        transaction.setProductName("Big or Small Voucher, but I have no idea.");
        transaction.setBaseCurrency("CHF");
        transaction.setChargedCurrency("USD");
        transaction.setCreditCardType("VIS");
        transaction.setChargedPrice("1.00");
        transaction.setChargedCost("10.00");
        transaction.setChargedTaxCost("0.65");
        transaction.setChargedTotalCost("10.65");
        transaction.setBasePrice("2.00");
        transaction.setBaseCost("20.00");
        transaction.setBaseTaxCost("1.30");
        // Base side worked through: price 2.00 times quantity 10 gives cost 20.00, the 0.0650 tax
        // rate on 20.00 gives 1.30, and 20.00 plus 1.30 gives 21.30. The base price 2.00 is the
        // charged price 1.00 times the exchange rate 2.000000.
        transaction.setBaseTotalCost("21.30");
        transaction.setQuantity("10");
        transaction.setPaymentSystemId("DataTrans");
        transaction.setTax("0.0650");
        transaction.setExchangeRate("2.000000");

        Address billingAddress = new Address();
        billingAddress.setFullName      ("John Sample");
        billingAddress.setAddressLine1  ("1 Sample ave., 1-1");
        billingAddress.setAddressLine2  ("50");
        billingAddress.setCity          ("Kharkov");
        billingAddress.setCountryCode   ("UA");
        billingAddress.setState         ("Kharkovskaya obl.");
        billingAddress.setZip           ("61011");
        billingAddress.setPhone         ("+380000000001");

        transaction.setBillingAddress(billingAddress);
        Address shippingAddress = new Address();
        shippingAddress.setFullName     ("John Sample");
        shippingAddress.setAddressLine1 ("2 Sample str., 2-2");
        shippingAddress.setAddressLine2 ("50");
        shippingAddress.setCity         ("Kharkov");
        shippingAddress.setCountryCode  ("UA");
        shippingAddress.setState        ("Kharkovskaya obl.");
        shippingAddress.setZip          ("61077");
        shippingAddress.setPhone        ("+380000000002");

        transaction.setShippingAddress(shippingAddress);

        Random random = new Random();
        // Same random suffix scheme as in the registration test, including the Integer.MIN_VALUE
        // case where Math.abs stays negative.
        transaction.setPsTransactionId("PS-" + Math.abs(random.nextInt()));
        transaction.setProcessStatus("N");
        transaction.setPayStatus("R");
        transaction.setCustomerIp("192.168.0.1");


        return transaction;
    }

    public void testClosePaymentTransaction() {
        IBelmemexCUDService service = getService();

        // Status "E"
        try {
            // Each status block registers its own transaction and closes it immediately, so one
            // status case cannot disturb another through shared server state.
            String transactionId = service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", createPaymentTransaction());
            // After the id come a status letter, a message, a code and a card type. Between blocks
            // only the status letter and message change; the code and card type stay the same.
            service.closePaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transactionId, "E",  "No money on Credit Card", "Z771", "VIS");

            // The details are read back after closing and printed, not asserted, so the status the
            // server stored is checked by eye.
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", transactionId, "en");
            System.out.println(transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }
        // Status "S"
        try {
            String transactionId = service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", createPaymentTransaction());
            // The success status is sent with an empty message, unlike the E case, which carries a
            // reason text.
            service.closePaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transactionId, "S", "", "Z771", "VIS");
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", transactionId, "en");
            System.out.println(transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }
        // Status "Y", a db error is accepted
        try {
            String transactionId = service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", createPaymentTransaction());
            // A database error is tolerated for this status. No assertion follows the print, so
            // the block also passes when no error occurs.
            service.closePaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transactionId, "Y", "", "Z771", "VIS");
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", transactionId, "en");
            System.out.println(transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            // A refusal from registration, closing or the lookup all lands here, so this check
            // does not show which of the three calls raised it.
            assertTrue(e instanceof EDbErrorException);
        }
        // Status "R", a db error is accepted
        try {
            String transactionId = service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", createPaymentTransaction());
            // Handled like the Y case: either a database error or a normal return is accepted.
            service.closePaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transactionId, "R", "", "Z771", "VIS");
            PaymentTransaction transaction = service.getPaymentTransactionDetails("testuser.a", "password", transactionId, "en");
            System.out.println(transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EDbErrorException);
        }

        // Invalid transaction
        try {
            // No registration comes before this call. The fixed id is expected not to exist, and
            // an unknown id is expected to be reported as a database error, as in the details
            // test.
            service.closePaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", "7654321",  "E",  "No money on Credit Card", "Z771", "VIS");
            fail("A DB error is expected");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EDbErrorException);
        }
    }


    //==============================================================================================
    // Whole address validation
    public void testShopAddressValidation() {
        // Runs numbered scenarios in order, printing each label first, so the output shows which
        // scenario was running when a failure occurred.
        IBelmemexCUDService service = getService();

        // For account:
        // No filled addresses for account info - OK
        System.out.println("1.1 No mandatory addresses for account info - OK");
        try {
            // Both addresses are blanked, which is expected to be accepted for account info; any
            // server refusal is rethrown and fails the test.
            AccountInfo accountInfo = getAccountInfo();
            accountInfo.setBillingAddress(getEmptyAddress());
            accountInfo.setShippingAddress(getEmptyAddress());
            service.updateAccountInfo("testuser.a", "password", "testuser.a", accountInfo);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }


        // For account:
        // Filled addresses for account info - OK
        System.out.println("1.2 No mandatory addresses for account info - OK");
        try {
            AccountInfo accountInfo = getAccountInfo();
            // Two separate filled instances, equal in content but not the same object, are sent
            // for billing and shipping.
            accountInfo.setBillingAddress(getFilledAddress());
            accountInfo.setShippingAddress(getFilledAddress());
            service.updateAccountInfo("testuser.a", "password", "testuser.a", accountInfo);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }


        // For phone credit
        // Non mandatory shipping
        // Only billing address is mandatory - OK
        System.out.println("2.1 Only billing address is mandatory for phone credit - OK");
        try {
            // The transaction starts from createPaymentTransaction with its distinct addresses,
            // then both are replaced: billing filled, shipping blank. Registration is expected to
            // succeed.
            PaymentTransaction transaction = createPaymentTransaction();
            transaction.setBillingAddress(getFilledAddress());
            transaction.setShippingAddress(getEmptyAddress());
            service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }

        // For phone credit
        // Non mandatory shipping
        // No billing address - ERROR
        System.out.println("2.2 Only billing address is mandatory for phone credit - ERROR");
        try {
            PaymentTransaction transaction = createPaymentTransaction();
            // Both addresses blank, so registration is expected to be refused with an
            // IllegalStateException rather than a server exception.
            transaction.setBillingAddress(getEmptyAddress());
            transaction.setShippingAddress(getEmptyAddress());
            service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transaction);
            // If registration succeeds, the AssertionFailedError from fail is caught by the
            // Throwable clause below. The instanceof check then fails, so the test still reports
            // the problem.
            fail("The empty addresses must be refused");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            // The RuntimeException thrown here escapes the try and is not caught by the Throwable
            // clause, because catch clauses of one try never handle exceptions thrown by a sibling
            // clause.
            throw new RuntimeException(e);
        } catch (Throwable e) {
            assertTrue(e instanceof IllegalStateException);
        }




        // For communicator products
        // Both addresses are mandatory - OK
        System.out.println("3.1 Both addresses are mandatory for communicator - OK");
        try {
            PaymentTransaction transaction = createPaymentTransaction();
            // Built like scenario 2.1 except that shipping is also filled. Both scenarios use the
            // same product fixture from createPaymentTransaction.
            transaction.setBillingAddress(getFilledAddress());
            transaction.setShippingAddress(getFilledAddress());
            service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transaction);
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        }


        // For communicator products
        // Both addresses are mandatory
        // No addresses - ERROR
        System.out.println("3.2 Both addresses are mandatory for communicator - ERROR");
        try {
            PaymentTransaction transaction = createPaymentTransaction();
            // The same inputs as scenario 2.2, so the expected outcome is again an
            // IllegalStateException.
            transaction.setBillingAddress(getEmptyAddress());
            transaction.setShippingAddress(getEmptyAddress());
            service.registerPaymentTransaction("testuser.a", "password", "testuser.a", "SHOP_SECRET", transaction);
            fail("The empty addresses must be refused");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            throw new RuntimeException(e);
        } catch (Throwable e) {
            // As in scenario 2.2, a normal return reaches this check through the
            // AssertionFailedError and fails it.
            assertTrue(e instanceof IllegalStateException);
        }

        // Update another account's info - ERROR
        System.out.println("4 Access restriction test - ERROR");
        try {
            // Blank addresses were accepted for the test user's own account in scenario 1.1.
            // Changing only the third argument therefore isolates the target account as the cause
            // of the expected EAccDeniedException.
            AccountInfo accountInfo = getAccountInfo();
            accountInfo.setBillingAddress(getEmptyAddress());
            accountInfo.setShippingAddress(getEmptyAddress());
            service.updateAccountInfo("testuser.a", "password", "testuser", accountInfo);
            fail("Access must be denied");
        } catch (ECommunicationException e) {
            throw new RuntimeException(e);
        } catch (EServerLogicException e) {
            assertTrue(e instanceof EAccDeniedException);
        }


    }
}
