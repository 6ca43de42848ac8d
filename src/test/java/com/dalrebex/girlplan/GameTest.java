package com.dalrebex.girlplan;

import android.provider.Settings;

import com.dalrebex.utils.PayTools;
import com.lepay.LePay;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Starts the game as the host does and keeps what it prints (libgame and LePay print their calls),
 * echoing it to the console once the test is over.
 */
public abstract class GameTest {
	protected static final String ANDROID_ID = "a1b2c3d4";
	protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected String started;
	protected planehero2_2 activity;
	private PrintStream console;

	@Before
	public void startGame() {
		console = System.out;
		System.setOut(new PrintStream(out, true));
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, ANDROID_ID);
		LePay.getInstance().setPaid(false);
		activity = Robolectric.buildActivity(planehero2_2.class).setup().get();
		started = out.toString();
		out.reset();
	}

	@After
	public void restoreConsole() {
		PayTools.CHANNEL = PayTools.CHANNEL_NANJING_JY;
		System.setOut(console);
		System.out.print(started + out);
	}

	protected String printed() {
		return out.toString();
	}
}
