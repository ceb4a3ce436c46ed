package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IDialInCountry;

import java.io.Serializable;

/** This class contains the country details
 */

public class DialInCountry implements IDialInCountry, Serializable{

	/** The UID for serialization.
	 */
	private static final long       	 serialVersionUID           = -8815531178368764131L;

    /**
     * The no-arg constructor leaves country and prefix null. The full constructor also keeps a
     * null prefix as given.
     */
    private long id;
    private Country country;
    private String prefix;
    private int status;
    
    public DialInCountry(){
    	
    }
    
    /**
     * Constructor accepting all parameters
     * @param id dial-in country ID
     * @param country country
     * @param prefix prefix
     * @param status status
     */
    public DialInCountry(long id, Country country, String prefix, int status){
		
    	this.id = id;
    	this.country = country;
    	this.prefix = prefix;
    	this.status = status;
	}
	
	/**
	 * Getter for the dialInCountryId
	 * @return the dialInCountryId
	 */
	public long getId() {
		return id;
	}
	
	/**
	 * Getter for the country
	 * @return the country
	 */
	public Country getCountry() {
		return country;
	}
	
	/**
	 * Getter for the prefix
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}
	
	public int getStatus() {
		return status;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(Country country) {
		this.country = country;
	}

	/**
	 * @param prefix the prefix to set
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Setter for the status.
	 * 
	 * @param status The status to set.
	 */
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(getId()).append(", ");
		// The country is appended through its string form, so a null country prints as "null".
		sb.append(getCountry()).append(", ");
		// The status comes before the prefix in the output, which differs from the field order.
		sb.append(getStatus()).append(", ");
		sb.append(getPrefix()).append(")");
		
		return sb.toString();
	}


}// class DialInCountry
