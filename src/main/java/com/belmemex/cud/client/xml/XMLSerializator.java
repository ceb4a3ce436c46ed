/*
 * Turns protocol messages into XML text and back. serialize lets a message build its own DOM and
 * writes the document element to a string. deserialize parses a string into a DOM, checks that the
 * root element is BelmemexCUD, takes that root's first element child, and picks the message class
 * whose root element name equals the child's local name. The chosen class's own static factory
 * then reads the child node and builds the object, so this class keeps no state and only routes by
 * name. deserialize returns null when the envelope is wrong or empty or names an unknown message;
 * parse errors surface as SAXException instead.
 */
package com.belmemex.cud.client.xml;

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
import com.belmemex.cud.client.network.packages.IXMLSerializable;
import com.belmemex.cud.client.network.packages.InvitationReminderRequest;
import com.belmemex.cud.client.network.packages.InviteAnswerRequest;
import com.belmemex.cud.client.network.packages.InviteNewUsersRequest;
import com.belmemex.cud.client.network.packages.InviteRequest;
import com.belmemex.cud.client.network.packages.JoinConferenceRequest;
import com.belmemex.cud.client.network.packages.JoinConferenceResponse;
import com.belmemex.cud.client.network.packages.Name2BelmemexIdRequest;
import com.belmemex.cud.client.network.packages.Name2BelmemexIdResponse;
import com.belmemex.cud.client.network.packages.PaymentTransactionRequest;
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

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The class is used for serialization/unserialization {@link IXMLSerializable}'s instance to/from xml document. 
 */
public class XMLSerializator {

