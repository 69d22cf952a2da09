/*
 * Unchecked exception SendSMSServiceProxy.sendSMS throws, after logging, when no telco id matches
 * the phone.
 */
package com.valbevan.smsproxy.exception;

public class ServiceNotSupportException extends RuntimeException {

    public ServiceNotSupportException() {
        super();
    }

    public ServiceNotSupportException(String msg) {
        super(msg);
    }

    public ServiceNotSupportException(Exception ex) {
        super(ex);
    }
}
