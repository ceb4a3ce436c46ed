package com.belmemex.cud.client.network.packages;

import com.belmemex.cud.client.xml.RestoreUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Extends <code>SimpleRequest</code> object.
 * Represents a query for importing contacts from CSV data. */

public class CsvImportRequest extends SimpleRequest {

	/**
	 * Generated serial Id.
	 */
	private static final long serialVersionUID = -2548784707301971208L;
	
	/** Key field for identifying the element in xml request. */
	public static final String REQUEST_ROOT_ELEMENT = CsvImportRequest.class.getSimpleName();

	/** The CSV data */
	private String csvData;

	/** The CSV format */
	private int csvFormat;

	/**
	 * No-arg construction leaves csvFormat at 0 until RestoreUtils fills it, and it skips
	 * checkValidation.
	 */
	public static CsvImportRequest fromNode(Node node) {
		CsvImportRequest request = new CsvImportRequest();
		request = (CsvImportRequest) SimpleRequest.ajustAccordingNode(request, node);
		request = (CsvImportRequest) RestoreUtils.fillFromNode(node, request, request.getClass());

		return request;
	}

	public CsvImportRequest() {
	}

	public CsvImportRequest(String enteredLogin, String enteredPassword, String applicationName, String csvData, int csvFormat) {
		super(enteredLogin, enteredPassword, applicationName);
		this.csvData = csvData;
		this.csvFormat = csvFormat;
		// validate is not overridden, so neither csvData nor csvFormat is checked here, and any
		// int is accepted as a format.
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
		// csvData is printed whole, so one log line can be as long as the imported data.
		return "CsvImportRequest - login|password|csvData|csvFormat " + askerID + "|" + "***" + "|" + csvData + "|" + csvFormat;
	}

	/**
	 * Returns the CSV data.
	 * @return csvData
	 */
	public String getCsvData() {
		return csvData;
	}

	/**
	 * Sets the CSV data.
	 * @param csvData the CSV data
	 */
	public void setCsvData(String csvData) {
		this.csvData = csvData;
	}

	/**
	 * Returns the CSV format.
	 * @return csvFormat
	 */
	public int getCsvFormat() {
		return csvFormat;
	}

	/**
	 * Sets the CSV format.
	 * @param csvFormat the CSV format
	 */
	public void setCsvFormat(int csvFormat) {
		this.csvFormat = csvFormat;
	}
}
