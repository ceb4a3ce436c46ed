package com.belmemex.cud.client.network;

/**
 * A shorter view of a payment holding eleven of the PaymentTransaction fields, all as plain
 * strings. It has no validation and no defaults, so every field is null until its setter is
 * called. It keeps no reference to a PaymentTransaction; each value is set on its own.
 */
public class PaymentTransactionSummary {


	private String paymentTransactionId;
	
	private String productName;

	private String baseCurrency;

	private String chargedCurrency;
	
	private String baseTotalCost;
	
	private String chargedTotalCost;
	
	private String quantity;
	
	private String processStatus;
	
	private String payStatus;
	
	private String dateRegistered; 
	
	private String dateProcessed;
	

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// Prints every field, paymentTransactionId first, with unset fields shown as "null". For
		// example, a fresh summary prints "(paymentTransactionId=null, productName=null, ...".
		StringBuffer b = new StringBuffer();
		b.append("(");
		b.append("paymentTransactionId=").append(paymentTransactionId).append(", ");
		b.append("productName=").append(productName).append(", ");
		b.append("baseCurrency=").append(baseCurrency).append(", ");
		b.append("chargedCurrency=").append(chargedCurrency).append(", ");
		b.append("baseTotalCost=").append(baseTotalCost).append(", ");
		b.append("chargedTotalCost=").append(chargedTotalCost).append(", ");
		b.append("quantity=").append(quantity).append(", ");
		b.append("processStatus=").append(processStatus).append(", ");
		b.append("payStatus=").append(payStatus).append(", ");
		b.append("dateRegistered=").append(dateRegistered).append(", ");
		b.append("dateProcessed=").append(dateProcessed).append(")");
		return b.toString();
	}

	/**
	 * @return the paymentTransactionId
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}


	/**
	 * @param paymentTransactionId the paymentTransactionId to set
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}
	

	


	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}



	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}



	/**
	 * @return the baseCurrency
	 */
	public String getBaseCurrency() {
		return baseCurrency;
	}



	/**
	 * @param baseCurrency the baseCurrency to set
	 */
	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}



	/**
	 * @return the chargedCurrency
	 */
	public String getChargedCurrency() {
		return chargedCurrency;
	}



	/**
	 * @param chargedCurrency the chargedCurrency to set
	 */
	public void setChargedCurrency(String chargedCurrency) {
		this.chargedCurrency = chargedCurrency;
	}



	/**
	 * @return the baseTotalCost
	 */
	public String getBaseTotalCost() {
		return baseTotalCost;
	}



	/**
	 * @param baseTotalCost the baseTotalCost to set
	 */
	public void setBaseTotalCost(String baseTotalCost) {
		this.baseTotalCost = baseTotalCost;
	}



	/**
	 * @return the quantity
	 */
	public String getQuantity() {
		return quantity;
	}



	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}



	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}



	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}



	/**
	 * @return the payStatus
	 */
	public String getPayStatus() {
		return payStatus;
	}



	/**
	 * @param payStatus the payStatus to set
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}



	/**
	 * @return the dateRegistered
	 */
	public String getDateRegistered() {
		return dateRegistered;
	}



	/**
	 * @param dateRegistered the dateRegistered to set
	 */
	public void setDateRegistered(String dateRegistered) {
		this.dateRegistered = dateRegistered;
	}



	/**
	 * @return the dateProcessed
	 */
	public String getDateProcessed() {
		return dateProcessed;
	}



	/**
	 * @param dateProcessed the dateProcessed to set
	 */
	public void setDateProcessed(String dateProcessed) {
		this.dateProcessed = dateProcessed;
	}



	/**
	 * @return the chargedTotalCost
	 */
	public String getChargedTotalCost() {
		return chargedTotalCost;
	}



	/**
	 * @param chargedTotalCost the chargedTotalCost to set
	 */
	public void setChargedTotalCost(String chargedTotalCost) {
		this.chargedTotalCost = chargedTotalCost;
	}



	


}
