/*
 * Holds an activity and sends the one-argument Event into the two-argument form with an empty
 * parameter; that form has an empty body, so every event is accepted and dropped.
 */
package com.dalrebex.girlplan;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class AnalyticsListener {
	private Activity m_Activity;

	public AnalyticsListener(Activity activity) {
		m_Activity = activity;
	}

	public void Event(String strLabelName) {
		Event(strLabelName, "");
	}

	public void Event(String strLabelName, String strParam) {
	}

	Handler m_handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}

	};
}
