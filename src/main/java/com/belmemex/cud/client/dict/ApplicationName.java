/*
 * Two application kinds, each carrying a text code returned by getTitle and a numeric id taken
 * from its declaration position.
 */
package com.belmemex.cud.client.dict;

import java.util.HashMap;
import java.util.Map;

public enum ApplicationName {
    WORKPLACE("WORKPLACE"),
    PHONE("PHONE");

    /**
     * The id is the ordinal, so WORKPLACE gives 0 and PHONE gives 1; reordering the constants
     * changes the ids.
     */
    public long getId() {
        return this.ordinal();
    }
    private static Map<String, ApplicationName> map;

    ApplicationName(String name) {
        code = name;

        putValue(name);
    }

    private void putValue(String value) {
        if (null == map) {
            map = new HashMap<String, ApplicationName>();
        }
        map.put(value, this);
    }

    private String code;

    public String getTitle() {
        return code;
    }


}
