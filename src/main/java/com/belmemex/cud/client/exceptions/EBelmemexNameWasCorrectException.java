/*
 * Checked server-logic exception built from a message alone, with the cause always set to null.
 */
package com.belmemex.cud.client.exceptions;

public class EBelmemexNameWasCorrectException extends EServerLogicException {

    private static final long serialVersionUID = -2024413451222584176L;

    public EBelmemexNameWasCorrectException(final String message) {
        super(message, null);

    }

}
