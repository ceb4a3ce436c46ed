package com.belmemex.cud.client;

import java.util.List;

/**
 * Complex search criteria: a text to search for and the fields of a profile to match.
 */
public interface IComplexCriteria extends ISimpleCriteria, IAdvancedCriteria {

    /**
     * Only the complex criteria declares validate; the simple and advanced ones have none.
     */
    List<String> validate();
}
