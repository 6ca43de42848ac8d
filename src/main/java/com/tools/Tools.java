/*
 * Static helpers called by the game and its native side: network checks and URL loading, moving
 * saved .png screenshots to external storage, and a channel-dependent exit flow. doActionFromC
 * dispatches numeric ids to these helpers. notifyAppExit picks LePay's Nanjing or egame exit
 * prompt, or exits directly, and each path calls nativeAppExit only once exit is confirmed. The
 * constructor stores the context that MoveScreenShotFiles later uses, so an instance must be built
 * first.
 */
package com.tools;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.lepay.LePay;
import com.lepay.NanjBase;
import com.lepay.inter.EgameListener;
import com.dalrebex.girlplan.planehero2_2;
import com.dalrebex.utils.PayTools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Tools {
	public static Context mcontext;

	public Tools(Context context) {
		mcontext = context;
	}

	/**
	 * Opens the URL through an ACTION_VIEW intent, such as a browser for http addresses.
	 */
	public static void openNetwork(String url, Context mContext) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		mContext.startActivity(intent);
	}

	public static native void nativeAudioOpen(int flag);

	public static native void nativeAppExit();

	public static void globalRequestPay(int paymoney, int payid) {
	}

	/**
	 * Returns false when the context is null, no network is active, or the active one is
	 * unavailable.
	 */
	public static boolean isNetworkConnected(Context mContext) {
		if (mContext != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	public static void onBbs() {
	}

	public static void onMoreGames() {
	}

	public static void MoveScreenShotFiles() {
		Log.e("camera", "MoveScreenShotFiles in");
		// first,read files from filesdir
		File rootpath = new File("/data/data/" + mcontext.getPackageName()
				+ "/files/");

		if (rootpath != null && rootpath.exists()) {
			Log.e("camera", "rootpath=" + rootpath.getAbsolutePath());
			if (rootpath.isDirectory()) {
				Log.e("camera", "rootpath dir in");
				File[] childFiles = rootpath.listFiles();
				// 判断是否有SD卡
				boolean sdCardExist = Environment.getExternalStorageState()
						.equals(Environment.MEDIA_MOUNTED);
				// Without mounted external storage the method returns before creating the target
				// folder or touching any file.
				if (!sdCardExist) {
					Log.e("camera", "no sdcard");
					return;
				}
				// One try wraps the whole loop, so an I/O error on one file stops the remaining
				// files from being moved, while files already handled stay moved.
				try {
					File sddir = Environment.getExternalStorageDirectory();
					final File destDir = new File(sddir + "/quanmingbuyu/");
					destDir.mkdir();

					byte[] buffer = new byte[1024 * 4];

					for (File childFile : childFiles) {
						Log.e("camera", "file=" + childFile.getAbsolutePath());
						if (childFile.isFile()
								&& childFile.getName().endsWith(".png")) {
							Log.e("camera", "do move file");

							// getName holds no separators, so lastIndexOf returns -1 and the
							// substring keeps the whole name; for shot1.png the output is
							// destDir/shot1.png.
							int indexend = childFile.getName().lastIndexOf("/");
							String filename = childFile.getName().substring(
									indexend + 1);

							File outfile = new File(destDir.getAbsolutePath()
									+ "/" + filename);
							outfile.createNewFile();
							Log.e("camera", "write file="
									+ outfile.getAbsolutePath());

							// A file of the same name already on the card is replaced.
							try (FileInputStream fis = new FileInputStream(
									childFile);
									FileOutputStream outputstream = new FileOutputStream(
											outfile)) {

								int readlen = 0;
								do {
									readlen = fis.read(buffer);
									if (readlen > 0) {
										outputstream.write(buffer, 0, readlen);
									}
								} while (readlen > 0);
							}
							// The source is deleted only after both streams close without error,
							// which makes this a move rather than a copy.
							childFile.delete();
							Log.e("camera", "success");
						}
					}
				} catch (final FileNotFoundException e) {
					Log.e("camera", e.toString());
					e.printStackTrace();
				} catch (final IOException e) {
					Log.e("camera", e.toString());
					e.printStackTrace();
				}
			} else {
				Log.e("camera", "rootpath not dir");
			}
		} else {
			Log.e("camera", "no files dir");
		}
	}

	public static native void nativeSetSpecialChannelID(int channelid);

	/**
	 * Ids other than 1, 2 and 3 are only logged.
	 */
	public static void doActionFromC(int id) {

		Log.e("ccall", "doActionFromC id=" + id);
		if (id == 1) {
			onBbs();
		} else if (id == 2) {
			onMoreGames();
		} else if (id == 3) {
			MoveScreenShotFiles();
		}
	}

	/**
	 * Returns an empty string when the URL is malformed or any I/O step fails, since the exception
	 * is caught and the buffer stays empty.
	 */
	public static String getUrlContent(String strUrl) {
		StringBuffer strResponse = new StringBuffer("");
		HttpURLConnection httpConnect = null;
		InputStream content = null;
		try {
			URL url = new URL(strUrl);
			httpConnect = (HttpURLConnection) url.openConnection();
			httpConnect.setRequestMethod("GET"); // 可以是“POST”
			httpConnect.setDoOutput(true);
			httpConnect.setUseCaches(false);
			httpConnect.addRequestProperty("Content-type",
					"application/x-www-form-urlencoded");
			httpConnect.connect();
			content = httpConnect.getInputStream();

			strResponse.append(convertStreamToString(content));

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (content != null) {
				try {
					content.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (httpConnect != null) {
				httpConnect.disconnect();
			}
		}

		return strResponse.toString();
	}

	/**
	 * Lines are joined with their line breaks dropped, so a body of a\nb comes back as ab, and the
	 * stream is closed here even after a read error.
	 */
	public static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * The cancel callbacks do nothing, which leaves the game running.
	 */
	public static void notifyAppExit() {
		if (PayTools.isNANJING_JY()) {
			LePay.getInstance().exitGame(planehero2_2.mContext,
					new NanjBase.GameExitListener() {

						@Override
						public void OnExit() {
							nativeAppExit();
						}

						@Override
						public void OnCancel() {
						}
					});
		} else if (PayTools.isEGAME()) {
			// The egame exit call is posted to the UI thread through runOnUiThread, while the
			// Nanjing call runs on the caller's thread.
			planehero2_2.mContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					LePay.getInstance().egameExit(planehero2_2.mContext, new EgameListener() {
						
						@Override
						public void exit() {
							nativeAppExit();
						}
						
						@Override
						public void cancel() {
						}
					});
				}
			});
		} else {
			nativeAppExit();
		}
	}
}
