/*
 * Sends SOAP RPC calls to the CUD web service through Apache Axis, using one lazily created client
 * object for the whole JVM. The constructor settles the endpoint URL and SSL trust store from
 * explicit arguments, a resource bundle or built-in fallbacks, applies the trust store JVM-wide
 * and creates the Axis Service. Each performCall builds a fresh Call through initCall, which
 * registers bean serializers for the listed data, request and response types, then declares
 * parameters, return type and optional file attachments before invoking the named operation. Setup
 * failures and Axis faults reach callers as ECommunicationException, and the current Call lives in
 * a field shared by the synchronized performCall methods.
 */
package com.belmemex.cud.client.axis;

import com.belmemex.cud.client.exceptions.ECommunicationException;
import com.belmemex.cud.client.network.AccountInfo;
import com.belmemex.cud.client.network.Address;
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

import java.io.File;
import java.net.MalformedURLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Clients obtain the object only through getInstance, since every constructor is private; endpoint
 * and trust store are fixed when the first instance is built and cannot be changed later through
 * this class.
 */
public class AXISClient {

  private static final boolean useOnlyOneInstance = true;
  /**
   * Lazily created shared instance; once set it is returned by both getInstance overloads whatever
   * arguments they receive.
   */
  private static AXISClient instance;
  /**
   * Final endpoint URL text, turned into a java.net.URL on every initCall, so a malformed value
   * only fails when a call is made, not at construction.
   */
  private String endpoint;
  private String trustStore;
  /**
   * Created once in the constructor and reused as the factory for every Call.
   */
  private Service service;
  /**
   * Holds the Call built by the most recent performCall; it is overwritten on each call, so reads
   * and writes must stay inside the synchronized performCall methods.
   */
  private Call call;

  /**
   * The null check and assignment are not synchronized, so two threads entering together before
   * the first instance exists could each build one; the last assignment wins.
   */
  public static AXISClient getInstance() throws ServiceException {
    if (instance == null) {
      instance = new AXISClient();
    }
    return instance;
  }

 /**
  * The trustStore argument is used only if no instance exists yet; if getInstance() ran first,
  * this returns the existing instance and the value is ignored. A null argument falls back to the
  * bundle value.
  */
 public static AXISClient getInstance(String trustStore) throws ServiceException {
    if (instance == null) {
      instance = new AXISClient(trustStore);
    }
    return instance;
  }
  
  /**
   * Both the parameter types in performCall and the serializer mappings in initCall are built from
   * this, so they match by class simple name; for example SearchRequest becomes the local part
   * "SearchRequest" in namespace urn:BelmemexCUDService. Two classes with the same simple name in
   * different packages would map to the same QName.
   */
  public static QName qName4Class(Class clazz) {
    return new QName("urn:BelmemexCUDService", clazz.getSimpleName());
  }

  /**
   * Binds the class to its QName in both directions on this single Call, using Axis bean
   * (getter/setter) serialization for outgoing values and bean deserialization for incoming ones.
   */
  private static void registerTypeAsBeanSerialized(Call call, Class clazz) {
    QName qName = qName4Class(clazz);
    call.registerTypeMapping(clazz, qName, new BeanSerializerFactory(clazz, qName), new BeanDeserializerFactory(clazz, qName));
  }
  /**
   * Takes both endpoint and trust store from the resource bundle.
   */
  private AXISClient() throws ServiceException {
    this(null, null);
  }

  /**
   * Takes the endpoint from the resource bundle and the trust store from the argument, or from the
   * bundle when it is null.
   */
  private AXISClient(String trustStore) throws ServiceException {
    this(null, trustStore);
  }

