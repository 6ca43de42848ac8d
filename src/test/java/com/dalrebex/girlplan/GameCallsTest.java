/*
 * Checks the calls the game makes into the activity. Analytics and share print what they get, the
 * running activity and the device ID can be read back, and trade numbers begin with a timestamp.
 */
package com.dalrebex.girlplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalrebex.utils.PayTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest extends GameTest {

	@Test
	public void analyticsAndShareShowWhatTheyGot() {
		activity.analytics("level", "3");
		// A share with no image path prints nothing, so the expected output holds the analytics
		// pair and only the second share, path first.
		activity.socialShare("quiet", null);
		activity.socialShare("hello", "/shots/a.png");
		String n = System.lineSeparator();
		assertEquals("JAVA-EventId:level" + n + "JAVA-EventLabel:3" + n + "/shots/a.png" + n + "hello" + n,
				printed());
	}

	@Test
	public void gameReadsTheRunningActivityAndTheDeviceId() {
		assertSame(activity, planehero2_2.getActivity());
		assertEquals(ANDROID_ID, activity.getUDID());
	}

	@Test
	public void outTradeNoStartsWithTheTime() {
		// The clock may tick between reads, so the prefix may match the time either before or
		// after the call. MMddHHmmss gives 10 characters, so 2 more must follow to reach the
		// length of 12.
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.CHINA);
		String before = format.format(new Date());
		String no = PayTools.getOutTradeNo(12);
		String after = format.format(new Date());
		assertEquals(12, no.length());
		assertTrue(no.startsWith(before) || no.startsWith(after));
	}
}
