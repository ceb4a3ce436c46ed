/*
 * Round-trips the request and response packages of the client network layer through
 * XMLSerializator. Most tests build one package, turn it into XML with serialize, and feed that
 * result straight to deserialize. They then require a non-null result whose toString equals the
 * original's. The fields at the top supply nested objects: two full user records, two search
 * criteria and two base user records. The shared applicationName is the application argument of
 * every request built here. Checked parser and I/O exceptions are only printed, so a failed round
 * trip shows up as the next assertNotNull failing.
 */
package test;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.Address;
import com.belmemex.cud.client.network.BelmemexBaseUserInfo;
import com.belmemex.cud.client.network.BelmemexContact;
import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.Contact;
import com.belmemex.cud.client.network.Country;
import com.belmemex.cud.client.network.Currency;
import com.belmemex.cud.client.network.DialInServiceDetails;
import com.belmemex.cud.client.network.EmailContact;
import com.belmemex.cud.client.network.Language;
import com.belmemex.cud.client.network.PaymentTransaction;
import com.belmemex.cud.client.network.PhoneBalance;
import com.belmemex.cud.client.network.PhoneCallsContainer;
import com.belmemex.cud.client.network.Property;
import com.belmemex.cud.client.network.SocialContact;
import com.belmemex.cud.client.network.UserProfileDetails;
import com.belmemex.cud.client.network.packages.AddBelmemexContactsRequest;
import com.belmemex.cud.client.network.packages.AddContactsRequest;
import com.belmemex.cud.client.network.packages.AddEmailContactsRequest;
import com.belmemex.cud.client.network.packages.AddSNContactsRequest;
import com.belmemex.cud.client.network.packages.AddWorkspaceRequest;
import com.belmemex.cud.client.network.packages.AddWorkspaceResponse;
import com.belmemex.cud.client.network.packages.AuthorizeRequest;
import com.belmemex.cud.client.network.packages.AvailablePhoneNumbersRequest;
import com.belmemex.cud.client.network.packages.ChangeBelmemexNameRequest;
import com.belmemex.cud.client.network.packages.ChangePasswordRequest;
import com.belmemex.cud.client.network.packages.CheckEmailAddressRequest;
import com.belmemex.cud.client.network.packages.ClosePaymentTransactionRequest;
import com.belmemex.cud.client.network.packages.ConfirmContactRequest;
import com.belmemex.cud.client.network.packages.ContactListResponse;
import com.belmemex.cud.client.network.packages.ContactsResponse;
import com.belmemex.cud.client.network.packages.CsvImportRequest;
import com.belmemex.cud.client.network.packages.GetAccountInfoRequest;
import com.belmemex.cud.client.network.packages.GetAccountInfoResponse;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneBalanceRequest;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneBalanceResponse;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneCallsRequest;
import com.belmemex.cud.client.network.packages.GetBelmemexPhoneCallsResponse;
import com.belmemex.cud.client.network.packages.GetContactListRequest;
import com.belmemex.cud.client.network.packages.GetContactRequest;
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
import com.belmemex.cud.client.network.packages.GetUserProfileDetailsRequest;
import com.belmemex.cud.client.network.packages.GetUserProfileDetailsResponse;
import com.belmemex.cud.client.network.packages.GetUserProfileRequest;
import com.belmemex.cud.client.network.packages.GetUserProfileResponse;
import com.belmemex.cud.client.network.packages.GetUserPropertiesRequest;
import com.belmemex.cud.client.network.packages.InvitationReminderRequest;
import com.belmemex.cud.client.network.packages.InviteAnswerRequest;
import com.belmemex.cud.client.network.packages.InviteNewUsersRequest;
import com.belmemex.cud.client.network.packages.InviteRequest;
import com.belmemex.cud.client.network.packages.JoinConferenceRequest;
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
import com.belmemex.cud.client.network.packages.SendEMailRequest;
import com.belmemex.cud.client.network.packages.SendSocialMessageRequest;
import com.belmemex.cud.client.network.packages.SimpleRequest;
import com.belmemex.cud.client.network.packages.SimpleResponse;
import com.belmemex.cud.client.network.packages.StartConferenceRequest;
import com.belmemex.cud.client.network.packages.SupportedCountriesRequest;
import com.belmemex.cud.client.network.packages.UpdateAccountInfoRequest;
import com.belmemex.cud.client.network.packages.UpdateUserPropertiesRequest;
import com.belmemex.cud.client.network.packages.UserDialInServiceDetailsRequest;
import com.belmemex.cud.client.network.packages.UserIssueRequest;
import com.belmemex.cud.client.network.packages.UserPropertiesResponse;
import com.belmemex.cud.client.network.packages.WebmailImportRequest;
import com.belmemex.cud.client.network.packages.WorkTimeUpdateRequest;
import com.belmemex.cud.client.xml.XMLSerializator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import junit.framework.TestCase;

import org.xml.sax.SAXException;

/**
 * As a JUnit 3 TestCase, each public void method whose name starts with test runs as its own test.
 * The default suite runs each one on a fresh instance, so the mutable fixture fields below are
 * rebuilt from their initializers for every test. A change one test makes to them cannot reach
 * another.
 */