  /**
   * Precedence for each setting is explicit argument, then resource bundle value, then the
   * hard-coded default set just below.
   */
  private AXISClient(String endpoint, String trustStore) {
    // Fallback values, replaced whenever the argument or bundle supplies a non-null value.
    this.endpoint = "https://localhost:8443/BelmemexWEB/services/urn:BelmemexCUDService";
    this.trustStore = "./cert/clntkey";

    // ResourceBundle.getBundle throws MissingResourceException when no bundle named after this
    // class's canonical name is on the classpath; the empty Locale selects the base bundle with no
    // language suffix.
    ResourceBundle rb = ResourceBundle.getBundle(this.getClass().getCanonicalName(), new Locale("", "", ""));
    // The bundle is only consulted when the argument is null, and getString throws
    // MissingResourceException if the key is absent, so construction then fails even though
    // defaults exist. The key is spelled axis.endppoint in the bundle lookup.
    endpoint = endpoint != null ? endpoint : rb.getString("axis.endppoint");
    trustStore = trustStore != null ? trustStore : rb.getString("axis.ssl.trustStore");

    if (endpoint != null) {
      this.endpoint = endpoint;
    }
    if (trustStore != null) {
      this.trustStore = trustStore;
    }
    // This is a JVM-wide system property, so it affects every SSL connection in the process; the
    // default SSL setup reads it when first initialised, so it has to be set before the first
    // HTTPS connection anywhere in the JVM to take effect.
    System.setProperty("javax.net.ssl.trustStore", this.trustStore);
    // Only the Service is created here; no network contact happens until performCall invokes a
    // Call.
    service = new Service();
  }

