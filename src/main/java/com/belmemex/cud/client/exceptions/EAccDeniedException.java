/*
 * Checked server-logic exception that carries only a message and passes a null cause.
 */
package com.belmemex.cud.client.exceptions;

public class EAccDeniedException extends EServerLogicException {

    private static final long serialVersionUID = -2434413451222584176L;

    public EAccDeniedException(final String message) {
        super(message, null);

    }

}
