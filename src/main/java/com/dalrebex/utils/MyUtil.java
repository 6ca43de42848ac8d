/*
 * Reads the device's Android ID through the content resolver of the context held in
 * planehero2_2.mContext, so that field must be set before this is called.
 */
package com.dalrebex.utils;

import android.provider.Settings;

import com.dalrebex.girlplan.planehero2_2;

public class MyUtil {
	public static String getUDID() {
		return Settings.Secure.getString(planehero2_2.mContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
}
