package com.belmemex.cud.client.network;

import java.util.List;

public class PhoneCallsContainer {
	/**
	 * total is stored apart from calls and never derived from the list size, so the two can
	 * disagree.
	 */
	private String total;
	private List<PhoneCall> calls;
	
	
	
	public PhoneCallsContainer() {
		
	}
	/**
	 * Keeps the caller's list itself, so later changes to that list show here.
	 */
	public PhoneCallsContainer(String total, List<PhoneCall> calls) {
		this.total = total;
		this.calls = calls;
	}
	
	
	
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("PhoneCallsContainer - total|calls ");
		builder.append(this.total).append("|");
		builder.append(this.calls);
		return builder.toString();
	}
	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}
	/**
	 * @param total the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}
	/**
	 * @return the calls
	 */
	public List<PhoneCall> getCalls() {
		return calls;
	}
	/**
	 * @param calls the calls to set
	 */
	public void setCalls(List<PhoneCall> calls) {
		this.calls = calls;
	}
	
	
	
	
	
	
	
	
}
