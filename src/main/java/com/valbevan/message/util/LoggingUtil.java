/*
 * Writes each message as one line to standard output.
 */
package com.valbevan.message.util;

public class LoggingUtil {

	public static void log(String message) {
		System.out.println(message);
	}
}
