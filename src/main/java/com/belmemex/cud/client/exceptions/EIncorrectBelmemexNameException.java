/*
 * Checked server-logic exception built from a message alone, with the cause always set to null.
 */
package com.belmemex.cud.client.exceptions;

public class EIncorrectBelmemexNameException extends EServerLogicException {

    private static final long serialVersionUID = -2034413451222584176L;

    public EIncorrectBelmemexNameException(final String message) {
        super(message, null);

    }

}
