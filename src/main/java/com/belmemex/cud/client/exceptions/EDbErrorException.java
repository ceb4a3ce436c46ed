/*
 * Checked server-logic exception that carries only a message, with no cause.
 */
package com.belmemex.cud.client.exceptions;

public class EDbErrorException extends EServerLogicException {

	private static final long serialVersionUID = -6956025645095115423L;

	public EDbErrorException(final String message) {
		super(message,null);
		
	}

}
