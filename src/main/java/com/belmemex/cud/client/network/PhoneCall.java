package com.belmemex.cud.client.network;

import java.io.Serializable;

/**
 * A call of the Belmemex phone service.
 */
public class PhoneCall implements Serializable {

	/** The UID for serialization. */
	private static final long serialVersionUID = -6607558279926727649L;

	/**
	 * Every field is a string, including duration and cost, and none is parsed or checked here.
	 */
	private String dateTime;
	private String number;
	private String duration;
	private String cost;

	public PhoneCall() {
	}

	/**
	 * The arguments go date and time, number, duration, cost, which matches the toString order.
	 */
	public PhoneCall(final String dateTime, final String number, final String duration, final String cost) {
		this.dateTime = dateTime;
		this.number = number;
		this.duration = duration;
		this.cost = cost;
	}

	@Override
	public String toString() {
		return "PhoneCall - dateTime|number|duration|cost " + dateTime + "|" + number + "|" + duration + "|" + cost;
	}

	/**
	 * Returns the date and time of the call.
	 * @return dateTime
	 */
	public String getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the date and time of the call.
	 * @param dateTime the date and time of the call
	 */
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	/**
	 * Returns the called number.
	 * @return number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * Sets the called number.
	 * @param number the called number
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	/**
	 * Returns the duration in seconds.
	 * @return duration
	 */
	public String getDuration() {
		// A string of seconds; parse it before doing any arithmetic, e.g. "90" is one and a half
		// minutes.
		return duration;
	}

	/**
	 * Sets the duration in seconds.
	 * @param duration the duration in seconds
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}

	/**
	 * Returns the cost.
	 * @return cost
	 */
	public String getCost() {
		return cost;
	}

	/**
	 * Sets the cost.
	 * @param cost the cost
	 */
	public void setCost(String cost) {
		// Stored as given; no currency is attached to the call.
		this.cost = cost;
	}
}
