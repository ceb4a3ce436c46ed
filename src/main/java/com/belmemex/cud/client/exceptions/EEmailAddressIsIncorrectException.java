/*
 * Checked server-logic exception that carries only a message and passes a null cause.
 */
package com.belmemex.cud.client.exceptions;

public class EEmailAddressIsIncorrectException extends EServerLogicException {

	private static final long serialVersionUID = -6803013130000972988L;

	public EEmailAddressIsIncorrectException(final String message) {
		super(message,null);
		
	}

}