public class PackagesSerializationJUnitTest extends TestCase
{
    /**
     * Full user record shared by the RegisterRequest tests and the GetUserProfileResponse test,
     * and changed in place by testBDateZeroAndNegative. Besides many strings it carries booleans,
     * ints and a byte array. Round trips that embed it therefore push several value kinds through
     * the XML form at once, not just text.
     */
    private BelmemexUserInfo info = new BelmemexUserInfo("John.Q.Sample", "test-password", "John", "Sample", 345678912, "84321111_b5dc78e00fb5dcccbfb03114028a8bf0f7cb458010f7cb46a5700c1",
            true, "john@company.example", false, "", false, "AcmeSoft", "developer", "UA", "Kharkovskaya",
            "Kharkov", "EN", "61553", "380500000000", "0000000", "00000000", "www.google.com", "blog",
            "confirmC0DE", true, "Just About Me", new byte[] { 1, 2, 3, 4, 5 }, "Win32", 3, "UA");
    /**
     * Second full user record that differs from info in its first string, in one later string, in
     * one int, and in a byte array of eight elements instead of five. Comparing the two shows
     * which constructor positions vary between otherwise equal records.
     */
    private BelmemexUserInfo info1 = new BelmemexUserInfo("John1.Q.Sample", "test-password", "John", "Sample", 345678912, "84321111_b5dc78e00fb5dcccbfb03114028a8bf0f7cb458010f7cb46a5700c1",
            true, "john@company.example", false, "", false, "AcmeSoft", "developer", "UA", "Kharkovskaya",
            "Kharkov", "EN", "61553", "380500000000", "0000000", "00000000", "www.google.com", "blog",
            "confirmC0DE", true, "Just About Me", new byte[] { 1, 2, 3, 4, 5, 7, 8, 9 }, "UNIX", 2, "UA");
    /**
     * Search criteria with only the first of its seven values set and the other six null.
     * Serializing it requires the XML form to cope with a mostly-null object.
     */
    private BelmemexSearchCriteria simple = new BelmemexSearchCriteria("developer", null, null, null, null, null, null);
    /**
     * Search criteria with the second and fifth values set and the rest null. It gives
     * testSearchRequestSerialization a second shape that differs from simple in which positions
     * hold data.
     */
    private BelmemexSearchCriteria complex = new BelmemexSearchCriteria(null, "Kharkov", null, null, "AcmeSoft", null, null);
    /**
     * Light user records placed together in the array of the SearchResponse test. Both end with
     * the same empty string.
     */
    private BelmemexBaseUserInfo baseInfo = new BelmemexBaseUserInfo("belmemexID", "userID", "firstName", "lastName", "Ukraine", "Kharkov", "AcmeSoft", "developer", "ENG", "");
    /**
     * Differs from baseInfo in its first four strings and in the eighth one. Identical records
     * could still compare equal even if the array's order were changed during the round trip;
     * these could not.
     */
    private BelmemexBaseUserInfo baseInfo1 = new BelmemexBaseUserInfo("belmemexID1", "userID1", "firstName1", "lastName1", "Ukraine", "Kharkov", "AcmeSoft", "manager", "ENG", "");

    /**
     * Static and computed once when the class loads, from the title of the WORKPLACE constant.
     * Every test passes the same value as the application argument of the requests it builds.
     */
    public static final String applicationName = ApplicationName.WORKPLACE.getTitle();

    /**
     * Test serialization and deserialization of {@link GetProfileVersionRequest}
     */
    public void testGetProfileVersionRequestSerialization()
    {
        // Credentials, the application title, and a fourth string equal to the login. Every test
        // below follows this layout: build the package, round-trip it, then compare.
        GetProfileVersionRequest packageBeforeSerialization = new GetProfileVersionRequest("John.Q.Sample", "test-password", applicationName, "John.Q.Sample");

        // Starts as null so that if serialize or deserialize throws, the variable stays null and
        // the assertNotNull further down fails the test.
        SimpleRequest packageAfterSerialization = null;
        try
        {
            // The XML made by serialize goes straight into deserialize, with nothing stored in
            // between. The cast to SimpleRequest accepts any subclass. If the result is of another
            // type, a ClassCastException ends the test as an error rather than a failure.
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            // Only the stack trace is printed here; the exception does not propagate. Control then
            // reaches the assertions with a null result, which is what makes the test fail.
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        // A null here means one of the three caught exceptions happened, or deserialize returned
        // null.
        assertNotNull(packageAfterSerialization);
        // The round trip is judged only by comparing the two toString outputs. A value that
        // toString does not print is therefore not compared by this or any other test in the
        // class.
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
  /**
 * Test serialization and deserialization of {@link WorkTimeUpdateRequest}
 */
   public void testWorkTimeUpdateRequestSerialization()
   {
        // Two different long values in the last two positions. Because they differ, swapping them
        // during the round trip would change the string, as long as toString prints both.
        WorkTimeUpdateRequest packageBeforeSerialization = new WorkTimeUpdateRequest("John.Q.Sample", "test-password", applicationName, 12345L, 4321L);

       SimpleRequest packageAfterSerialization = null;
       try
       {
           // Same round trip as above; the cast to the common base type lets one result variable
           // hold any request type.
           packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
       } catch (ParserConfigurationException e)
       {
           e.printStackTrace();
       } catch (IOException e)
       {
           e.printStackTrace();
       } catch (SAXException e)
       {
           e.printStackTrace();
       }

       assertNotNull(packageAfterSerialization);
       // Equal strings on both sides mean the work-time values came back as the same decimal text
       // they went in as.
       assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
   }
    
    /**
     * Test deserialization and serialization in RegisterRequest == 0 and <0
     */
    public void testBDateZeroAndNegative(){
      // The current birth date is saved before the two edge values are tried, so it can be put
      // back at the end.
      long temp = info.getBirthDate();  
      // Zero is the first edge value. It checks that a zero long comes back as zero, not dropped
      // or changed into some default.
      info.setBirthDate(0);
      // Built after the setter, so the zero birth date is already in info when the request
      // receives the record.
      RegisterRequest packageBeforeSerialization = new RegisterRequest("John.Q.Sample", "test-password", applicationName, true, info);
      SimpleRequest packageAfterSerialization = null;
      try
      {
          // If the zero value breaks parsing on the way back, a SAXException is printed below and
          // the null result fails the assertion.
          packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
      } catch (ParserConfigurationException e)
      {
          e.printStackTrace();
      } catch (IOException e)
      {
          e.printStackTrace();
      } catch (SAXException e)
      {
          e.printStackTrace();
      }
      assertNotNull(packageAfterSerialization);
      // The zero case has to pass here before the negative case is tried.
      assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
      
      // The second edge value is negative: -65535. It checks that the minus sign survives writing
      // to XML and reading back.
      info.setBirthDate(-65535);
      // A separate request and result variable keep the two cases apart, so a result left over
      // from the zero case cannot satisfy the negative case's assertNotNull.
      RegisterRequest packageBeforeSerialization1 = new RegisterRequest("John.Q.Sample", "test-password", applicationName, true, info);
      SimpleRequest packageAfterSerialization1 = null;
      try
      {
          // Same round trip as for the zero case, now for the negative birth date.
          packageAfterSerialization1 = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization1));
      } catch (ParserConfigurationException e)
      {
          e.printStackTrace();
      } catch (IOException e)
      {
          e.printStackTrace();
      } catch (SAXException e)
      {
          e.printStackTrace();
      }
      assertNotNull(packageAfterSerialization1);
      // Equal strings mean the negative birth date came back unchanged.
      assertEquals(packageBeforeSerialization1.toString(), packageAfterSerialization1.toString());
      // Puts the saved birth date back. Since each test runs on its own instance, this only
      // matters to code later in this same method.
      info.setBirthDate(temp);
    }

