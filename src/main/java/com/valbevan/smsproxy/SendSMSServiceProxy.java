/*
 * Prepares a text for the send service. It upper-cases the content and places it into
 * MessageUtil.PREFIX_CONTENT at its '@' markers. A null port is taken from the bundle's
 * default_port, and the leading "0" of the phone is rewritten as "84". A phone with no telco id is
 * logged with a timestamp and rejected with ServiceNotSupportException.
 */
package com.valbevan.smsproxy;

import com.valbevan.message.util.LoggingUtil;
import com.valbevan.message.util.MessageUtil;
import com.valbevan.smsproxy.exception.ServiceNotSupportException;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SendSMSServiceProxy extends WebserviceProxy {

	public static Integer sendSMS(Integer servicePort, String phone,
			String content) {
		Integer requestId;

		// String.replace substitutes every '@' in the template, not just the first.
		content = MessageUtil.PREFIX_CONTENT.replace("@", content.toUpperCase());

		if (servicePort == null)
			servicePort = Integer.parseInt(bundle.getString("default_port"));

		if (phone.startsWith("0"))
			phone = phone.replaceFirst("0", "84");

		Short telcoId = MessageUtil.getTelcoIdByPhone(phone);
		if (telcoId == null) {
			LoggingUtil.log(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date())
					+ " "
					+ "servicePort "
					+ servicePort
					+ ";phone "
					+ phone
					+ ";content "
					+ content);
			throw new ServiceNotSupportException();
		}

		try {
			requestId = 1;
			return requestId;
		} catch (Exception e) {
			e.printStackTrace();
			LoggingUtil.log(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date())
					+ "servicePort "
					+ servicePort
					+ "phone "
					+ phone
					+ "; content " + content);
			return -1;
		}
	}
}
