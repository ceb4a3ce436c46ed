package com.belmemex.cud.client;

/**
 * A contact of the first contacts API.
 */
public interface IBelmemexContact {

    /**
     * The user id is a long, while the Belmemex id is a string.
     */
    long getUserId();

    void setUserId(long v);

    String getName();

    void setName(String v);

    String getBelmemexId();

    void setBelmemexId(String v);
}
