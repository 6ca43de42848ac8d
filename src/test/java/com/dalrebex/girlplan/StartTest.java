/*
 * Checks what activity start-up does; GameTest runs it before each test and keeps its output in
 * started. The application instance is registered, nanjing is the starting channel, and the SDK,
 * audio and device ID calls are printed. The egame test switches channel and starts a second
 * activity, so its lines in out come only from that activity.
 */
package com.dalrebex.girlplan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalrebex.utils.PayTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTest {

	@Test
	public void startsOnTheNanjingChannel() {
		assertSame(RuntimeEnvironment.getApplication(), CmgameApplication.instance);
		assertTrue(PayTools.isNANJING_JY());
		assertTrue(started.contains("LePay: initApp planehero dalrebex"));
		assertTrue(started.contains("libgame: nativeAudioOpen(1)"));
		assertTrue(started.contains("UDID:" + ANDROID_ID));
	}

	@Test
	public void egameLifecycleReachesTheSdk() {
		PayTools.CHANNEL = PayTools.CHANNEL_EGAME;
		// setup carries the activity through create and resume, then pause adds the egame pause
		// call. No initApp line may come from this activity on the egame channel.
		Robolectric.buildActivity(planehero2_2.class).setup().pause();
		String lines = printed();
		assertTrue(lines.contains("LePay: egameInit"));
		assertTrue(lines.contains("LePay: egameResume"));
		assertTrue(lines.contains("LePay: egamePause"));
		assertFalse(lines.contains("initApp"));
	}
}
