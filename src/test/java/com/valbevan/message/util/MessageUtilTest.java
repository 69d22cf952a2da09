/*
 * Checks that splitting keeps the text in order, ends on a shorter last part and turns empty input
 * into no parts. Also checks one prefix per telco id, and that a number matching no prefix gives
 * null from the lookup or an exception from the operator call.
 */
package com.valbevan.message.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valbevan.smsproxy.exception.OperatorNotFoundException;

import org.junit.Test;

public class MessageUtilTest {

	@Test
	public void splitsIntoConsecutiveParts() {
		assertArrayEquals(new String[] { "abc", "de" }, MessageUtil.splitMessageByLength("abcde", 3));
		assertArrayEquals(new String[] { "abc" }, MessageUtil.splitMessageByLength("abc", 3));
		assertEquals(0, MessageUtil.splitMessageByLength("", 3).length);
	}

	@Test
	public void findsTelcoByPrefix() {
		assertEquals(Short.valueOf((short) 1), MessageUtil.getTelcoIdByPhone("841621234567"));
		assertEquals(Short.valueOf((short) 2), MessageUtil.getTelcoIdByPhone("841201234567"));
		assertEquals(Short.valueOf((short) 3), MessageUtil.getTelcoIdByPhone("841291234567"));
		// Neither 13 nor 130 appears in any prefix row, so no telco matches.
		assertNull(MessageUtil.getTelcoIdByPhone("841301234567"));
	}

	@Test(expected = OperatorNotFoundException.class)
	public void unknownOperatorIsRejected() {
		// 11 matches no prefix, so the lookup gives null and the operator call throws.
		MessageUtil.getOperatorByPhone("84111234567");
	}
}
