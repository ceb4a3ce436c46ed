/*
 * Serializable contact record behind IBelmemexContact, holding a numeric user id, a display name
 * and a string Belmemex id. Values are stored and returned exactly as given, with no null
 * handling, and toString joins them with pipes.
 */
package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IBelmemexContact;

import java.io.Serializable;

public class BelmemexContact implements IBelmemexContact, Serializable {
    
    
    private static final long serialVersionUID = 5861585511681209715L;
    /**
     * The fields are protected, so subclasses read and write them directly without going through
     * the setters.
     */
    protected long userId;
    protected String name; 
    protected String belmemexId;
    
    /**
     * Leaves userId at 0 and both strings null until the setters are called.
     */
    public BelmemexContact() {
        
    }
    
    /**
     * The arguments come in the order userId, name, belmemexId, while the fields are assigned in a
     * different order that has no effect.
     */
    public BelmemexContact(final long userId, final String name, final String belmemexId) {
        this.belmemexId = belmemexId;
        this.name = name;
        this.userId = userId;
    }

    @Override
    public String getBelmemexId() {
        
        return belmemexId;
    }

    @Override
    public String getName() {
        
        return name;
    }

    @Override
    public long getUserId() {
        
        return userId;
    }

    /**
     * Prints userId, name and belmemexId, separated by pipes, in the order named in the header.
     */
    @Override
  public String toString() {
    return "BelmemexContact - userId|name|belmemexId " + userId + "|" + name
        + "|" + belmemexId;
  }

    @Override
    public void setBelmemexId(String v) {
        belmemexId = v;
        
    }

    @Override
    public void setName(String v) {
        name = v;
        
    }

    @Override
    public void setUserId(long v) {
        userId = v;
    }

}