  /**
   * Builds a brand-new Call per request, pointed at the configured endpoint, so no parameters,
   * attachments or mappings carry over between calls. A class sent or received that is not
   * registered below has no bean mapping on the Call.
   */
  private Call initCall() throws MalformedURLException, ServiceException {
    // Service.createCall returns the javax.xml.rpc Call interface; the cast gives access to
    // Axis-specific methods such as registerTypeMapping and addAttachmentPart.
    Call call = (Call) service.createCall();
    call.setTargetEndpointAddress(new java.net.URL(endpoint));
    // Data types that appear as fields inside requests and responses are registered first,
    // followed by request types and then response types; each mapping is independent, so the order
    // has no effect on the result.
    registerTypeAsBeanSerialized(call, BelmemexUserInfo.class);
    registerTypeAsBeanSerialized(call, BelmemexContact.class);
    registerTypeAsBeanSerialized(call, BelmemexSearchCriteria.class);
    registerTypeAsBeanSerialized(call, BelmemexBaseUserInfo.class);
    registerTypeAsBeanSerialized(call, ImportContact.class);
    registerTypeAsBeanSerialized(call, SocialNetwork.class);
    registerTypeAsBeanSerialized(call, SocialContact.class);
    registerTypeAsBeanSerialized(call, PhoneCall.class);
    registerTypeAsBeanSerialized(call, Address.class);
    registerTypeAsBeanSerialized(call, PaymentTransaction.class);
    registerTypeAsBeanSerialized(call, PaymentTransactionSummary.class);
    registerTypeAsBeanSerialized(call, Product.class);
    registerTypeAsBeanSerialized(call, AccountInfo.class);
    registerTypeAsBeanSerialized(call, PhoneCallsContainer.class);
    registerTypeAsBeanSerialized(call, PhoneBalance.class);
    registerTypeAsBeanSerialized(call, UserProfileDetails.class);
    registerTypeAsBeanSerialized(call, Property.class);
    registerTypeAsBeanSerialized(call, Country.class);
    registerTypeAsBeanSerialized(call, Language.class);
    registerTypeAsBeanSerialized(call, Currency.class);
    registerTypeAsBeanSerialized(call, EmailContact.class);
    registerTypeAsBeanSerialized(call, Contact.class);
    registerTypeAsBeanSerialized(call, DialInCountry.class);
    registerTypeAsBeanSerialized(call, DialInPhoneNumber.class);
    registerTypeAsBeanSerialized(call, DialInServiceDetails.class);
    registerTypeAsBeanSerialized(call, PhoneNumbersPagedResult.class);
    registerTypeAsBeanSerialized(call, StartConferenceResult.class);
    registerTypeAsBeanSerialized(call, JoinConferenceResult.class);
    
    // Request types follow; each must be registered because performCall declares every parameter
    // by the simple name of its runtime class.
    registerTypeAsBeanSerialized(call, SimpleRequest.class);
    registerTypeAsBeanSerialized(call, RegisterRequest.class);
    registerTypeAsBeanSerialized(call, SendEMailRequest.class);
    registerTypeAsBeanSerialized(call, SearchRequest.class);
    registerTypeAsBeanSerialized(call, RecoverPasswordRequest.class);
    registerTypeAsBeanSerialized(call, InviteRequest.class);
    registerTypeAsBeanSerialized(call, InviteAnswerRequest.class);
    registerTypeAsBeanSerialized(call, GetUsersCountRequest.class);
    registerTypeAsBeanSerialized(call, GetCountriesListRequest.class);
    registerTypeAsBeanSerialized(call, GetContactsRequest.class);
    registerTypeAsBeanSerialized(call, AuthorizeRequest.class);
    registerTypeAsBeanSerialized(call, AddWorkspaceRequest.class);
    registerTypeAsBeanSerialized(call, AddContactsRequest.class);
    registerTypeAsBeanSerialized(call, GetUserProfileRequest.class);
    registerTypeAsBeanSerialized(call, Name2BelmemexIdRequest.class);
    registerTypeAsBeanSerialized(call, WorkTimeUpdateRequest.class);
    registerTypeAsBeanSerialized(call, GetProfileVersionRequest.class);
    registerTypeAsBeanSerialized(call, ChangePasswordRequest.class);
    registerTypeAsBeanSerialized(call, GetVersionedUserProfilesRequest.class);
    registerTypeAsBeanSerialized(call, InviteNewUsersRequest.class);
    registerTypeAsBeanSerialized(call, UserIssueRequest.class);
    registerTypeAsBeanSerialized(call, ChangeBelmemexNameRequest.class);
    registerTypeAsBeanSerialized(call, GetOldBelmemexNameRequest.class);
    registerTypeAsBeanSerialized(call, InvitationReminderRequest.class);
    registerTypeAsBeanSerialized(call, WebmailImportRequest.class);
    registerTypeAsBeanSerialized(call, CsvImportRequest.class);
    registerTypeAsBeanSerialized(call, GetSocialNetworksRequest.class);
    registerTypeAsBeanSerialized(call, GetSocialContactsRequest.class);
    registerTypeAsBeanSerialized(call, SendSocialMessageRequest.class);
    registerTypeAsBeanSerialized(call, GetBelmemexPhoneBalanceRequest.class);
    registerTypeAsBeanSerialized(call, GetBelmemexPhoneCallsRequest.class);
    registerTypeAsBeanSerialized(call, GetAccountInfoRequest.class);
    registerTypeAsBeanSerialized(call, UpdateAccountInfoRequest.class);
    registerTypeAsBeanSerialized(call, RegisterPaymentTransactionRequest.class);
    registerTypeAsBeanSerialized(call, GetPaymentTransactionsRequest.class);
    registerTypeAsBeanSerialized(call, GetPaymentTransactionDetailsRequest.class);
    registerTypeAsBeanSerialized(call, GetProductsRequest.class);
    registerTypeAsBeanSerialized(call, GetUserProfileDetailsRequest.class);
    registerTypeAsBeanSerialized(call, GetUserPropertiesRequest.class);
    registerTypeAsBeanSerialized(call, UpdateUserPropertiesRequest.class);
    registerTypeAsBeanSerialized(call, GetLanguagesListRequest.class);
    registerTypeAsBeanSerialized(call, GetCurrenciesListRequest.class);
    registerTypeAsBeanSerialized(call, ClosePaymentTransactionRequest.class);
    registerTypeAsBeanSerialized(call, AddBelmemexContactsRequest.class);
    registerTypeAsBeanSerialized(call, AddEmailContactsRequest.class);
    registerTypeAsBeanSerialized(call, AddSNContactsRequest.class);
    registerTypeAsBeanSerialized(call, ConfirmContactRequest.class);
    registerTypeAsBeanSerialized(call, RemoveContactRequest.class);
    registerTypeAsBeanSerialized(call, RemoveContactListRequest.class);
    registerTypeAsBeanSerialized(call, GetContactListRequest.class);
    registerTypeAsBeanSerialized(call, GetContactRequest.class);
    registerTypeAsBeanSerialized(call, SupportedCountriesRequest.class);
    registerTypeAsBeanSerialized(call, AvailablePhoneNumbersRequest.class);
    registerTypeAsBeanSerialized(call, UserDialInServiceDetailsRequest.class);
    registerTypeAsBeanSerialized(call, StartConferenceRequest.class);
    registerTypeAsBeanSerialized(call, JoinConferenceRequest.class);
    registerTypeAsBeanSerialized(call, RegisterDialInServicePaymentTransactionRequest.class);
    registerTypeAsBeanSerialized(call, CheckEmailAddressRequest.class);

    //Request
    registerTypeAsBeanSerialized(call, PaymentTransactionRequest.class);

    //Response
    registerTypeAsBeanSerialized(call, SimpleResponse.class);
    // Response types; a returnType QName passed to performCall must match one of these
    // registrations, or a bean registered above, for Axis to rebuild the result as that class.
    registerTypeAsBeanSerialized(call, AddWorkspaceResponse.class);
    registerTypeAsBeanSerialized(call, ContactsResponse.class);
    registerTypeAsBeanSerialized(call, GetCountriesListResponse.class);
    registerTypeAsBeanSerialized(call, GetUsersCountResponse.class);
    registerTypeAsBeanSerialized(call, SearchResponse.class);
    registerTypeAsBeanSerialized(call, GetUserProfileResponse.class);
    registerTypeAsBeanSerialized(call, Name2BelmemexIdResponse.class);
    registerTypeAsBeanSerialized(call, GetProfileVersionResponse.class);
    registerTypeAsBeanSerialized(call, GetVersionedUserProfilesResponse.class);
    registerTypeAsBeanSerialized(call, GetOldBelmemexNameResponse.class);
    registerTypeAsBeanSerialized(call, WebmailImportResponse.class);
    registerTypeAsBeanSerialized(call, CsvImportResponse.class);
    registerTypeAsBeanSerialized(call, GetSocialNetworksResponse.class);
    registerTypeAsBeanSerialized(call, GetSocialContactsResponse.class);
    registerTypeAsBeanSerialized(call, GetBelmemexPhoneBalanceResponse.class);
    registerTypeAsBeanSerialized(call, GetBelmemexPhoneCallsResponse.class);
    registerTypeAsBeanSerialized(call, GetAccountInfoResponse.class);
    registerTypeAsBeanSerialized(call, GetPaymentTransactionsResponse.class);
    registerTypeAsBeanSerialized(call, GetPaymentTransactionDetailsResponse.class);
    registerTypeAsBeanSerialized(call, GetProductsResponse.class);
    registerTypeAsBeanSerialized(call, GetUserProfileDetailsResponse.class);
    registerTypeAsBeanSerialized(call, UserPropertiesResponse.class);
    registerTypeAsBeanSerialized(call, GetLanguagesListResponse.class);
    registerTypeAsBeanSerialized(call, GetCurrenciesListResponse.class);
    registerTypeAsBeanSerialized(call, RegisterPaymentTransactionResponse.class);    
    registerTypeAsBeanSerialized(call, ContactListResponse.class);
    registerTypeAsBeanSerialized(call, GetContactResponse.class);
    registerTypeAsBeanSerialized(call, SupportedCountriesResponse.class);
    registerTypeAsBeanSerialized(call, AvailablePhoneNumbersResponse.class);
    registerTypeAsBeanSerialized(call, UserDialInServiceDetailsResponse.class);
    registerTypeAsBeanSerialized(call, StartConferenceResponse.class);
    registerTypeAsBeanSerialized(call, JoinConferenceResponse.class);
    registerTypeAsBeanSerialized(call, CheckEmailAddressResponse.class);

    // The returned Call has its endpoint and type mappings set but no parameters yet; performCall
    // adds those.
    return call;
  }

