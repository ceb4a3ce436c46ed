package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IDialInServiceDetails;

import java.io.Serializable;

/**
 * This class contains the details regarding the dial in service package 
 */

public class DialInServiceDetails implements IDialInServiceDetails, Serializable{
	
    /**
     * The ID for serialization.
     */
    private static final long serialVersionUID            = -7369964889454757442L;
    
    /**
     * The dates are kept as plain strings. No parsing or ordering between dateStart and dateEnd is
     * done here.
     */
    private long dialInServiceId;
    private long accountId;
    private DialInPhoneNumber phoneNumber;
    private int status;
    private Country country;
    private String dateStart;
    private String dateEnd;
    
    /**
     * Empty constructor for serialization
     */
    public DialInServiceDetails(){
    	
    }
    
	/**
	 * The parameter order differs from the field order: the dates come third and fourth, and
	 * phoneNumber follows them. Only the dates are defaulted to "". phoneNumber and country may
	 * stay null.
	 */
	public DialInServiceDetails(final long dialInServiceId, final long accountId, final String dateStart, 
    		final String dateEnd, DialInPhoneNumber phoneNumber, final int status, Country country) {
		
		this.dialInServiceId = dialInServiceId;
		this.accountId = accountId;
		this.dateStart = dateStart == null ? "" : dateStart;
		this.dateEnd = dateEnd == null ? "" : dateEnd;
		this.phoneNumber = phoneNumber;
		this.status = status;
		this.country = country;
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
     * @param status
     */
    public void setStatus(final int status)
    {
    	this.status = status;
    }
    
	/**
	 * Getter for the phoneNumber.
	 * @return the phoneNumber
	 */
	public DialInPhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Setter for the phoneNumber.
	 * @param phoneNumber the phoneNumber to set
	 */
	public void setPhoneNumber(final DialInPhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Setter for the dialInServiceId field.
	 * @param dialInServiceId the dialInServiceId to set
	 */
	public void setDialInServiceId(final long dialInServiceId) {
		this.dialInServiceId = dialInServiceId;
	}

	/**
	 * Getter for the dialInServiceId field.
	 * @return the dialInServiceId
	 */
	public long getDialInServiceId() {
		return dialInServiceId;
	}

	/**
	 * Setter for the accountId.
	 * @param accountId the accountId to set
	 */
	public void setAccountId(final long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Getter for the accountId.
	 * @return the accountId
	 */
	public long getAccountId() {
		return accountId;
	}

	/**
	 * Setter for the dateStart.
	 * @param dateStart the dateStart to set
	 */
	public void setDateStart(final String dateStart) {
		// Unlike the constructor, this setter and setDateEnd() store null as given.
		this.dateStart = dateStart;
	}

	/**
	 * Getter for the dateStart.
	 * @return the dateStart
	 */
	public String getDateStart() {
		return dateStart;
	}

	/**
	 * @param dateEnd the dateEnd to set
	 */
	public void setDateEnd(final String dateEnd) {
		this.dateEnd = dateEnd;
	}

	/** 
	 * @return the dateEnd
	 */
	public String getDateEnd() {
		return dateEnd;
	}

	/** 
	 * @return the country
	 */
	public Country getCountry() {
		return country;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(final Country country) {
		this.country = country;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(this.dialInServiceId).append(", ");
		sb.append(this.accountId).append(", ");
		// The phone number prints through its own toString(), giving a nested group such as "(555,
		// 3, +1, 0)", or "null" when unset.
		sb.append(this.phoneNumber).append(", ");
		sb.append(this.dateStart).append(", ");
		sb.append(this.dateEnd).append(", ");
		sb.append(this.status).append(", ");
		sb.append(this.country).append(")");
		
		
		return sb.toString();
	}

	
} //class DialInServiceDetails
