package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * This class contains the result of joining the conference. 
 */

public class JoinConferenceResult implements Serializable{
	
    /**
     * The ID for serializing.
     */
    private static final long   serialVersionUID    = -116868208239615071L;
    
    /**
     * Nothing ties successfull to error, so a result may carry both or neither. Fields stay null
     * or false from the no-arg constructor.
     */
    private String fullName;
    private boolean successfull;
    private String error;
    
    /**
     * Empty constructor (no parameters) for serialization.
     */
    public JoinConferenceResult(){}

	/**
	 * Constructor accepting all parameters.
	 * @param fullName fullName
	 * @param successfull is successfull
	 * @param error error cause
	 */
	public JoinConferenceResult(final String fullName,
			final boolean successfull, final String error) {
		// The values are stored as given, and null is allowed for fullName and error.
		this.fullName = fullName;
		this.successfull = successfull;
		this.error = error;
	}

	/** Getter of the error.
	 * @return the error
	 */
	public String getError() {
		return error;
	}

	/** Setter of the error.
	 * @param error the error to set
	 */
	public void setError(final String error) {
		this.error = error;
	}

	/** Getter of the successfull.
	 * @return the successfull
	 */
	public boolean isSuccessfull() {
		return successfull;
	}

	/** Setter of the successfull.
	 * @param successfull the successfull to set
	 */
	public void setSuccessfull(final boolean successfull) {
		this.successfull = successfull;
	}

	/** Setter of the fullName.
	 * @param fullName	the fullName to set
	 */
	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	/** Getter of the fullName.
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// A null fullName or error prints as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(getFullName()).append(", ");
		sb.append(this.isSuccessfull()).append(", ");
		sb.append(this.getError()).append(")");
		
		return sb.toString();
	}
	
	

}// class JoinConferenceResult
