/*
 * Unchecked exception offering empty, message and cause constructors, so callers need not declare
 * it.
 */
package com.valbevan.smsproxy.exception;

public class OperatorNotFoundException extends RuntimeException {

    public OperatorNotFoundException() {
        super();
    }

    public OperatorNotFoundException(String msg) {
        super(msg);
    }

    public OperatorNotFoundException(Exception ex) {
        super(ex);
    }
}
