/*
 * Unchecked exception WebserviceProxy throws when building the news agency call fails, keeping the
 * cause.
 */
package com.valbevan.smsproxy.exception;

public class InvokeSMSServiceException extends RuntimeException {

    public InvokeSMSServiceException() {
        super();
    }

    public InvokeSMSServiceException(String msg) {
        super(msg);
    }

    public InvokeSMSServiceException(Exception ex) {
        super(ex);
    }
}
