/*
 * Checks how Tools.notifyAppExit ends the game on each pay channel, judged by the lines the stubs
 * print. The nanjing channel, which GameTest restores after every test, and the egame channel both
 * raise a dialog whose buttons are clicked through Robolectric. Any other channel must print the
 * native exit line at once.
 */
package com.dalrebex.girlplan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.dalrebex.utils.PayTools;
import com.tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest extends GameTest {
	private static final String EXIT = "libgame: nativeAppExit()";

	/**
	 * Idles the main looper first so the dialog posted by the exit call is showing, then idles
	 * again so the click's listener has run before the assertions.
	 */
	private void press(int button) {
		shadowOf(getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void nanjingExitsWhenThePlayerConfirms() {
		Tools.notifyAppExit();
		// Nothing may exit before the player answers the dialog.
		assertFalse(printed().contains(EXIT));
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(printed().contains(EXIT));
	}

	@Test
	public void nanjingCancelKeepsTheGame() {
		Tools.notifyAppExit();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(printed().contains(EXIT));
	}

	@Test
	public void egameExitsThroughItsDialog() {
		PayTools.CHANNEL = PayTools.CHANNEL_EGAME;
		Tools.notifyAppExit();
		assertTrue(printed().contains("LePay: egameExit"));
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(printed().contains(EXIT));
	}

	@Test
	public void otherChannelExitsAtOnce() {
		PayTools.CHANNEL = "other";
		Tools.notifyAppExit();
		assertTrue(printed().contains(EXIT));
	}
}
