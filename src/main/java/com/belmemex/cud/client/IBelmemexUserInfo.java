/*
 * Declares a read-only view of a user's account data: credentials, names, birth date, two e-mails
 * with visibility flags, address, phones, web links, an image, OS name and system language. With
 * no setters, ServiceExample builds one through the BelmemexUserInfo constructor for userRegister,
 * and userProfileView returns this type.
 */
package com.belmemex.cud.client;

/**
 * User's information, as registered and shown in a profile.
 */
public interface IBelmemexUserInfo {

    String getUserID();

    String getUserPasswd();

    String getFirstName();

    String getLastName();

    long getBirthDate();

    String getBelmemexID();

    boolean getMayContact();

    String getEmail();

    boolean isEmailVisible();

    String getEmail2();

    boolean isEmail2Visible();

    String getCompany();

    String getTitle();

    String getRegion();

    String getRegionInsideCountry();

    String getCity();

    String getLanguage();

    String getZip();

    String getMobilePhone();

    String getOfficePhone();

    String getHomePhone();

    String getWebPage();

    String getBlog();

    String getConfirmationCode();

    boolean getGender();

    String getAboutMe();

    byte[] getUserImage();

    String getOSName();

    int getHearAnswer();

    String getSysLanguage();
}
