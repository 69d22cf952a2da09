/*
 * Splits message text into fixed-length pieces and maps a phone number written with the leading 84
 * to a telco id and operator name by its prefix. getOperatorByPhone calls getTelcoIdByPhone and
 * reads OPERATORS at id minus one, throwing OperatorNotFoundException when no prefix matches.
 */
package com.valbevan.message.util;

import com.valbevan.smsproxy.exception.OperatorNotFoundException;

public class MessageUtil {
	public static final String PREFIX_CONTENT = "SMS @";

	// Prefixes after the 84 of a phone, by telco id - 1, with the operator each telco id stands for.
	private static final String[] PREFIXES = {
			"32 33 34 35 36 37 38 39 86 96 97 98 162 163 164 165 166 167 168 169",
			"70 76 77 78 79 89 90 93 120 121 122 126 128",
			"81 82 83 84 85 88 91 94 123 124 125 127 129" };
	private static final String[] OPERATORS = { "VIETTEL", "VMS", "GPC" };

	/**
	 * The part count is a ceiling division: "abcde" with length 3 gives (5+2)/3 = 2 parts, "abc"
	 * and "de", and an empty message gives none; length must be positive, since zero divides by
	 * zero.
	 */
	public static String[] splitMessageByLength(String message, int length) {
		String[] parts = new String[(message.length() + length - 1) / length];
		for (int i = 0; i < parts.length; i++)
			parts[i] = message.substring(i * length,
					Math.min(message.length(), (i + 1) * length));
		return parts;
	}

	public static String getOperatorByPhone(String phone) {
		Short telcoId = getTelcoIdByPhone(phone);
		if (telcoId == null)
			throw new OperatorNotFoundException(phone);
		return OPERATORS[telcoId - 1];
	}

	/**
	 * Rows are tried in order and the first prefix that follows "84" wins, so "841621234567"
	 * matches 162 in the first row and gives 1.
	 */
	public static Short getTelcoIdByPhone(String phone) {
		for (int i = 0; i < PREFIXES.length; i++)
			for (String prefix : PREFIXES[i].split(" "))
				if (phone.startsWith("84" + prefix))
					return (short) (i + 1);
		return null;
	}
}
