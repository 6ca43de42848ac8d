package com.leveldata.main;

import android.app.Activity;

/**
 * Stand-in for the leveldata SDK: it only keeps the activity that registers.
 */
public class leveldata {
	private static leveldata instance;
	Activity activity;

	public static leveldata getInstance() {
		if (instance == null) {
			instance = new leveldata();
		}
		return instance;
	}

	public void registerApp(Activity activity) {
		this.activity = activity;
	}
}