    /**
     * Static method-fabric. Returns {@link IXMLSerializable} sub-class instantiated from xml document.
     * @param data String containing the xml serialized object.
     * @return Implementation of {@link IXMLSerializable} interface.
     * @throws SAXException
     * @throws IOException
     */
    static public IXMLSerializable  deserialize(String data) throws SAXException, IOException{
        
        // A new parser is made on each call, so concurrent calls to deserialize never share a
        // parser. Xerces DOMParser is namespace-aware by default, which is why getLocalName below
        // gives the element name without any prefix.
        DOMParser parser = new DOMParser();
        // External entities and DTDs are not resolved for incoming data
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This Apache feature covers a different case than the two SAX features above. An external
        // DTD named in a DOCTYPE is not fetched even though the parser is not validating, so
        // parsing reads nothing beyond the given string. Setting a feature the parser does not
        // recognise throws a SAXException subclass, which the throws clause passes on.
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Calling toString on a String returns the same text, so this only reads the argument. A
        // null data throws NullPointerException here, before any parsing. Text that is not
        // well-formed XML makes parse throw SAXException. That exception is not caught, so it
        // reaches the caller rather than becoming one of the null returns used below.
        parser.parse( new InputSource(new StringReader( data.toString()) ));
        
        // getDocument returns the tree built by the parse call above, so it has to come after
        // parse.
        Document doc = parser.getDocument();
        // The root == null test comes first in the condition below, so getLocalName is never
        // called on a null root.
        Node root = doc.getDocumentElement();
        // The envelope check compares only the local name, using String.equals. It is therefore
        // case-sensitive and ignores any namespace: both <BelmemexCUD> and <x:BelmemexCUD
        // xmlns:x="..."> pass, while <belmemexcud> returns null.
        if (root == null || !root.getLocalName().equals("BelmemexCUD")) {
            // A wrong envelope is reported by returning null, not by throwing. Every caller must
            // check the result for null before using it.
            return null;
        }
        // Only the first element child of the envelope is read; any later sibling elements, and
        // everything inside them, are ignored.
        Node child = root.getFirstChild();
        // Whitespace text, comments and processing instructions before the message element are
        // skipped. For example, in <BelmemexCUD>\n  <X/></BelmemexCUD> the first child is the text
        // node holding the newline and spaces, so the loop steps once and stops at X.
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        // An envelope with no element inside, such as <BelmemexCUD/> or one holding only text,
        // leaves child null after the loop. That also yields null rather than an exception.
        if (child == null) {
            return null;
        }
        
        // The chain checks names in order and the first equal name wins, so if two classes ever
        // shared a root element name only the earlier branch would be reached. Each branch hands
        // the same child node, the message element and not the envelope, to that class's static
        // factory, which reads the rest of the element. To add a message type, add a branch with
        // its name constant and factory before the final return null.
        if( child.getLocalName().equals(AuthorizeRequest.REQUEST_ROOT_ELEMENT )){
            return AuthorizeRequest.fromNode(child);
        }else if (child.getLocalName().equals(RegisterRequest.REQUEST_ROOT_ELEMENT)) {
            return RegisterRequest.fromNode(child);
        } else if (child.getLocalName().equals(SearchRequest.REQUEST_ROOT_ELEMENT)) {
            return SearchRequest.fromNode(child);
        }else if (child.getLocalName().equals(InviteAnswerRequest.REQUEST_ROOT_ELEMENT)) {
            return InviteAnswerRequest.fromNode(child);
        }else if (child.getLocalName().equals(InviteRequest.REQUEST_ROOT_ELEMENT)) {
            return InviteRequest.fromNode(child);
        }else if (child.getLocalName().equals(AddWorkspaceRequest.REQUEST_ROOT_ELEMENT)) {
            return AddWorkspaceRequest.fromNode(child);
        }else if (child.getLocalName().equals(AddContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return AddContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetUsersCountRequest.REQUEST_ROOT_ELEMENT)) {
            return GetUsersCountRequest.fromNode(child);
        }else if (child.getLocalName().equals(SendEMailRequest.REQUEST_ROOT_ELEMENT)) {
            return SendEMailRequest.fromNode(child);
        }else if (child.getLocalName().equals(RecoverPasswordRequest.REQUEST_ROOT_ELEMENT)) {
            return RecoverPasswordRequest.fromNode(child);
        }else if (child.getLocalName().equals(Name2BelmemexIdRequest.REQUEST_ROOT_ELEMENT)) {
            return Name2BelmemexIdRequest.fromNode(child);
        }else if (child.getLocalName().equals(WorkTimeUpdateRequest.REQUEST_ROOT_ELEMENT)) {
            return WorkTimeUpdateRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetProfileVersionRequest.REQUEST_ROOT_ELEMENT)) {
            return GetProfileVersionRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetVersionedUserProfilesRequest.REQUEST_ROOT_ELEMENT)) {
            return GetVersionedUserProfilesRequest.fromNode(child);
        }else if (child.getLocalName().equals(ChangePasswordRequest.REQUEST_ROOT_ELEMENT)) {
            return ChangePasswordRequest.fromNode(child);
        }else if (child.getLocalName().equals(InviteNewUsersRequest.REQUEST_ROOT_ELEMENT)) {
            return InviteNewUsersRequest.fromNode(child);
        }else if (child.getLocalName().equals(UserIssueRequest.REQUEST_ROOT_ELEMENT)) {
            return UserIssueRequest.fromNode(child);
        }else if (child.getLocalName().equals(ChangeBelmemexNameRequest.REQUEST_ROOT_ELEMENT)) {
            return ChangeBelmemexNameRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetOldBelmemexNameRequest.REQUEST_ROOT_ELEMENT)) {
            return GetOldBelmemexNameRequest.fromNode(child);
        }else if (child.getLocalName().equals(InvitationReminderRequest.REQUEST_ROOT_ELEMENT)) {
            return InvitationReminderRequest.fromNode(child);
        }else if (child.getLocalName().equals(WebmailImportRequest.REQUEST_ROOT_ELEMENT)) {
            return WebmailImportRequest.fromNode(child);
        }else if (child.getLocalName().equals(CsvImportRequest.REQUEST_ROOT_ELEMENT)) {
            return CsvImportRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetSocialNetworksRequest.REQUEST_ROOT_ELEMENT)) {
            return GetSocialNetworksRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetSocialContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetSocialContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(SendSocialMessageRequest.REQUEST_ROOT_ELEMENT)) {
            return SendSocialMessageRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetBelmemexPhoneBalanceRequest.REQUEST_ROOT_ELEMENT)) {
            return GetBelmemexPhoneBalanceRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetBelmemexPhoneCallsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetBelmemexPhoneCallsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetAccountInfoRequest.REQUEST_ROOT_ELEMENT)) {
            return GetAccountInfoRequest.fromNode(child);
        }else if (child.getLocalName().equals(UpdateAccountInfoRequest.REQUEST_ROOT_ELEMENT)) {
            return UpdateAccountInfoRequest.fromNode(child);
        }else if (child.getLocalName().equals(RegisterPaymentTransactionRequest.REQUEST_ROOT_ELEMENT)) {
            // This class is built through fromNodeTyped rather than fromNode. Factory names differ
            // from class to class, so each branch must call the method that class itself declares.
            return RegisterPaymentTransactionRequest.fromNodeTyped(child);
        }else if (child.getLocalName().equals(GetPaymentTransactionsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetPaymentTransactionsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetPaymentTransactionDetailsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetPaymentTransactionDetailsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetProductsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetProductsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetUserProfileDetailsRequest.REQUEST_ROOT_ELEMENT)) {
            return GetUserProfileDetailsRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetUserPropertiesRequest.REQUEST_ROOT_ELEMENT)) {
            return GetUserPropertiesRequest.fromNode(child);
        }else if (child.getLocalName().equals(UpdateUserPropertiesRequest.REQUEST_ROOT_ELEMENT)) {
            return UpdateUserPropertiesRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetLanguagesListRequest.REQUEST_ROOT_ELEMENT)) {
            return GetLanguagesListRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetCurrenciesListRequest.REQUEST_ROOT_ELEMENT)) {
            return GetCurrenciesListRequest.fromNode(child);
        }else if (child.getLocalName().equals(ClosePaymentTransactionRequest.REQUEST_ROOT_ELEMENT)) {
            // ClosePaymentTransactionRequest is built through fromNode_2, the factory name most
            // response classes below also use.
            return ClosePaymentTransactionRequest.fromNode_2(child);
        }else if (child.getLocalName().equals(AddBelmemexContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return AddBelmemexContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(AddEmailContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return AddEmailContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(AddSNContactsRequest.REQUEST_ROOT_ELEMENT)) {
            return AddSNContactsRequest.fromNode(child);
        }else if (child.getLocalName().equals(ConfirmContactRequest.REQUEST_ROOT_ELEMENT)) {
            return ConfirmContactRequest.fromNode(child);
        }else if (child.getLocalName().equals(RemoveContactRequest.REQUEST_ROOT_ELEMENT)) {
            return RemoveContactRequest.fromNode(child);
        }else if (child.getLocalName().equals(RemoveContactListRequest.REQUEST_ROOT_ELEMENT)) {
            return RemoveContactListRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetContactListRequest.REQUEST_ROOT_ELEMENT)) {
            return GetContactListRequest.fromNode(child);
        }else if (child.getLocalName().equals(GetContactRequest.REQUEST_ROOT_ELEMENT)) {
            return GetContactRequest.fromNode(child);
        }else if (child.getLocalName().equals(SupportedCountriesRequest.REQUEST_ROOT_ELEMENT)) {
            return SupportedCountriesRequest.fromNode(child);
        }else if (child.getLocalName().equals(AvailablePhoneNumbersRequest.REQUEST_ROOT_ELEMENT)) {
            return AvailablePhoneNumbersRequest.fromNode(child);
        }else if (child.getLocalName().equals(UserDialInServiceDetailsRequest.REQUEST_ROOT_ELEMENT)) {
            return UserDialInServiceDetailsRequest.fromNode(child);
        }else if (child.getLocalName().equals(StartConferenceRequest.REQUEST_ROOT_ELEMENT)) {
            return StartConferenceRequest.fromNode(child);
        }else if (child.getLocalName().equals(JoinConferenceRequest.REQUEST_ROOT_ELEMENT)) {
            return JoinConferenceRequest.fromNode(child);
        }else if (child.getLocalName().equals(RegisterDialInServicePaymentTransactionRequest.REQUEST_ROOT_ELEMENT)) {
            // The dial-in payment request has its own fromNodeDialIn factory. Each test here is an
            // exact string comparison, so this branch matches only its own name, whatever its
            // place in the chain.
            return RegisterDialInServicePaymentTransactionRequest.fromNodeDialIn(child) ;    
        }else if (child.getLocalName().equals(CheckEmailAddressRequest.REQUEST_ROOT_ELEMENT)) {
            return CheckEmailAddressRequest.fromNode(child);
        }else if (child.getLocalName().equals(PaymentTransactionRequest.REQUEST_ROOT_ELEMENT)) {
            return PaymentTransactionRequest.fromNode(child);
        // Responses...
        }else if (child.getLocalName().equals(SimpleResponse.RESPONSE_ROOT_ELEMENT)) {
            // Response classes are matched against their RESPONSE_ROOT_ELEMENT constant instead of
            // REQUEST_ROOT_ELEMENT. The lookup is otherwise the same: one name comparison against
            // the first element child of the envelope.
            return SimpleResponse.fromNode(child);   
        }else if (child.getLocalName().equals(ContactsResponse.RESPONSE_ROOT_ELEMENT)) {
            // ContactsResponse is built through fromNode_2. As with the requests, the factory
            // method name here must match what the response class declares.
            return ContactsResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(SearchResponse.RESPONSE_ROOT_ELEMENT)) {
            return SearchResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(AddWorkspaceResponse.RESPONSE_ROOT_ELEMENT) ) {
            return AddWorkspaceResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetCountriesListRequest.REQUEST_ROOT_ELEMENT)) {
            // These two request branches sit among the response branches. Matching is by name
            // alone, so their position only matters if the same name also appears in an earlier
            // branch.
            return GetCountriesListRequest.fromNode(child);    
        }else if (child.getLocalName().equals(GetUserProfileRequest.REQUEST_ROOT_ELEMENT)) {
            return GetUserProfileRequest.fromNode(child);    
        }else if (child.getLocalName().equals(GetCountriesListResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetCountriesListResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetUsersCountResponse.RESPONSE_ROOT_ELEMENT)) {
            // parseFromNode is the factory for this response, alongside the fromNode, fromNode_2
            // and fromNodeTyped factories used by other classes. Each of them receives the message
            // element.
            return GetUsersCountResponse.parseFromNode(child);    
        }else if (child.getLocalName().equals(GetUserProfileResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetUserProfileResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(Name2BelmemexIdResponse.RESPONSE_ROOT_ELEMENT)) {
            return Name2BelmemexIdResponse.fromNodeTyped(child);    
        }else if (child.getLocalName().equals(GetProfileVersionResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetProfileVersionResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetVersionedUserProfilesResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetVersionedUserProfilesResponse.parseFromNode(child);
        }else if (child.getLocalName().equals(GetOldBelmemexNameResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetOldBelmemexNameResponse.fromNode(child);    
        }else if (child.getLocalName().equals(WebmailImportResponse.RESPONSE_ROOT_ELEMENT)) {
            return WebmailImportResponse.fromNode(child);    
        }else if (child.getLocalName().equals(CsvImportResponse.RESPONSE_ROOT_ELEMENT)) {
            return CsvImportResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetSocialNetworksResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetSocialNetworksResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetSocialContactsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetSocialContactsResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetBelmemexPhoneBalanceResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetBelmemexPhoneBalanceResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetBelmemexPhoneCallsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetBelmemexPhoneCallsResponse.fromNode_2(child);    
        }else if (child.getLocalName().equals(GetAccountInfoResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetAccountInfoResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(GetPaymentTransactionsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetPaymentTransactionsResponse.fromNode(child);
        }else if (child.getLocalName().equals(GetPaymentTransactionDetailsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetPaymentTransactionDetailsResponse.fromNode(child);
        }else if (child.getLocalName().equals(GetProductsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetProductsResponse.fromNode(child);
        }else if (child.getLocalName().equals(GetUserProfileDetailsResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetUserProfileDetailsResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(UserPropertiesResponse.RESPONSE_ROOT_ELEMENT)) {
            return UserPropertiesResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(GetLanguagesListResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetLanguagesListResponse.fromNode(child);
        }else if (child.getLocalName().equals(GetCurrenciesListResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetCurrenciesListResponse.fromNode(child);
        }else if (child.getLocalName().equals(RegisterPaymentTransactionResponse.RESPONSE_ROOT_ELEMENT)) {
            return RegisterPaymentTransactionResponse.fromNodeTyped(child);
        }else if (child.getLocalName().equals(GetContactResponse.RESPONSE_ROOT_ELEMENT)) {
            return GetContactResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(ContactListResponse.RESPONSE_ROOT_ELEMENT)) {
            return ContactListResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(SupportedCountriesResponse.RESPONSE_ROOT_ELEMENT)) {
            return SupportedCountriesResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(AvailablePhoneNumbersResponse.RESPONSE_ROOT_ELEMENT)) {
            return AvailablePhoneNumbersResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(UserDialInServiceDetailsResponse.RESPONSE_ROOT_ELEMENT)) {
            return UserDialInServiceDetailsResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(StartConferenceResponse.RESPONSE_ROOT_ELEMENT)) {
            return StartConferenceResponse.fromNode_2(child);
        }else if (child.getLocalName().equals(JoinConferenceResponse.RESPONSE_ROOT_ELEMENT)) {
            return JoinConferenceResponse.parseFromNode(child);
        }else if (child.getLocalName().equals(CheckEmailAddressResponse.RESPONSE_ROOT_ELEMENT)) {
            return CheckEmailAddressResponse.fromNode_2(child);
        }
        
        // Reached when the message element's local name matches none of the constants above. An
        // unknown or misspelled message type is therefore reported as null, the same way as a bad
        // envelope, and never as an error.
        return null;
    }
    
    
    /**
     * Static method for serialization {@link IXMLSerializable} object to String xml document.
     * @param serializable instance of {@link IXMLSerializable}
     * @return Xml document string.
     * @throws ParserConfigurationException
     * @throws IOException
     */
    static public String serialize(IXMLSerializable serializable) throws ParserConfigurationException, IOException {

        // A fresh, empty document is created on each call, so no tree is shared between calls.
        // Creating the builder can throw ParserConfigurationException, which is passed on to the
        // caller. The document has no element until the message adds one.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The message writes its own elements into the document. The write below outputs only the
        // document element, so for deserialize to read the result back, the message must make
        // BelmemexCUD that element, with the message element as its first element child.
        serializable.writeMySelfToXML(document);

        // The output settings are taken from the document itself rather than being set one by one
        // here.
        OutputFormat format = new OutputFormat(document);
        StringWriter stringOutput = new StringWriter();
        // Output goes to an in-memory StringWriter, so the text becomes available as a plain
        // string once writing ends, with no file or stream involved.
        XMLSerializer serial = new XMLSerializer(stringOutput, format);

        serial.asDOMSerializer();
        // Only the document element and its subtree are written. Any node placed directly under
        // the document, beside that element, would not appear in the returned string.
        serial.serialize(document.getDocumentElement());

        // The whole written text is returned as one string. An IOException from the serializer
        // would end the call before this point, so a returned string always holds the completed
        // write.
        return stringOutput.toString();
    }


}
