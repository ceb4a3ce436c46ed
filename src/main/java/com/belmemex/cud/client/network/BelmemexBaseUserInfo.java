/*
 * Serializable user-profile record behind IBaseUserInfo, holding ten string fields such as IDs,
 * names, location, company, title and language. The full constructor turns every null argument
 * into "", but the setters store values exactly as given. validate always throws, and toString
 * joins the fields with pipes for logging.
 */
package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IBaseUserInfo;

import java.io.Serializable;
import java.util.List;

public class BelmemexBaseUserInfo implements IBaseUserInfo,Serializable {
    
   
    
    /**
     * Fixed serialization id; changing it stops instances serialized under the old id from being
     * read back.
     */
    private static final long serialVersionUID = -4439190388133634928L;
    private String region;
    private String city;
    private String belmemexID;
    private String firstName;
    private String company;
    private String userID;
    private String lastName;
    private String title;
    private String language;
    private String regionInsideCountry;
    
    /**
     * Leaves every field null, unlike the full constructor, so getters return null until a setter
     * is called.
     */
    public BelmemexBaseUserInfo() {
        
    }

    /**
     * @param belmemexID -
     *            Belmemex ID.
     * @param userID -
     *            Common user ID.
     * @param firstName -
     *            First name
     * @param lastName -
     *            Last name.
     * @param region -
     *            Region/Country.
     * @param city -
     *            City.
     * @param company -
     *            Company.
     * @param title -
     *            Title
     * @param language -
     *            Language
     * @param regionInsideCountry -
     *            Region inside country.
     */
    public BelmemexBaseUserInfo(final String belmemexID, final String userID,
            final String firstName, final String lastName, final String region,
            final String city, final String company, final String title,
            final String language, final String regionInsideCountry) {
        // Nulls become "" here, so an object built through this constructor returns no null from
        // any getter until a setter stores one.
        this.city = city == null ? "" : city;
        this.belmemexID = belmemexID == null ? "" : belmemexID;
        this.company = company == null ? "" : company;
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
        this.region = region == null ? "" : region;
        this.title = title == null ? "" : title;
        this.userID = userID == null ? "" : userID;
        this.language = language == null ? "" : language;
        this.regionInsideCountry = regionInsideCountry == null ? ""
                : regionInsideCountry;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getBelmemexID() {

        return belmemexID;
    }

    @Override
    public String getCompany() {

        return company;
    }

    @Override
    public String getFirstName() {

        return firstName;
    }

    @Override
    public String getUserID() {

        return userID;
    }

    @Override
    public String getLastName() {

        return lastName;
    }

    @Override
    public String getRegion() {

        return region;
    }

    @Override
    public String getTitle() {

        return title;
    }

    @Override
    public String getLanguage() {

        return language;
    }

    @Override
    public String getRegionInsideCountry() {

        return regionInsideCountry;
    }

    /**
     * Setters skip the null-to-empty step that the full constructor does, so passing null here
     * makes the matching getter return null.
     */
    @Override
    public void setCity(String v) {

        city = v;

    }

    @Override
    public void setBelmemexID(String v) {

        belmemexID = v;

    }

    @Override
    public void setCompany(String v) {

        company = v;

    }

    @Override
    public void setFirstName(String v) {

        firstName = v;

    }

    @Override
    public void setUserID(String v) {

        userID = v;

    }

    @Override
    public void setLastName(String v) {

        lastName = v;

    }

    @Override
    public void setRegion(String v) {

        region = v;

    }

    @Override
    public void setTitle(String v) {

        title = v;

    }

    @Override
    public void setLanguage(String v) {

        language = v;

    }

    @Override
    public void setRegionInsideCountry(String v) {

        regionInsideCountry = v;

    }

    /**
     * Always throws UnsupportedOperationException, so code that validates any IBaseUserInfo must
     * not pass this type to it.
     */
    @Override
    public List<String> validate() {
        throw new UnsupportedOperationException(
                "Method is not implemented. Data type used in responses for now, which are not validated. Requests only.");
    }

    @Override
    public String toString() {
        return "BelmemexBaseUserInfo - belmemexID|userID|firstName|lastName|company|region|city|title|language "
                + belmemexID
                + "|"
                + userID
                + "|"
                + firstName
                + "|"
                + lastName
                + "|"
                + company
                + "|"
                + region
                + "|"
                + city
                + "|"
                + title
                + "|"
                + language;
    }

}
