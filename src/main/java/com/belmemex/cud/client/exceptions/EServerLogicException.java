/*
 * Checked base exception shared by the server-logic errors, taking both a message and a cause.
 */
package com.belmemex.cud.client.exceptions;

public class EServerLogicException extends Exception {

    private static final long serialVersionUID = -2773018730950267265L;

    public EServerLogicException(String message, Throwable cause) {
        super(message, cause);

    }

}
