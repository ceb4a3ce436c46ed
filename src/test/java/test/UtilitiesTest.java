package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmemex.cud.client.dict.ApplicationName;
import com.belmemex.cud.client.network.packages.GetOldBelmemexNameRequest;
import com.belmemex.cud.client.utils.DateTimeUtils;
import com.belmemex.cud.client.utils.DesEncrypter;
import com.belmemex.cud.client.utils.Validators;
import com.belmemex.cud.client.xml.SOAPSerializer;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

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
 * The SOAP 2 serializer of packages, the DES encrypter and the date rules.
 */
public class UtilitiesTest {

    @Test
    public void soapSerializerCarriesPackageAsEscapedXml() throws Exception {
        GetOldBelmemexNameRequest request = new GetOldBelmemexNameRequest("John.Q.Sample", "test-password",
                ApplicationName.WORKPLACE.getTitle(), "John.Q.Sample");
        SOAPSerializer serializer = new SOAPSerializer();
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
    }

    @Test
    public void desEncrypterGivesTheTextBack() {
        String encrypted = new DesEncrypter().encrypt("webmail password");
        assertFalse(encrypted.contains("webmail"));
        assertEquals("webmail password", new DesEncrypter().decrypt(encrypted));
    }

    @Test
    public void dateTimeRules() {
        assertTrue(DateTimeUtils.validate("20080430170000"));
        assertFalse(DateTimeUtils.validate("2008-04-30"));
        Date now = new Date((System.currentTimeMillis() / 1000) * 1000);
        assertEquals(now, DateTimeUtils.convertToLocalDateTime(DateTimeUtils.convertToString(now)));
        assertEquals(now.getTime() + now.getTimezoneOffset() * 60 * 1000L, DateTimeUtils.localDateToGMTDate(now).getTime());
    }

    @Test
    public void validatorsMainRunsToItsEnd() {
        Validators.main(new String[0]);
    }
}