  /**
   * Convenience form that sends no attachments.
   */
  public synchronized Object performCall(String methodName, String[] paramNames, Object[] paramValues, QName returnType) throws ECommunicationException {
    return performCall(methodName, paramNames, paramValues, returnType, null);
  }

  /**
   * paramNames and paramValues are parallel arrays: each name is paired with the value at the same
   * index, and paramValues must have at least as many entries as paramNames. The return value is
   * the raw invoke result, which callers cast to the expected response type.
   */
  public synchronized Object performCall(String methodName, String[] paramNames, Object[] paramValues, QName returnType, File[] attachments) throws ECommunicationException {
    try {
      // Replaces the shared call field with a fresh Call; both URL and service failures here are
      // wrapped so callers handle a single exception type.
      call = initCall();
    } catch (java.net.MalformedURLException ex) {
      throw new ECommunicationException("MalformedURLException - AXIS Call initialization exception", ex);
    } catch (javax.xml.rpc.ServiceException ex) {
      throw new ECommunicationException("ServiceException - AXIS Call initialization exception", ex);
    }

    // A null paramNames array throws NullPointerException here, and a null element of paramValues
    // does too because its class is needed for the type QName.
    for (int i = 0; i < paramNames.length; i++) {
      // The declared XML type comes from the value's runtime class, not its declared type, e.g. a
      // RegisterRequest value is declared as urn:BelmemexCUDService:RegisterRequest, which matches
      // the mapping made in initCall.
      call.addParameter(paramNames[i], new QName("urn:BelmemexCUDService", paramValues[i].getClass().getSimpleName()), ParameterMode.IN);
    }

    // With no returnType given, xsd:anyType is declared, so Axis picks a deserializer from the
    // type named in the response itself.
    call.setReturnType(returnType != null ? returnType : XMLType.XSD_ANYTYPE);

    // A null array skips attachments; an empty array still creates the SOAPMessage below but adds
    // no parts.
    if (attachments != null) {

      SOAPMessage soapMsg = null;
      try {
        // The SOAPMessage is never sent; it serves only as a factory for AttachmentPart objects,
        // which are then added to the Axis Call.
        MessageFactory factory = MessageFactory.newInstance();
        soapMsg = factory.createMessage();
      } catch (Exception e) {
        e.printStackTrace(System.out);
      }

      // Any failure in creating the factory or message was only printed to System.out, so this
      // check is what turns it into an ECommunicationException for the caller.
      if (soapMsg == null) {
        throw new ECommunicationException("Cannot add attachments because created SOAPMessage is null");
      }
      // Each File is wrapped in a FileDataSource, so its bytes are read when the message is
      // written during invoke, not here; a missing file therefore surfaces as a failure of the
      // call itself.
      for (int i = 0; i < attachments.length; i++) {
        javax.activation.DataHandler dataHandler = new javax.activation.DataHandler(new javax.activation.FileDataSource(attachments[i]));
        AttachmentPart attachmentPart = soapMsg.createAttachmentPart(dataHandler);
        // The content ID is the bare file name, e.g. a File for /tmp/list.csv gets content ID
        // list.csv, so two attachments with the same name in different folders share one ID.
        attachmentPart.setContentId(attachments[i].getName());
        call.addAttachmentPart(attachmentPart);
      }

    }
    Object ret = null;
    try {
      // Values are passed in the same order as the parameters declared above; invoke names the
      // remote operation by methodName.
      ret = call.invoke(methodName, paramValues);
    } catch (AxisFault ex) {
      // When the fault wraps an underlying exception, that cause is passed on directly; otherwise
      // the AxisFault itself is wrapped. Other runtime exceptions from invoke are not caught and
      // reach the caller unchanged.
      if (ex.getCause() != null) {
        throw new ECommunicationException(ex.getCause());
      } else {
        throw new ECommunicationException("AxisFault exception ", ex);
      }
    } finally {
      // Runs on both success and failure, leaving the stored Call with no declared parameters
      // after every invocation.
      call.removeAllParameters();
    }
    // May be null if the operation returns nothing; with a registered returnType it is an instance
    // of that bean class.
    return ret;
  }
}
