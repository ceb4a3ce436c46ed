/*
 * Carries one page of DialInPhoneNumber entries together with a total count, as a serializable
 * pair with accessors and a toString that joins the page into one line.
 */
package com.belmemex.cud.client.network;

import java.io.Serializable;

public class PhoneNumbersPagedResult implements Serializable {
    private static final long serialVersionUID = 3333460765662000132L;
    private DialInPhoneNumber[] phoneNumbers;
    /**
     * Set independently of the array and never derived from it; nothing here keeps the two
     * consistent.
     */
    private int totalCount;

    public PhoneNumbersPagedResult() {
    }

    public PhoneNumbersPagedResult(DialInPhoneNumber[] phoneNumbers, int totalCount) {

        this.phoneNumbers = phoneNumbers;
        this.totalCount = totalCount;
    }

    public void setPhoneNumbers(DialInPhoneNumber[] phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public DialInPhoneNumber[] getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String toString() {
        String result = "PhoneNumbersPagedResult - totalCount|phoneNumbers " + totalCount + "|";
        if (phoneNumbers != null) {
            
            StringBuffer phones = new StringBuffer();
            // Elements are joined with commas and no trailing comma: a count of 5 with entries a
            // and b gives "PhoneNumbersPagedResult - totalCount|phoneNumbers 5|a,b", an empty
            // array ends right after the bar, and a null array ends with "null".
            for (int i = 0; i < phoneNumbers.length; i++) {
                phones.append(phoneNumbers[i]);
                if (i + 1 < phoneNumbers.length) {
                    phones.append(",");
                }
            }
            result += phones.toString();
        } else {
            result += "null";
        }
        return result;

    }
}
