/*
 * Routes an outgoing text by port string: ports "8036" and "9027" go to SendSMSServiceProxy and
 * "8094" to NewsAgencyProxy. Any other port is skipped, and "OK" is returned whenever nothing
 * throws.
 */
package com.valbevan.smsproxy;

import com.valbevan.message.util.LoggingUtil;

public class SMSServiceProxyUtil {
	public static String send(String phone, String message, String requestId,
			String port) {

		// A null port throws NullPointerException here.
		if (port.equals("8036") || port.equals("9027")) {
			LoggingUtil.log("SendSMSServiceProxy send sms " + phone + " "
					+ message + " " + requestId);
			// requestId is logged but not passed on this path.
			SendSMSServiceProxy.sendSMS(Integer.parseInt(port), phone, message);

		} else {
			if (port.equals("8094")) {
				LoggingUtil
						.log("NewsAgencyProxy send sms " + phone + " " + message
								+ " " + requestId);
				NewsAgencyProxy.sendSMS(phone, message, requestId);

			}
		}
		return "OK";
	}
}
