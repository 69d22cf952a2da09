/*
 * Unchecked wrapper NewsAgencyProxy.sendSMS throws for any failure while sending, keeping the
 * cause.
 */
package com.valbevan.smsproxy.exception;

public class SendSMSException extends RuntimeException {

    public SendSMSException() {
        super();
    }

    public SendSMSException(String msg) {
        super(msg);
    }

    public SendSMSException(Exception ex) {
        super(ex);
    }
}
