/*
 * Keeps an activity for sharing calls whose bodies are empty, so text, photo and combined shares
 * do nothing; shareResult is declared native.
 */
package com.dalrebex.girlplan;

import android.app.Activity;
import android.graphics.Bitmap;

public class ShareListener {
	private Activity m_activity;

	public ShareListener(Activity m_activity) {
		this.m_activity = m_activity;
	}

	public Activity getM_activity() {
		return m_activity;
	}

	public void shareText(String content) {
	}

	public void sharePhoto(Bitmap image) {
	}

	public void shareTextandPhoto(String text, String filePath) {
	}

	public native void shareResult(boolean isSuccessful);

}
