/*
 * Checked server-logic exception that carries only a message and passes a null cause.
 */
package com.belmemex.cud.client.exceptions;

public class EBelmemexUserNotFoundException extends EServerLogicException {

	private static final long serialVersionUID = -6956025645095115423L;

	public EBelmemexUserNotFoundException(final String message) {
		super(message,null);
		
	}

}
