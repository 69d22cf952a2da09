/*
 * Encodes bytes as standard padded Base64 text using the JDK encoder.
 */
package com.valbevan.message.util;

import java.util.Base64;

public class Base64Util {

	public static String encodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
