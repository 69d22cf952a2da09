/*
 * Starts stubs/NewsAgencyService.java as a child JVM and waits for its listening line. Each test
 * then sends through SMSServiceProxyUtil or NewsAgencyProxy and reads the lines the child prints,
 * one per part received, in send order. All tests share that one output stream, so a test that
 * causes a line but does not read it would shift the lines every later test reads. The child is
 * killed after the class.
 */
package com.valbevan.smsproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valbevan.smsproxy.exception.SendSMSException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the news agency stand-in of stubs/, reading the line it prints for each part.
 */
public class SMSServiceProxyUtilTest {
	static Process service;
	static BufferedReader received;

	@BeforeClass
	public static void startService() throws Exception {
		// Uses the running JVM's java launcher with a relative source path, so tests must run from
		// the project folder; stderr is inherited so the child's errors show in the test output.
		service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/NewsAgencyService.java").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		received = new BufferedReader(new InputStreamReader(service.getInputStream()));
		// Blocks until the server reports it is bound, so no test sends before it listens.
		assertTrue(received.readLine().contains("listening"));
	}

	@AfterClass
	public static void stopService() throws Exception {
		service.destroy();
		service.waitFor();
	}

	@Test
	public void sendsLongMessageToNewsAgencyInParts() throws Exception {
		// 206 characters; the expected lines show them sent as a first part of 155 and a second of
		// 51, the leading 0 of the phone replaced by 84, maxseq 2, curseq 1 then 2, and ismore 1
		// only on the first part.
		String message = "hello " + "x".repeat(200);
		assertEquals("OK", SMSServiceProxyUtil.send("0981234567", message, "12", "8094"));
		assertEquals("84981234567|" + message.substring(0, 155) + "|8094|HELLO|1|12|2|1|1|0|VIETTEL", received.readLine());
		assertEquals("84981234567|" + message.substring(155) + "|8094|HELLO|1|12|2|2|0|0|VIETTEL", received.readLine());
	}

	@Test
	public void messageWithoutRequestIdHasType0() throws Exception {
		NewsAgencyProxy.sendSMS("84981234567", "hi", null);
		// With a null request id the expected type is 0, and the request id field is empty.
		assertEquals("84981234567|hi|8094|HI|0||1|1|0|0|VIETTEL", received.readLine());
	}

	@Test
	public void sendsOnlyToKnownPortsAndOperators() throws Exception {
		// The call still answers OK, but the next lines read are those of "a" and "b", so nothing
		// for this port reaches the listener.
		assertEquals("OK", SMSServiceProxyUtil.send("0981234567", "unknown port", "1", "1234"));
		try {
			// 011 matches no telco prefix, so port 8094 rejects it with SendSMSException.
			SMSServiceProxyUtil.send("0111234567", "unknown operator", "1", "8094");
			fail();
		} catch (SendSMSException e) {
		}
		SMSServiceProxyUtil.send("0901234567", "a", "1", "8094");
		SMSServiceProxyUtil.send("0881234567", "b", "1", "8094");
		// 090 and 088 are expected to resolve to VMS and GPC.
		assertEquals("84901234567|a|8094|A|1|1|1|1|0|0|VMS", received.readLine());
		assertEquals("84881234567|b|8094|B|1|1|1|1|0|0|GPC", received.readLine());
	}
}
