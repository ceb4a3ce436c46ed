/*
 * Checked server-logic exception that carries only a message, with no cause.
 */
package com.belmemex.cud.client.exceptions;

public class EInvalidCfmCodeException extends EServerLogicException {

	private static final long serialVersionUID = -793148810547718421L;

	public EInvalidCfmCodeException(final String message) {
		super(message,null);
		
	}

}
