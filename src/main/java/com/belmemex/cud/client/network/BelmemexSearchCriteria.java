/*
 * Serializable search filter behind IComplexCriteria, holding free search text plus six field
 * filters. Its constructors build it from raw strings or copy from simple, advanced or complex
 * criteria objects, and each path ends in the positional constructor, which turns null into "".
 * validate checks lengths only and returns a list of messages, and toString labels the fields with
 * their display names.
 */
package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IAdvancedCriteria;
import com.belmemex.cud.client.IComplexCriteria;
import com.belmemex.cud.client.ISimpleCriteria;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BelmemexSearchCriteria implements IComplexCriteria,
    Serializable {

    private static final long serialVersionUID = -4011981904453670011L;
    private String city;
    private String region;
    private String language;
    private String company;
    private String searchText;
    private String regionInsideCountry;
    private String title;
    
    /**
     * Leaves every filter null; validate skips null fields, so a fresh instance validates with no
     * messages.
     */
    public BelmemexSearchCriteria() {
        
    }

    /**
     * @param c -
     *            criteria Country.
     * @param e -
     *            criteria City.
     * @param l -
     *            criteria Language.
     * @param o -
     *            criteria Company.
     * @param s -
     *            Criteria Searcg Text.
     * @param state -
     *            criteria RegionInsideCountry/State.
     * @param tt -
     *            criteria Title.
     */
    public BelmemexSearchCriteria(final String s, final String e, final String c, final String l, final String o,
        final String state, final String tt) {
        // Every missing filter is stored as "", so getters on an object built this way never
        // return null.
        city = e == null ? "" : e;
        region = c == null ? "" : c;
        language = l == null ? "" : l;
        company = o == null ? "" : o;
        searchText = s == null ? "" : s;
        regionInsideCountry = state == null ? "" : state;
        title = tt == null ? "" : tt;
    }

    /**
     * 
     * @param c - Simple Criteria.
     */
    public BelmemexSearchCriteria(final ISimpleCriteria c) {
        
        // Simple criteria carry only search text, so the six field filters all end up as "".
        this(c.getSearchText(), null, null, null, null, null, null);
        
    }
    
    /**
     * 
     * @param c  - Advanced Criteria.
     */
    public BelmemexSearchCriteria(final IAdvancedCriteria c) {
        
        // Advanced criteria have no search text, so searchText becomes "" while the six field
        // filters are copied.
        this(null, c.getCity(), c.getRegion(), c.getLanguage(), c.getCompany(), c.getRegionInsideCountry(), c.getTitle());
        
    }
    
    /**
     * 
     * @param v - Complex criteria.
     */
    public BelmemexSearchCriteria(final IComplexCriteria v) {
        
        // Copies all seven values, so passing another BelmemexSearchCriteria here makes a copy
        // with any nulls turned into "".
        this(v.getSearchText(), v.getCity(), v.getRegion(), v.getLanguage(), v.getCompany(), v.getRegionInsideCountry(), v.getTitle());
        
    }

    @Override
    public String getCity() {

        return city;
    }

    @Override
    public void setCity(String v) {
        city = v;

    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setRegion(String v) {

        region = v;

    }

    @Override
    public String getLanguage() {

        return language;
    }

    @Override
    public void setLanguage(String v) {
        language = v;
    }

    @Override
    public String getCompany() {

        return company;
    }

    @Override
    public void setCompany(String v) {

        company = v;
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    @Override
    public void setSearchText(String c) {

        searchText = c;
    }

    @Override
    public String getRegionInsideCountry() {

        return regionInsideCountry;
    }

    @Override
    public void setRegionInsideCountry(String v) {

        regionInsideCountry = v;
    }

    @Override
    public String getTitle() {

        return title;
    }

    @Override
    public void setTitle(String v) {

        title = v;
    }

    /**
     * Checks each field against its own maximum length and adds one message for each field that is
     * too long; null fields and "" always pass.
     */
    @Override
    public List<String> validate() {
        List<String> ret = new ArrayList<String>();
        if (this.searchText != null && this.searchText.length() > 255) {
            ret.add(" length cannot be more, than 255");
        }
        if (this.city != null && this.city.length() > 100) {
            ret.add("city length cannot be more, than 100");
        }
        // Region and language allow at most two characters: "US" passes, while "USA" (length 3)
        // adds the country code message.
        if (this.region != null && this.region.length() > 2) {
            ret.add("country code length cannot be more, than 2");
        }
        if (this.language != null && this.language.length() > 2) {
            ret.add("language code length cannot be more, than 2");
        }
        if (this.company != null && this.company.length() > 100) {
            ret.add("company length cannot be more, than 100");
        }
        // The state filter has the tightest free-text limit, 30 characters, while company and city
        // allow 100 and search text and title allow 255.
        if (this.regionInsideCountry != null && this.regionInsideCountry.length() > 30) {
            ret.add("regionInsideCountry length cannot be more, than 30");
        }
        if (this.title != null && this.title.length() > 255) {
            ret.add("title length cannot be more, than 255");
        }
        return ret;
  }

    @Override
  public String toString() {

    // The header uses display names, so country stands for region, organization for company and
    // state for regionInsideCountry.
    return "BelmemexSearchCriteria - searchText|city|country|language|organization|state|title "
        + searchText
        + "|"
        + city
        + "|"
        + region
        + "|"
        + language
        + "|"
        + company
        + "|" + regionInsideCountry + "|" + title;
  }

}