    /**
     * Test serialization and deserialization of {@link RegisterRequest}
     */
    public void testRegisterRequestSerialization()
    {
        // Round-trips the unchanged info record, with its default birth date, inside a
        // RegisterRequest. The boolean true before it is a fourth value that has to survive.
        RegisterRequest packageBeforeSerialization = new RegisterRequest("John.Q.Sample", "test-password", applicationName, true, info);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            // Everything in the nested user record, byte array included, has to be rebuilt from
            // the XML for the strings to match.
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AuthorizeRequest}
     */
    public void testAuthorizeRequestSerialization()
    {
        // The password string contains a space. XML text keeps inner whitespace, so an exact match
        // shows that no trimming or splitting by spaces happens in the serializer.
        AuthorizeRequest packageBeforeSerialization = new AuthorizeRequest("John.Q.Sample", "test-pass word",
                applicationName);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link InviteAnswerRequest}
     */
    public void testInviteAnswerRequestSerialization()
    {
        // Adds a boolean and an int to the credentials. Both reach the XML as text and must be
        // parsed back into the same primitive values.
        InviteAnswerRequest packageBeforeSerialization = new InviteAnswerRequest("John.Q.Sample", "test-password",
                applicationName, true, 1);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link InviteRequest}
     */
    public void testInviteRequestSerialization()
    {
        // A one-element String array plus an int of zero. This is the smallest non-empty array,
        // and the element itself contains a space.
        InviteRequest packageBeforeSerialization = new InviteRequest("John.Q.Sample", "test-password",
                applicationName, new String[] { "A Friend" }, 0);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SearchRequest}
     */
    public void testSearchRequestSerialization()
    {
        // First of two cases in this test: the criteria with only one value set and six nulls.
        SearchRequest packageBeforeSerialization = new SearchRequest("John.Q.Sample", "test-password",
                applicationName, simple);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            // The criteria object is nested inside the request, so deserialize has to rebuild it,
            // nulls included.
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());

        // Second case: the same variable now holds a request built on the criteria with two values
        // set, so the null positions differ from the first case.
        packageBeforeSerialization = new SearchRequest("John.Q.Sample", "test-password", applicationName,
                complex);

