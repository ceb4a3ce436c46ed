package com.belmemex.cud.client;

/**
 * Simple search criteria: a text to search for.
 */
public interface ISimpleCriteria {

    /**
     * Inherited by IComplexCriteria together with the advanced criteria fields.
     */
    String getSearchText();

    void setSearchText(String v);
}
