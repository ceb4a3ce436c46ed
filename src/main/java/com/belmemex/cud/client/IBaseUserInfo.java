/*
 * Declares paired string getters and setters for a user's ids, names, region, city, company, title
 * and language, so unlike IBelmemexUserInfo every field here can be written.
 */
package com.belmemex.cud.client;

import java.util.List;

/**
 * The base information of a user, as found by a search.
 */
public interface IBaseUserInfo {

    String getBelmemexID();

    void setBelmemexID(String v);

    String getUserID();

    void setUserID(String v);

    String getFirstName();

    void setFirstName(String v);

    String getLastName();

    void setLastName(String v);

    String getRegion();

    void setRegion(String v);

    String getCity();

    void setCity(String v);

    String getCompany();

    void setCompany(String v);

    String getTitle();

    void setTitle(String v);

    String getLanguage();

    void setLanguage(String v);

    String getRegionInsideCountry();

    void setRegionInsideCountry(String v);

    /**
     * Returns its findings as a list of strings; IComplexCriteria declares the same signature.
     */
    List<String> validate();
}