        // Cleared back to null so that a result left from the first case cannot satisfy the second
        // assertNotNull.
        packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        // Equal strings here show that the other pattern of set and null criteria values also
        // survives.
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AddWorkspaceRequest}
     */
    public void testAddWorkspaceRequestSerialization()
    {
        // The workspace name is a single string containing a space. It is the only argument beyond
        // the credentials.
        AddWorkspaceRequest packageBeforeSerialization = new AddWorkspaceRequest("John.Q.Sample", "test-password",
                applicationName, "The Workspace");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AddContactsRequest}
     */
    public void testAddContactsRequestSerialization()
    {
        // A three-element array. It checks that several sibling elements come back as separate
        // entries, not merged into one or cut short.
        AddContactsRequest packageBeforeSerialization = new AddContactsRequest("John.Q.Sample", "test-password",
                applicationName, new String[] { "Usr1", "Usr2", "Usr3" });

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetContactsRequest}
     */
    public void testGetContactsRequestSerialization()
    {
        // Only the credentials and the application title: the smallest request shape, with no
        // extra fields in the XML.
        GetContactsRequest packageBeforeSerialization = new GetContactsRequest("John.Q.Sample", "test-password",
                applicationName);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetCountriesListRequest}
     */
    public void testGetCountriesListRequestSerialization()
    {
        // A two-letter language code is the only extra value.
        GetCountriesListRequest packageBeforeSerialization = new GetCountriesListRequest("John.Q.Sample", "test-password",
                applicationName, "EN");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SendEMailRequest}
     */
    public void testSendEMailRequest()
    {
        // Declared before the try so both encoded files exist as local strings before the request
        // is built.
        String sf1 = null, sf2 = null;
        try
        {
            // The path is relative, so the test must run with the project root as working
            // directory. If the file is missing, FileNotFoundException is wrapped in the
            // RuntimeException at the bottom and ends the test as an error.
            sf1 = SendEMailRequest.streamToBase64(new FileInputStream("src/test/resources/worldtime.zip"));
            // A second binary file, so the request carries two attachments and the index pairing
            // of names and contents can be checked on the way back.
            sf2 = SendEMailRequest.streamToBase64(new FileInputStream("src/test/resources/security_implincollanos.doc"));

            // The name array and the content array are matched by index: name i belongs to content
            // i. Reading back below relies on that pairing.
            SendEMailRequest packageBeforeSerialization = new SendEMailRequest("John.Q.Sample", "test-password",
                    applicationName, "address@from.com", "subject", "text",
                    new String[] { "worldtime.zip", "security_implincollanos.doc" }, new String[] { sf1, sf2 });

            SimpleRequest packageAfterSerialization = null;
            try
            {
                // The encoded file contents travel inside the XML as strings, so the document made
                // by serialize can be as large as both files together.
                packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
            } catch (ParserConfigurationException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } catch (SAXException e)
            {
                e.printStackTrace();
            }

            // Only after the usual round-trip checks does the test go on to use the deserialized
            // attachments.
            assertNotNull(packageAfterSerialization);
            assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());

            // A downcast so the attachment getters can be reached. The toString match above
            // already suggests the result has the request's type.
            SendEMailRequest packResp = (SendEMailRequest) packageAfterSerialization;

            String[] filesNames = packResp.getFilesNames();
            String[] files = packResp.getFiles();
            // A relative output folder. If target/ does not exist, FileOutputStream throws
            // FileNotFoundException, which is rethrown as a RuntimeException.
            String outFileFolder = "target/";
            
            // The loop runs up to the length of the name array and indexes the content array with
            // the same i. Both came from the request built with two entries each.
            for (int i = 0; i < filesNames.length; i++){
                try {
                        // Each file is written under the name read from the XML, replacing any
                        // file of that name left by an earlier run.
                        FileOutputStream fos = new FileOutputStream(outFileFolder + filesNames[i]);
                        // base64ToBytes turns the deserialized string back into bytes, undoing the
                        // streamToBase64 call made when the files were read.
                        fos.write(SendEMailRequest.base64ToBytes(files[i]));
                        fos.flush();
                        fos.close();
                } catch (FileNotFoundException e) {
                        // Inside the loop, file errors are rethrown unchecked, so the test ends as
                        // an error rather than carrying on with later files.
                        throw new RuntimeException(e);
                } catch (IOException e) {
                        throw new RuntimeException(e);
                }
            }

        } catch (FileNotFoundException e)
        {
            // Catches the FileNotFoundException from reading the two source files; the write loop
            // has its own handlers.
            throw new RuntimeException(e);
        }

    }

    /**
     * Test serialization and deserialization of {@link UserIssueRequest}
     */
    public void testUserIssueRequest(){
        // A one-letter string, then three more strings placed after the credentials. Only the
        // order of the constructor arguments tells them apart.
        UserIssueRequest packageBeforeSerialization = new UserIssueRequest("John.Q.Sample", "test-password",
                applicationName, "F", "address@from.com", "subject", "text");
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link RecoverPasswordRequest}
     */
    public void testRecoverPasswordRequestSerialization()
    {
        // Uses "sys" both as login and as password. An e-mail address string is the extra value.
        RecoverPasswordRequest packageBeforeSerialization = new RecoverPasswordRequest("sys", "sys", applicationName, "test@mail.ru");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        // A non-null result shows that the request, built with different credentials than the
        // other tests, still parses.
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ChangePasswordRequest}
     */
    public void testChangePasswordRequestSerialization()
    {
        // The new password is passed as the only extra string after the credentials.
        ChangePasswordRequest packageBeforeSerialization = new ChangePasswordRequest("sys", "sys", applicationName, "some-password");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetUserProfileRequest}
     */
    public void testGetUserProfileRequestSerialization()
    {
        // The fourth argument is null. The XML form has to express a missing value, and
        // deserialize has to rebuild the same state, for the toString outputs to match.
        GetUserProfileRequest packageBeforeSerialization = new GetUserProfileRequest("sys", "sys", applicationName, null);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link Name2BelmemexIdRequest}
     */
    public void testName2BelmemexIdRequestSerialization()
    {
        // The name to look up is the only extra string.
        Name2BelmemexIdRequest packageBeforeSerialization = new Name2BelmemexIdRequest("sys", "pass", applicationName, "name2find");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SimpleResponse}
     */
    public void testSimpleResponseSerialization()
    {
        // The plain response base type with a numeric code and a message. Later response tests add
        // their own content on top of these two values.
        SimpleResponse packageBeforeSerialization = new SimpleResponse(1, "noError");

        SimpleResponse packageAfterSerialization = null;
        try
        {
            // Responses are cast to SimpleResponse, which also accepts each response subclass
            // tested below.
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        // Equal strings show that both the code and the message survive the round trip.
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SearchResponse}
     */
    public void testSearchResponseSerialization()
    {
        // Two light user records in an array plus an int of 13. The records differ, so a change in
        // order would show if toString prints them.
        SimpleResponse packageBeforeSerialization = new SearchResponse(1, "noError",
                new BelmemexBaseUserInfo[] { baseInfo, baseInfo1 }, 13);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ContactsResponse}
     */
    public void testContactsResponseSerialization()
    {
        // One nested contact holding an int and two strings. A single-element array of objects is
        // the smallest non-empty case.
        SimpleResponse packageBeforeSerialization = new ContactsResponse(1, "noError", new BelmemexContact[] { new BelmemexContact(123456, "John.Q.Sample", "adfadfaf54ad3d2f16a5er") });

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AddWorkspaceResponse}
     */
    public void testAddWorkspaceResponseSerialization()
    {
        // The only extra value is an int, passed to the response after the code and message.
        SimpleResponse packageBeforeSerialization = new AddWorkspaceResponse(1, "noError", 12345);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetUserProfileResponse}
     */
    public void testGetUserProfileResponseSerialization()
    {
        // Embeds the full info record in a response instead of a request. The same nested object
        // has to survive on the response side of the serializer too.
        SimpleResponse packageBeforeSerialization = new GetUserProfileResponse(1, "noError", info);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetCountriesListResponse}
     */
    public void testCountriesListResponseSerialization()
    {
        // Two nested Country objects, each built from a code and a name.
        SimpleResponse packageBeforeSerialization = new GetCountriesListResponse(1, "noError", new Country[] { new Country("UA", "Ukraine"), new Country("US", "United States") });

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link Name2BelmemexIdResponse}
     */
    public void testName2BelmemexIdResponseSerialization()
    {
        // The result of the lookup is a single string that follows the code and message.
        SimpleResponse packageBeforeSerialization = new Name2BelmemexIdResponse(1, "noError", "BelmemexId");
        
        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetCountriesListResponse}
     */
    public void testEmptyCountriesListResponseSerialization()
    {
        SimpleResponse packageBeforeSerialization = new GetCountriesListResponse(1, "noError", new Country[] { new Country("UA", "Ukraine"), new Country("US", "United States") });

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ContactsResponse} if complex array empty
     */
    public void testEmptyComplexArraySerialization()
    {
        // A zero-length array of contacts. The XML has to keep an empty collection whose
        // deserialized form prints the same way as the original empty array.
        SimpleResponse packageBeforeSerialization = new ContactsResponse(1, "noError", new BelmemexContact[] { /* empty contacts array */});

        SimpleResponse packageAfterSerialization = null;
        try
        {
            // If the serializer cannot rebuild an empty object array, this call throws or returns
            // null, and the assertion below fails.
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test that {@link AddContactsRequest} rejects an empty users list
     */
    public void testEmptySimpleArraySerialization()
    {
        // Checks that AddContactsRequest rejects an empty user list. The constructor's
        // RuntimeException is expected, and nothing is serialized.
        try
        {
            AddContactsRequest packageBeforeSerialization = new AddContactsRequest("John.Q.Sample", "test-password",
                    applicationName, new String[] { /* empty users list */});
        } catch (RuntimeException e)
        {
            // The message is compared exactly with equals, so any change to the constructor's
            // wording breaks this test. If getMessage returns null, the equals call throws a
            // NullPointerException and the test ends as an error.
            assertTrue(e.getMessage().equals("Users list for adding to contact list cannot be empty"));
        }
    }

    /**
     * Test serialization and deserialization of {@link GetProfileVersionResponse}
     */
    public void testGetProfileVersionResponseSerialization()
    {
        // The version is a boxed Long, 12345678, so the serializer has to turn an object wrapper,
        // not a primitive, back into the same number.
        SimpleResponse packageBeforeSerialization = new GetProfileVersionResponse(1, "noError", Long.valueOf(12345678L));

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link InviteNewUsersRequest}
     */
    public void testInviteNewUsersRequestSerialization()
    {
        // Three parallel one-element arrays follow a subject and a text. Entry i of each array
        // goes together with entry i of the others.
        InviteNewUsersRequest packageBeforeSerialization = new InviteNewUsersRequest("John.Q.Sample", "test-password",
                applicationName, "subject", "test", new String[] { "Peter" }, new String[] { "Tester" }, new String[] { "peter@mail.example" });

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ChangeBelmemexNameRequest}
     */
    public void testChangeBelmemexNameRequestSerialization()
    {
        // The new name is the only extra string.
        ChangeBelmemexNameRequest packageBeforeSerialization = new ChangeBelmemexNameRequest("John.Q.Sample", "test-password",
                applicationName, "test123");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetOldBelmemexNameRequest}
     */
    public void testGetOldBelmemexNameRequestSerialization()
    {
        // A name with a dot is the only extra value; dots are plain characters in XML text.
        GetOldBelmemexNameRequest packageBeforeSerialization = new GetOldBelmemexNameRequest("John.Q.Sample", "test-password",
                applicationName, "peterp.abc");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetOldBelmemexNameResponse}
     */
    public void testGetOldBelmemexNameResponseSerialization()
    {
        // The name returned is a short string after the code and message.
        SimpleResponse packageBeforeSerialization = new GetOldBelmemexNameResponse(1, "noError", "test");

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link InvitationReminderRequest}
     */
    public void testInvitationReminderRequestSerialization()
    {
        // Same layout as the old-name request above: the credentials plus one dotted name string.
        InvitationReminderRequest packageBeforeSerialization = new InvitationReminderRequest("John.Q.Sample", "test-password",
                applicationName, "peterp.abc");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link WebmailImportRequest}
     */
    public void testWebmailImportRequestSerialization()
    {
        // Two extra strings, an address-like value and a digit string. The digit string has to
        // come back as text, not as a parsed number.
        WebmailImportRequest packageBeforeSerialization = new WebmailImportRequest("John.Q.Sample", "test-password",
                applicationName, "a@b.com", "1234567");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link CsvImportRequest}
     */
    public void testCsvImportRequestSerialization()
    {
        // One string with semicolon-separated values, plus an int. Semicolons need no escaping in
        // XML, so the string must come back with its separators unchanged.
        CsvImportRequest packageBeforeSerialization = new CsvImportRequest("John.Q.Sample", "test-password",
                applicationName, "a@b.com;Peter;Tester", 1);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    public void testWebmailImportResponseSerialization()
    {
    }

    public void testCsvImportResponseSerialization()
    {
    }

    /**
     * Test serialization and deserialization of {@link GetSocialNetworksRequest}
     */
    public void testGetSocialNetworksRequestSerialization()
    {
        // Credentials only, like GetContactsRequest: the smallest request layout.
        GetSocialNetworksRequest packageBeforeSerialization = new GetSocialNetworksRequest("John.Q.Sample", "test-password", applicationName);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    public void testGetSocialNetworksResponseSerialization()
    {
    }

    /**
     * Test serialization and deserialization of {@link GetSocialContactsRequest}
     */
    public void testGetSocialContactsRequestSerialization()
    {
        // An int of 6 followed by a second login and password pair, separate from the credentials
        // that open every request.
        GetSocialContactsRequest packageBeforeSerialization = new GetSocialContactsRequest("John.Q.Sample",
                "test-password", applicationName, 6, "login", "password");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetSocialContactsResponse}
     */
    public void testGetSocialContactsResponseSerialization()
    {
        // An empty raw LinkedList, with no element type given. The response has to round-trip a
        // list-typed field that has no elements.
        LinkedList list = new LinkedList();
        
        SimpleResponse packageBeforeSerialization = new GetSocialContactsResponse(1, "noError", list);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SendSocialMessageRequest}
     */
    public void testSendSocialMessageRequestSerialization()
    {
        // The same int, login and password layout as the social contacts request, then an empty
        // raw LinkedList, two strings and a boolean.
        SendSocialMessageRequest packageBeforeSerialization = new SendSocialMessageRequest("John.Q.Sample", "test-password",
                applicationName, 6, "login", "password", new LinkedList(), "subject", "body", true);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetBelmemexPhoneBalanceRequest}
     */
    public void testGetBelmemexPhoneBalanceRequestSerialization()
    {
        // The fourth string repeats the login.
        GetBelmemexPhoneBalanceRequest packageBeforeSerialization = new GetBelmemexPhoneBalanceRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link GetBelmemexPhoneBalanceResponse}
     */
    public void testGetBelmemexPhoneBalanceResponseSerialization()
    {
        // Built with setters, not a constructor, so any field left unset stays at its default in
        // both objects being compared.
        PhoneBalance res = new PhoneBalance();
        // The amounts are strings, so they go through the XML as text and are never parsed as
        // decimals.
        res.setAccountBalance("10.33");
        res.setAccountCurrencyCode("USD");
        // The same amount as the account balance but with a different currency code below, so a
        // mix-up between the two amount fields would not show up in toString. A mix-up between the
        // two currency codes would.
        res.setBaseBalance("10.33");
        res.setBaseCurrencyCode("CHF");
        
        // Wraps the filled PhoneBalance in the response after the code and message.
        SimpleResponse packageBeforeSerialization = new GetBelmemexPhoneBalanceResponse(1, "noError", res);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetBelmemexPhoneCallsRequest}
     */
    public void testGetBelmemexPhoneCallsRequestSerialization()
    {
        // Two 14-digit strings, then two ints, 21 and 40, and a boolean. The digit strings stay
        // strings here, so their leading digits and length have to survive unchanged.
        GetBelmemexPhoneCallsRequest packageBeforeSerialization = new GetBelmemexPhoneCallsRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "20080424150937", "20080424151019", 21, 40, true);

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link GetBelmemexPhoneCallsResponse}
     */
    public void testGetBelmemexPhoneCallsResponseSerialization()
    {
        // A default-built PhoneCallsContainer, so what is round-tripped is whatever that
        // constructor leaves in place.
        SimpleResponse packageBeforeSerialization = new GetBelmemexPhoneCallsResponse(1, "noError", new PhoneCallsContainer());

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetAccountInfoRequest}
     */
    public void testGetAccountInfoRequestSerialization()
    {
        // A lowercase language code, where other tests use an uppercase one. The exact case has to
        // be kept.
        GetAccountInfoRequest packageBeforeSerialization = new GetAccountInfoRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample","en");

        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link GetAccountInfoResponse}
     */
    public void testGetAccountInfoResponseSerialization()
    {
        // A default-built AccountInfo, declared with its own type instead of SimpleResponse,
        // though the result is still cast to the base type.
        GetAccountInfoResponse packageBeforeSerialization = new GetAccountInfoResponse(1, "noError", new AccountInfo());

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link UpdateAccountInfoRequest}
     */
    public void testUpdateAccountInfoRequestSerialization()
    {
        // An AccountInfo built from two default Address objects and a currency code. This nests
        // objects two levels below the request, Address inside AccountInfo inside the request.
        UpdateAccountInfoRequest packageBeforeSerialization = new UpdateAccountInfoRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", new AccountInfo(new Address(), new Address(), "CHF"));
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link RegisterPaymentTransactionRequest}
     */
    public void testRegisterPaymentTransactionRequestSerialization()
    {
        // The payment transaction comes from the static createPaymentTransaction of
        // InterfaceUsageTestShop in this package, so what it holds depends on that factory.
        RegisterPaymentTransactionRequest packageBeforeSerialization = new RegisterPaymentTransactionRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "q1w2e3r4t5y6u7i8o9p0", InterfaceUsageTestShop.createPaymentTransaction());
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link RegisterPaymentTransactionResponse}
     */
    public void testRegisterPaymentTransactionResponseSerialization()
    {
        // The string "123" follows the code and message. It has to come back as the same text.
        SimpleResponse packageBeforeSerialization = new RegisterPaymentTransactionResponse(1, "noError", "123");

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetPaymentTransactionsRequest}
     */
    public void testGetPaymentTransactionsRequestSerialization()
    {
        // A target login and a lowercase language code follow the credentials.
        GetPaymentTransactionsRequest packageBeforeSerialization = new GetPaymentTransactionsRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "en");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetPaymentTransactionDetailsRequest}
     */
    public void testGetPaymentTransactionDetailsRequestSerialization()
    {
        // A digit string is the first extra value, kept as text, followed by a language code.
        GetPaymentTransactionDetailsRequest packageBeforeSerialization = new GetPaymentTransactionDetailsRequest("John.Q.Sample", "test-password",
                applicationName, "1234567", "en");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetPaymentTransactionsResponse}
     */
    public void testGetPaymentTransactionsResponseSerialization()
    {
        // An empty raw list of transactions. As with the other empty lists here, what is tested is
        // an empty collection field.
        LinkedList list = new LinkedList();
        
        SimpleResponse packageBeforeSerialization = new GetPaymentTransactionsResponse(1, "noError", list);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetPaymentTransactionDetailsResponse}
     */
    public void testGetPaymentTransactionDetailsResponseSerialization()
    {
        // A default-built PaymentTransaction, so only the values its constructor sets are
        // round-tripped.
        PaymentTransaction transaction = new PaymentTransaction();
        
        SimpleResponse packageBeforeSerialization = new GetPaymentTransactionDetailsResponse(1, "noError", transaction);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetProductsRequest}
     */
    public void testGetProductsRequestSerialization()
    {
        // Same layout as the payment list request, with an uppercase language code this time.
        GetProductsRequest packageBeforeSerialization = new GetProductsRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "EN");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetProductsResponse}
     */
    public void testGetProductsResponseSerialization()
    {
        // Another empty raw list, here the product list of the response.
        LinkedList list = new LinkedList();
        
        SimpleResponse packageBeforeSerialization = new GetProductsResponse(1, "noError", list);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetUserProfileDetailsRequest}
     */
    public void testGetUserProfileDetailsRequestSerialization()
    {
        // The user whose details are asked for is the fourth string, the same as the login.
        GetUserProfileDetailsRequest packageBeforeSerialization = new GetUserProfileDetailsRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetUserProfileDetailsResponse}
     */
    public void testGetUserProfileDetailsResponseSerialization()
    {
        UserProfileDetails details = new UserProfileDetails();
        details.setFirstName("Peter");
        details.setLastName("Tester");
        // The creation date is the current time in milliseconds as a string, so the value differs
        // on each run. Both sides are compared in the same run, so the test does not depend on the
        // clock.
        details.setDateCreated(String.valueOf(System.currentTimeMillis()));
        // Two booleans with opposite values, so if the two flags were swapped during the round
        // trip, toString would show the change.
        details.setWorkplaceRegistered(true);
        details.setPhoneRegistered(false);
        
        // Wraps the filled details object after the code and message.
        SimpleResponse packageBeforeSerialization = new GetUserProfileDetailsResponse(1, "noError", details);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetUserPropertiesRequest}
     */
    public void testGetUserPropertiesRequestSerialization()
    {
        // The target login is the only extra string.
        GetUserPropertiesRequest packageBeforeSerialization = new GetUserPropertiesRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link UpdateUserPropertiesRequest}
     */
    public void testUpdateUserPropertiesRequestSerialization()
    {
        // A raw List, so toArray with a typed array argument returns Object[] at compile time.
        // That is why the cast below is needed.
        List list = new LinkedList();
        // One Property with a key and a value set through setters.
        Property prop = new Property();
        prop.setKey("email");
        prop.setValue("a@b.com");
        list.add(prop);
        
        // The array handed to toArray is sized from the list, one element here, so it is filled in
        // place and has the runtime type Property[] that the cast needs.
        UpdateUserPropertiesRequest packageBeforeSerialization = new UpdateUserPropertiesRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", (Property[]) list.toArray(new Property[list.size()]));
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link UserPropertiesResponse}
     */
    public void testUserPropertiesResponseSerialization()
    {
        // Builds the same one-property list as the update request above, this time to round-trip
        // it inside a response.
        List list = new LinkedList();
        Property prop = new Property();
        prop.setKey("email");
        prop.setValue("a@b.com");
        list.add(prop);
        
        // Converted to Property[] the same way as above; the response receives an array, not the
        // list.
        SimpleResponse packageBeforeSerialization = new UserPropertiesResponse(1, "noError", (Property[]) list.toArray(new Property[list.size()]));

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetLanguagesListRequest}
     */
    public void testGetLanguagesListRequestSerialization()
    {
        // The language code of the list request is the only extra value.
        GetLanguagesListRequest packageBeforeSerialization = new GetLanguagesListRequest("John.Q.Sample", "test-password",
                applicationName, "EN");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link GetLanguagesListResponse}
     */
    public void testGetLanguagesListResponseSerialization()
    {
        // One Language, built from a code and a name, through the same list-to-array conversion as
        // the property tests.
        List list = new LinkedList();
        list.add(new Language("UA", "Ukrainian"));
        
        SimpleResponse packageBeforeSerialization = new GetLanguagesListResponse(1, "noError", (Language[]) list.toArray(new Language[list.size()]));

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetCurrenciesListRequest}
     */
    public void testGetCurrenciesListRequestSerialization()
    {
        // Same layout as the language list request: credentials plus a language code.
        GetCurrenciesListRequest packageBeforeSerialization = new GetCurrenciesListRequest("John.Q.Sample", "test-password",
                applicationName, "EN");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetCurrenciesListResponse}
     */
    public void testGetCurrenciesListResponseSerialization()
    {
        // One Currency built from a code and a name. The name contains spaces, which have to come
        // back unchanged.
        List list = new LinkedList();
        list.add(new Currency("USD", "Dollar of USA"));
        
        SimpleResponse packageBeforeSerialization = new GetCurrenciesListResponse(1, "noError", (Currency[]) list.toArray(new Currency[list.size()]));

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }

        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ClosePaymentTransactionRequest}
     */
    public void testClosePaymentTransactionRequestSerialization()
    {
        // Several strings follow the target login. One of them is 30 digits long and is passed as
        // a String. As a number it would not fit in a long, whose maximum has 19 digits, so it has
        // to stay text on both sides.
        ClosePaymentTransactionRequest packageBeforeSerialization = new ClosePaymentTransactionRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "q1w2e3r4t5y6u7i8o9p0", "123", "F", "No money on Credit Card", "123456789012345678901234567890", "VIS");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link AddBelmemexContactsRequest}
     */
    public void testAddBelmemexContactsRequestSerialization()
    {
        // A two-element name array and a boolean. The second name extends the first with a suffix,
        // so the two entries have to stay distinct.
        String[] contacts = new String[] { "peterp", "peterp.a" };
        
        AddBelmemexContactsRequest packageBeforeSerialization = new AddBelmemexContactsRequest("John.Q.Sample", "test-password",
                applicationName, contacts, true);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AddEmailContactsRequest}
     */
    public void testAddEmailContactsRequestSerialization()
    {
        // Two EmailContact objects that differ in their first and third values but share the
        // second, in an array of objects.
        EmailContact[] contacts = new EmailContact[] { new EmailContact("Peter A", "last", "peter.a@company.example"),
                new EmailContact("Peter B", "last", "peter.b@company.example")};
        
        // The contact array is followed by a subject and a body, which go into the request after
        // the contacts.
        AddEmailContactsRequest packageBeforeSerialization = new AddEmailContactsRequest("John.Q.Sample", "test-password",
                applicationName, contacts, "subj", "body");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AddSNContactsRequest}
     */
    public void testAddSNContactsRequestSerialization()
    {
        // Two SocialContact objects, each with an id string, a name and a URL string. The slashes
        // and colon in the URLs are plain XML text.
        SocialContact[] contacts = new SocialContact[] { new SocialContact("1", "Peter A", "http://url1"),
                new SocialContact("2", "Peter B", "http://url2")};
        
        // An int of 1 and a second login and password pair come before the contact array, then a
        // subject and a body.
        AddSNContactsRequest packageBeforeSerialization = new AddSNContactsRequest("John.Q.Sample", "test-password",
                applicationName, 1, "login", "password", contacts, "subj", "body");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ConfirmContactRequest}
     */
    public void testConfirmContactRequestSerialization()
    {
        // An int of 771, a 32-character hexadecimal string and a boolean. The long string has to
        // come back unchanged, character for character.
        ConfirmContactRequest packageBeforeSerialization = new ConfirmContactRequest("John.Q.Sample", "test-password",
                applicationName, 771, "cd8f2281892a6b360e4a717b5cd25bf7", true);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link RemoveContactRequest}
     */
    public void testRemoveContactRequestSerialization()
    {
        // The int 771 is the only extra value, the same id as in the confirm test.
        RemoveContactRequest packageBeforeSerialization = new RemoveContactRequest("John.Q.Sample", "test-password",
                applicationName, 771);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetContactListRequest}
     */
    public void testGetContactListRequestSerialization()
    {
        // Credentials only, the same shape as GetContactsRequest.
        GetContactListRequest packageBeforeSerialization = new GetContactListRequest("John.Q.Sample", "test-password",
                applicationName);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link ContactListResponse}
     */
    public void testContactListResponseSerialization()
    {
        // Two default-built Contact objects. Equal elements still have to both come back, so the
        // array length is kept.
        Contact[] contacts = new Contact[] { new Contact(), new Contact() };
        
        SimpleResponse packageBeforeSerialization = new ContactListResponse(1, "noError", contacts);

        SimpleResponse packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleResponse) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link GetContactRequest}
     */
    public void testGetContactRequestSerialization()
    {
        // An int of 1 and a short string follow the credentials.
        GetContactRequest packageBeforeSerialization = new GetContactRequest("John.Q.Sample", "test-password",
                applicationName, 1, "code");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link SupportedCountriesRequest}
     */
    public void testSupportedCountriesRequestSerialization()
    {
        // A single name string is the only extra value.
        SupportedCountriesRequest packageBeforeSerialization = new SupportedCountriesRequest("John.Q.Sample", "test-password",
                applicationName, "belmemexName");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link AvailablePhoneNumbersRequest}
     */
    public void testAvailablePhoneNumbersRequestSerialization()
    {
        // An int, a search string, then two more ints, 1 and 10. The order of the ints has to
        // survive.
        AvailablePhoneNumbersRequest packageBeforeSerialization = new AvailablePhoneNumbersRequest("John.Q.Sample", "test-password",
                applicationName, 1, "searchString", 1, 10);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link UserDialInServiceDetailsRequest}
     */
    public void testUserDialInServiceDetailsRequestSerialization()
    {
        // The target login is the only extra value.
        UserDialInServiceDetailsRequest packageBeforeSerialization = new UserDialInServiceDetailsRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link StartConferenceRequest}
     */
    public void testStartCoferenceRequestSerialization()
    {
        // A two-element name array, three strings and an int of 0. The array sits in the middle of
        // the argument list, between scalar values.
        StartConferenceRequest packageBeforeSerialization = new StartConferenceRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", new String[] {"userone", "usertwo"}, "Subject", "Description", "pass",
                0);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link JoinConferenceRequest}
     */
    public void testJoinCoferenceRequestSerialization()
    {
        // A link string and an int of 0 follow the credentials.
        JoinConferenceRequest packageBeforeSerialization = new JoinConferenceRequest("John.Q.Sample", "test-password",
                applicationName, "testLink", 0);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link RemoveContactListRequest}
     */
    public void testRemoveContactListRequestSerialization()
    {
        // A primitive long array, {1, 2}. Unlike the String and object arrays elsewhere, its
        // elements have to be parsed back into longs.
        RemoveContactListRequest packageBeforeSerialization = new RemoveContactListRequest("John.Q.Sample", "test-password",
                applicationName, new long[] {1, 2});
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

    /**
     * Test serialization and deserialization of {@link RegisterDialInServicePaymentTransactionRequest}
     */
    public void testRegisterDialInServicePaymentTransactionRequestSerialization()
    {
        // The last two arguments are null. This round-trips a request whose trailing object fields
        // are missing; the two strings before them are set.
        RegisterDialInServicePaymentTransactionRequest packageBeforeSerialization = new RegisterDialInServicePaymentTransactionRequest("John.Q.Sample", "test-password",
                applicationName, "John.Q.Sample", "q1w2e3r4t5y6u7i8o9p0", null, null);
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }
    
    /**
     * Test serialization and deserialization of {@link CheckEmailAddressRequest}
     */
    public void testCheckEmailAddressRequestSerialization()
    {
        // An address-like string is the only extra value.
        CheckEmailAddressRequest packageBeforeSerialization = new CheckEmailAddressRequest("John.Q.Sample", "test-password",
                applicationName, "js@mail.example");
        
        SimpleRequest packageAfterSerialization = null;
        try
        {
            packageAfterSerialization = (SimpleRequest) XMLSerializator.deserialize(XMLSerializator.serialize(packageBeforeSerialization));
        } catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        assertNotNull(packageAfterSerialization);
        assertEquals(packageBeforeSerialization.toString(), packageAfterSerialization.toString());
    }

}
