package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.utils.BelmemexNameValidator;
import com.belmemex.cud.client.xml.RestoreUtils;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for the phone calls of a Belmemex user in a period. */

public class GetBelmemexPhoneCallsRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = 3190501199733227457L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = GetBelmemexPhoneCallsRequest.class.getSimpleName();

	/** The Belmemex name */
	private String belmemexName;

	/** The start of the period */
	private String dateFrom;

	/** The end of the period */
	private String dateTo;

	/** The index of the first call */
	private long startRecord;

	/** The count of calls */
	private long recordsCount;

	/** True if hidden numbers are included */
	private boolean includeHiddenNumbers;

	/**
	 * On this path startRecord and recordsCount start at 0, includeHiddenNumbers starts at false,
	 * and checkValidation is skipped.
	 */
	public static GetBelmemexPhoneCallsRequest fromNode(Node node) {
		GetBelmemexPhoneCallsRequest request = new GetBelmemexPhoneCallsRequest();
		request = (GetBelmemexPhoneCallsRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (GetBelmemexPhoneCallsRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public GetBelmemexPhoneCallsRequest() {
	}

	/**
	 * The period bounds are plain strings, and no date parsing or ordering check happens in this
	 * class.
	 */
	public GetBelmemexPhoneCallsRequest(String enteredLogin, String enteredPassword, String applicationName, String belmemexName, String dateFrom, String dateTo, long startRecord, long recordsCount, boolean includeHiddenNumbers) {
		super(enteredLogin, enteredPassword, applicationName);
		this.belmemexName = belmemexName;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.startRecord = startRecord;
		this.recordsCount = recordsCount;
		this.includeHiddenNumbers = includeHiddenNumbers;
		// This runs once all six fields are set, so the overridden validate sees them.
		checkValidation();
	}

	@Override
	protected void writeChildToXML(Document document, Element root) {
		RestoreUtils.storeToXML(document, root, this, this.getClass());
	}

	@Override
	protected String getSubRootElementName() {
		return REQUEST_ROOT_ELEMENT;
	}

	@Override
	public String toString() {
		// The password stays masked. Every query parameter, including includeHiddenNumbers, is
		// logged as given.
		return "GetBelmemexPhoneCallsRequest - login|password|belmemexName|dateFrom|dateTo|startRecord|recordsCount|includeHiddenNumbers " + askerID + "|" + "***" + "|" + belmemexName + "|" + dateFrom + "|" + dateTo + "|" + startRecord + "|" + recordsCount + "|" + includeHiddenNumbers;
	}

	@Override
	public List<String> validate() {
		List<String> errors = super.validate();
		// Only belmemexName is checked here. A negative startRecord or recordsCount, empty dates,
		// or a dateFrom after dateTo all pass the checks added in this class.
		if (BelmemexNameValidator.validate(belmemexName).size() > 0) {
			errors.add("Incorrect parameter belmemexName");
		}
		return errors;
	}

	/**
	 * Returns the Belmemex name.
	 * @return belmemexName
	 */
	public String getBelmemexName() {
		return belmemexName;
	}

	/**
	 * Sets the Belmemex name.
	 * @param belmemexName the Belmemex name
	 */
	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}

	/**
	 * Returns the start of the period.
	 * @return dateFrom
	 */
	public String getDateFrom() {
		return dateFrom;
	}

	/**
	 * Sets the start of the period.
	 * @param dateFrom the start of the period
	 */
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * Returns the end of the period.
	 * @return dateTo
	 */
	public String getDateTo() {
		return dateTo;
	}

	/**
	 * Sets the end of the period.
	 * @param dateTo the end of the period
	 */
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * Returns the index of the first call.
	 * @return startRecord
	 */
	public long getStartRecord() {
		return startRecord;
	}

	/**
	 * Sets the index of the first call.
	 * @param startRecord the index of the first call
	 */
	public void setStartRecord(long startRecord) {
		// With startRecord 20 and recordsCount 10, the request covers the ten calls at indexes 20
		// to 29.
		this.startRecord = startRecord;
	}

	/**
	 * Returns the count of calls.
	 * @return recordsCount
	 */
	public long getRecordsCount() {
		return recordsCount;
	}

	/**
	 * Sets the count of calls.
	 * @param recordsCount the count of calls
	 */
	public void setRecordsCount(long recordsCount) {
		this.recordsCount = recordsCount;
	}

	/**
	 * Returns true if hidden numbers are included.
	 * @return includeHiddenNumbers
	 */
	public boolean isIncludeHiddenNumbers() {
		return includeHiddenNumbers;
	}

	/**
	 * Sets true if hidden numbers are included.
	 * @param includeHiddenNumbers true if hidden numbers are included
	 */
	public void setIncludeHiddenNumbers(boolean includeHiddenNumbers) {
		this.includeHiddenNumbers = includeHiddenNumbers;
	}
}
