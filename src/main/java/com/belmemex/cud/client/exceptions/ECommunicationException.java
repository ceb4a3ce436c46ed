/*
 * Checked exception that sits outside the server-logic family and is built from a message, a
 * cause, or both, each passed straight to Exception.
 */
package com.belmemex.cud.client.exceptions;

public class ECommunicationException extends Exception {

	private static final long serialVersionUID = 5381130441507380468L;

	public ECommunicationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ECommunicationException(String message) {
		super(message);
	}

	public ECommunicationException(Throwable cause) {
		super(cause);
	}

}
