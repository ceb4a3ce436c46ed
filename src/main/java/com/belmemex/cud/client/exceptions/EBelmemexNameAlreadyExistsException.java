/*
 * Checked server-logic exception built from a message alone, with the cause always set to null.
 */
package com.belmemex.cud.client.exceptions;

public class EBelmemexNameAlreadyExistsException extends EServerLogicException {

    private static final long serialVersionUID = -2014413451222584176L;

    public EBelmemexNameAlreadyExistsException(final String message) {
        super(message, null);

    }

}
