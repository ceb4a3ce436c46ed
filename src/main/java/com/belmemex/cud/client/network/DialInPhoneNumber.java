package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IDialInPhoneNumber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the details of the phone number for dial in feature
 */

public class DialInPhoneNumber implements Serializable, IDialInPhoneNumber{

    /**
     * The UID for serialization.
     */
    private static final long serialVersionUID            = -249904264443413517L;
    
    private int status;

    private String phoneNumber;

    private long dialInPhoneNumberPoolId;
    
    private String prefix;
    
    /**
     * Empty constructor (no parameters) for serialization. 
     */
    public DialInPhoneNumber(){
    	
    }

	public DialInPhoneNumber(final String phoneNumber,
			final int status, final String prefix, final long dialInPhoneNumberPoolId) {
		// Only phoneNumber is defaulted to "". The prefix keeps null if passed null.
		this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
		this.status = status;
		this.prefix = prefix;
		this.dialInPhoneNumberPoolId = dialInPhoneNumberPoolId;
	}	

    /**
     * Getter for the status.
     * 
     * @return status
     */
    public int getStatus()
    {
    	return this.status;
    }
    
    /**
     * Setter for the status.
     * 
     * @param status the status to set
     */
    public void setStatus(final int status)
    {
    	this.status = status;
    }
    
	/**
	 * Getter for the phoneNumber.
	 * @return the phoneNumber
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Setter for the phoneNumber.
	 * @param phoneNumber the phoneNumber to set
	 */
	public void setPhoneNumber(final String phoneNumber) {
		// This accepts null. validate() treats null the same as blank.
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Setter for the dialInPhoneNumberPoolId.
	 * @param dialInPhoneNumberPoolId the dialInPhoneNumberPoolId to set
	 */
	public void setDialInPhoneNumberPoolId(final long dialInPhoneNumberPoolId) {
		this.dialInPhoneNumberPoolId = dialInPhoneNumberPoolId;
	}

	/**
	 * Getter for the dialInPhoneNumberPoolId.
	 * @return the dialInPhoneNumberPoolId
	 */
	public long getDialInPhoneNumberPoolId() {
		return dialInPhoneNumberPoolId;
	}

	/**
	 * Getter for the prefix.
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Setter for the prefix.
	 * @param prefix the prefix to set
	 */
	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(this.phoneNumber).append(", ");
		sb.append(this.dialInPhoneNumberPoolId).append(", ");
		sb.append(this.prefix).append(", ");
		sb.append(this.status).append(")");
		
		return sb.toString();
	}

	/**
	 * Validates DialInPhoneNumber object.
	 * @return list of validation errors, if the list.size() > 0 then the object is invalid 
	 */
	public List<String> validate() {

		List<String> errorList = new ArrayList<String>();
		
		// Trimming makes a number of only spaces, such as "  ", count as empty.
		if(phoneNumber == null || phoneNumber.trim().length() == 0){
			errorList.add("Phone number can't be empty!");
		}
		
		return errorList;
	}

	/**
	 * hashCode() and equals() use only the pool id and the phone number, never status or prefix.
	 * Two numbers that differ only in status or prefix are equal and hash alike, so a change to
	 * one of these two methods must be matched in the other.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
		// 1L << 32 contributes 1.
		result = prime
				* result
				+ (int) (dialInPhoneNumberPoolId ^ (dialInPhoneNumberPoolId >>> 32));
		result = prime * result
				+ ((phoneNumber == null) ? 0 : phoneNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a DialInPhoneNumber.
		if (getClass() != obj.getClass())
			return false;
		DialInPhoneNumber other = (DialInPhoneNumber) obj;
		if (dialInPhoneNumberPoolId != other.dialInPhoneNumberPoolId)
			return false;
		// This is a null-safe comparison. Two objects from the no-arg constructor with the same
		// pool id are equal.
		if (phoneNumber == null) {
			if (other.phoneNumber != null)
				return false;
		} else if (!phoneNumber.equals(other.phoneNumber))
			return false;
		return true;
	}
	
	
	
} //class DialInPhoneNumber
