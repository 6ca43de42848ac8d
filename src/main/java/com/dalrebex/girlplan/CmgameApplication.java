/*
 * Runs at process start: stores itself as the static instance, then loads a native library named
 * by the app_np string resource.
 */
package com.dalrebex.girlplan;

import android.app.Application;

import com.zenvenor.ttdxy.jd.R;

public class CmgameApplication extends Application {
	public static CmgameApplication instance;

	@Override
	public void onCreate() 
	{
		instance = this;
		try {
			System.loadLibrary(getResources().getString(R.string.app_np));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
