/*
 * Checked server-logic exception that carries only a message and passes a null cause.
 */
package com.belmemex.cud.client.exceptions;

public class EUserALreadyExistsException extends EServerLogicException {

	private static final long serialVersionUID = 7121461328766118216L;

	public EUserALreadyExistsException(final String message) {
		super(message,null);
		
	}

}
