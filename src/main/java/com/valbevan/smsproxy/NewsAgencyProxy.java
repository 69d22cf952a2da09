/*
 * Sends a text to the news agency web service as one SOAP call per chunk. It first rewrites a
 * leading "0" in the phone number and splits the text by length 155. It builds a single Call with
 * getNewsAgencyService and reuses it for every chunk. Any exception along the way is printed and
 * rethrown as SendSMSException.
 */
package com.valbevan.smsproxy;

import com.valbevan.smsproxy.exception.SendSMSException;
import com.valbevan.message.util.Base64Util;
import com.valbevan.message.util.MessageUtil;

import org.apache.axis.client.Call;

public class NewsAgencyProxy extends WebserviceProxy {

	public static void sendSMS(String phone, String message, String requestId) {
		Integer ret;

		try {
			// Only the first "0" is replaced, so "0123" becomes "84123"; numbers without a leading
			// zero pass unchanged.
			if (phone.startsWith("0"))
				phone = phone.replaceFirst("0", "84");

			String[] msg = MessageUtil.splitMessageByLength(message, 155);

			// The first space-separated word becomes the command code and is upper-cased when
			// sent.
			String commandCode = message.split(" ")[0];

			// "1" when the message answers a request, otherwise "0"
			String messageType = "0";

			if (requestId != null && !requestId.isEmpty())
				messageType = "1";

			Call callService = getNewsAgencyService();

			String isMore = "1";
			for (int i = 0; i < msg.length; i++) {
				// With three chunks, the calls send curseq 1, 2, 3 with ismore "1", "1", "0" and
				// maxseq "3".
				if (i == msg.length - 1)
					isMore = "0";
				// phone, content, port, commandcode, type, requestid, maxseq,
				// curseq, ismore, ishex, operator
				String[] input = new String[] { phone, Base64Util.encodeBase64(msg[i].getBytes()), bundle.getString("news_agency_receive_port"),
						commandCode.toUpperCase(),  messageType, requestId, String.valueOf(msg.length),
						String.valueOf(i + 1), isMore, "0", MessageUtil.getOperatorByPhone(phone) };

				// The result is only printed, so a failure reported in the return value does not
				// stop later chunks.
				ret = (Integer) callService.invoke(input);
				System.out.println(ret);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new SendSMSException(e);
		}
	}
	
	
}
