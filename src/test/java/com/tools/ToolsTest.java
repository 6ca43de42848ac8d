/*
 * Checks the Tools helpers under Robolectric. doActionFromC(3) moves screenshots to external
 * storage, a URL body is fetched with its line breaks dropped, connectivity is read from the
 * active network, and a URL is opened in a viewer.
 */
package com.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;

import com.dalrebex.girlplan.GameTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends GameTest {
	private File shot;
	private File note;

	/**
	 * Writes a png and a txt file into the app's files directory, so the tests can show that only
	 * the png is moved.
	 */
	private void takeScreenShot() throws IOException {
		File files = new File("/data/data/" + activity.getPackageName() + "/files/");
		files.mkdirs();
		shot = new File(files, "shot.png");
		note = new File(files, "note.txt");
		Files.writeString(shot.toPath(), "png");
		Files.writeString(note.toPath(), "txt");
	}

	/**
	 * shot is null when a test never created the files, and then there is nothing to delete.
	 */
	@After
	public void removeFiles() {
		if (shot != null) {
			shot.delete();
			note.delete();
		}
	}

	@Test
	public void screenShotsMoveToExternalStorage() throws IOException {
		takeScreenShot();
		// The storage must be reported as mounted, or the move is skipped, as the next test shows.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Tools.doActionFromC(3);
		// The screenshot lands in the quanmingbuyu folder under its own name, while the txt file
		// stays where it was.
		File moved = new File(Environment.getExternalStorageDirectory(), "quanmingbuyu/shot.png");
		assertEquals("png", Files.readString(moved.toPath()));
		assertFalse(shot.exists());
		assertTrue(note.exists());
	}

	@Test
	public void screenShotsStayWithoutExternalStorage() throws IOException {
		takeScreenShot();
		Tools.doActionFromC(3);
		assertTrue(shot.exists());
	}

	@Test
	public void urlContentIsTheBodyWithoutLineEndings() throws IOException {
		// Binding to port 0 lets the system pick a free port, which is read back through
		// getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "a\nb\n".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// The body "a\nb\n" comes back as "ab", so line endings are removed.
			assertEquals("ab", Tools.getUrlContent("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
		} finally {
			server.stop(0);
		}
		// A fetch from port 1, with the server already stopped, is expected to fail, and the
		// failure gives an empty string rather than an exception.
		assertEquals("", Tools.getUrlContent("http://127.0.0.1:1/"));
	}

	@Test
	public void networkIsConnectedOnlyWithAnActiveNetwork() {
		// Robolectric starts with an active network. Clearing it gives false, and so does a null
		// context.
		assertTrue(Tools.isNetworkConnected(activity));
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(Tools.isNetworkConnected(activity));
		assertFalse(Tools.isNetworkConnected(null));
	}

	@Test
	public void openNetworkViewsTheUrl() {
		Tools.openNetwork("http://game.test/more", activity);
		// The shadow records the started intent instead of launching anything, so its action and
		// data can be checked.
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://game.test/more"), view.getData());
	}
}
