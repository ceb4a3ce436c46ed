/*
 * Each test builds its objects directly with no server and compares values after a round trip or a
 * rule check. dateTimeRules changes the JVM default time zone and restores it in finally.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.network.BelmemexSearchCriteria;
import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.packages.AuthorizeRequest;
import com.belmemex.cud.client.network.packages.GetLanguagesListRequest;
import com.belmemex.cud.client.network.packages.GetOldBelmemexNameRequest;
import com.belmemex.cud.client.network.packages.StartConferenceRequest;
import com.belmemex.cud.client.utils.DateTimeUtils;
import com.belmemex.cud.client.utils.DesEncrypter;
import com.belmemex.cud.client.utils.Validators;
import com.belmemex.cud.client.xml.SOAPSerializer;
import com.belmemex.cud.client.xml.XMLSerializator;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.soap.Constants;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The SOAP 2 serializer of packages, the XML reader, the rules and string forms of packages, the DES encrypter and the date rules.
 */
public class UtilitiesTest {

    @Test
    public void soapSerializerCarriesPackageAsEscapedXml() throws Exception {
        // The password holds & so escaping is checked: the package XML is carried as escaped text
        // inside the SOAP element, and unmarshalling turns it back so the password reads
        // test&password again and toString matches.
        GetOldBelmemexNameRequest request = new GetOldBelmemexNameRequest("John.Q.Sample", "test&password",
                ApplicationName.WORKPLACE.getTitle(), "John.Q.Sample");
        SOAPSerializer serializer = new SOAPSerializer();
        // The package's QName under SOAP encoding is mapped to SOAPSerializer in both directions,
        // as marshall and unmarshall receive this registry.
        XMLJavaMappingRegistry registry = new XMLJavaMappingRegistry();
        registry.mapTypes(Constants.NS_URI_SOAP_ENC, new QName("urn:BelmemexCUDService", "GetOldBelmemexNameRequest"),
                GetOldBelmemexNameRequest.class, serializer, serializer);
        StringWriter sink = new StringWriter();
        serializer.marshall(Constants.NS_URI_SOAP_ENC, GetOldBelmemexNameRequest.class, request, "request", sink,
                new NSStack(), registry, null);
        String xml = sink.toString();
        assertTrue(xml, xml.contains("&lt;BelmemexCUD&gt;&lt;GetOldBelmemexNameRequest&gt;"));

        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        Bean bean = serializer.unmarshall(Constants.NS_URI_SOAP_ENC, null, element, registry, null);
        assertEquals(request.toString(), bean.value.toString());
        assertEquals("test&password", ((GetOldBelmemexNameRequest) bean.value).getAskerPassword());
    }

    @Test
    public void printedPackagesHideTheirPasswords() {
        String app = ApplicationName.WORKPLACE.getTitle();
        BelmemexUserInfo info = new BelmemexUserInfo();
        info.setUserPasswd("test-password");
        // Each printed form must omit the password and the conference pin, as toString masks them.
        String[] printed = {info.toString(), new GetLanguagesListRequest("John.Q.Sample", "test-password", app, "EN").toString(),
            new StartConferenceRequest("John.Q.Sample", "test-password", app, "John.Q.Sample", new String[] {"Ann.Sample"}, "Call", "", "conference-pin", 0).toString()};
        for (String text : printed) {
            assertFalse(text, text.contains("test-password") || text.contains("conference-pin"));
        }
    }

    /** Values left unset are reported, or pass where they may be empty. */
    @Test
    public void packageRulesTakeUnsetValues() {
        // Only the asker id is set, so validate reports just the empty password; a criteria object
        // built with no values passes all its rules.
        AuthorizeRequest request = new AuthorizeRequest();
        request.setAskerID("John.Q.Sample");
        assertEquals(Arrays.asList("User password cannot be empty"), request.validate());
        assertTrue(new BelmemexSearchCriteria().validate().isEmpty());
    }

    @Test
    public void xmlReaderSkipsWhitespaceBetweenElements() throws Exception {
        AuthorizeRequest request = new AuthorizeRequest("John.Q.Sample", "test-password", ApplicationName.WORKPLACE.getTitle());
        // A newline and indent between every pair of adjacent tags must be skipped on reading, so
        // the asker id still comes back.
        String indented = XMLSerializator.serialize(request).replace("><", ">\n  <");
        assertEquals("John.Q.Sample", ((AuthorizeRequest) XMLSerializator.deserialize(indented)).getAskerID());
    }

    @Test
    public void desEncrypterGivesTheTextBack() {
        // The encrypted form must not contain the plain text, and a separate DesEncrypter instance
        // decrypts it back to the original.
        String encrypted = new DesEncrypter().encrypt("webmail password");
        assertFalse(encrypted.contains("webmail"));
        assertEquals("webmail password", new DesEncrypter().decrypt(encrypted));
    }

    @Test
    public void dateTimeRules() throws Exception {
        assertTrue(DateTimeUtils.validate("20080430170000"));
        assertFalse(DateTimeUtils.validate("2008-04-30"));
        // Milliseconds are cut off because the 14-digit format keeps whole seconds, so the string
        // round trip gives back an equal Date.
        Date now = new Date((System.currentTimeMillis() / 1000) * 1000);
        assertEquals(now, DateTimeUtils.convertToLocalDateTime(DateTimeUtils.convertToString(now)));
        TimeZone zone = TimeZone.getDefault();
        // With the default zone at GMT+03:00, 17:00 local is the instant 14:00 GMT; the conversion
        // must return 17:00 GMT, keeping the wall-clock reading and shifting the instant by three
        // hours.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            SimpleDateFormat gmt = new SimpleDateFormat(DateTimeUtils.DATE_TIME_FORMAT);
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date local = new SimpleDateFormat(DateTimeUtils.DATE_TIME_FORMAT).parse("20080430170000");
            assertEquals(gmt.parse("20080430170000"), DateTimeUtils.localDateToGMTDate(local));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void validatorsMainRunsToItsEnd() {
        // Passes when Validators.main with an empty argument array returns without throwing.
        Validators.main(new String[0]);
    }
}
