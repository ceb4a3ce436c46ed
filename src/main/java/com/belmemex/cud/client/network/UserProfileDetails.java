package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * Details of a user profile.
 */
public class UserProfileDetails implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -348211326256295984L;

	private String firstName;
	private String lastName;
	/**
	 * Kept as a string and never parsed here, so its format is whatever the sender wrote.
	 */
	private String dateCreated;
	/**
	 * Both flags default to false, so a profile built with the no-arg constructor reads as
	 * registered for neither.
	 */
	private boolean workplaceRegistered;
	private boolean phoneRegistered;

	/**
	 * The only constructor; every field is filled through the setters, and the strings stay null
	 * until then.
	 */
	public UserProfileDetails() {
	}

	@Override
	public String toString() {
		return "UserProfileDetails - firstName|lastName|dateCreated|workplaceRegistered|phoneRegistered " + firstName + "|" + lastName + "|" + dateCreated + "|" + workplaceRegistered + "|" + phoneRegistered;
	}

	/**
	 * Returns the first name.
	 * @return firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the first name.
	 * @param firstName the first name
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Returns the last name.
	 * @return lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the last name.
	 * @param lastName the last name
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Returns the creation date.
	 * @return dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the creation date.
	 * @param dateCreated the creation date
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Returns true if registered for the workplace.
	 * @return workplaceRegistered
	 */
	public boolean isWorkplaceRegistered() {
		return workplaceRegistered;
	}

	/**
	 * Sets true if registered for the workplace.
	 * @param workplaceRegistered true if registered for the workplace
	 */
	public void setWorkplaceRegistered(boolean workplaceRegistered) {
		this.workplaceRegistered = workplaceRegistered;
	}

	/**
	 * Returns true if registered for the phone.
	 * @return phoneRegistered
	 */
	public boolean isPhoneRegistered() {
		return phoneRegistered;
	}

	/**
	 * Sets true if registered for the phone.
	 * @param phoneRegistered true if registered for the phone
	 */
	public void setPhoneRegistered(boolean phoneRegistered) {
		this.phoneRegistered = phoneRegistered;
	}
}
