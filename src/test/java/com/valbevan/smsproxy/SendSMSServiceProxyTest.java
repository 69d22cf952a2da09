/*
 * Runs with nothing listening at the news agency address. It checks that port 8036 sends and
 * answers without that service, and that an unknown telco on port 9027 gives
 * ServiceNotSupportException. It also checks the Axis Call built from the settings, and that a
 * refused connection to the news agency surfaces as SendSMSException.
 */
package com.valbevan.smsproxy;

import static org.junit.Assert.assertEquals;

import com.valbevan.smsproxy.exception.SendSMSException;
import com.valbevan.smsproxy.exception.ServiceNotSupportException;

import org.apache.axis.client.Call;
import org.junit.Test;

/**
 * Runs with no news agency service listening.
 */
public class SendSMSServiceProxyTest {

	@Test
	public void sendsToServicePort() {
		// A null first argument is accepted here and the call returns 1.
		assertEquals(Integer.valueOf(1), SendSMSServiceProxy.sendSMS(null, "0981234567", "hello"));
		assertEquals("OK", SMSServiceProxyUtil.send("0981234567", "hello", "1", "8036"));
	}

	@Test(expected = ServiceNotSupportException.class)
	public void rejectsUnknownTelco() {
		SMSServiceProxyUtil.send("0111234567", "hello", "1", "9027");
	}

	@Test
	public void buildsNewsAgencyCallFromSettings() {
		Call call = WebserviceProxy.getNewsAgencyService();
		// The Call's endpoint must equal the ws_news_agency setting, its operation must be
		// receiveSMS and its user must be backend.
		assertEquals(WebserviceProxy.getValue("ws_news_agency"), call.getTargetEndpointAddress());
		assertEquals("receiveSMS", call.getOperationName().getLocalPart());
		assertEquals("backend", call.getUsername());
	}

	@Test(expected = SendSMSException.class)
	public void newsAgencyDownGivesSendSMSException() {
		NewsAgencyProxy.sendSMS("0981234567", "hello", "1");
	}
}
