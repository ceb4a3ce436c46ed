package com.belmemex.cud.client;

/**
 * Advanced search criteria: the fields of a profile to match.
 */
public interface IAdvancedCriteria {

    /**
     * Each getter and setter pair names one profile field to match. The same names appear in
     * IBaseUserInfo.
     */
    String getCity();

    void setCity(String v);

    String getRegion();

    void setRegion(String v);

    String getLanguage();

    void setLanguage(String v);

    String getCompany();

    void setCompany(String v);

    String getRegionInsideCountry();

    void setRegionInsideCountry(String v);

    String getTitle();

    void setTitle(String v);
}
