/*
 * Sends purchase requests to the billing channel that PayTools reports and returns the outcome to
 * native code through sendPurchaseResult. Each call sets a fresh listener on the shared PayTools
 * singleton just before paying, so the latest purchase receives the callbacks.
 */
package com.dalrebex.girlplan;

import android.app.Activity;
import android.content.res.Resources;

import com.zenvenor.ttdxy.jd.R;
import com.dalrebex.utils.PayTools;

public class SKIAPListener {
	private Activity mActivity;

	public native void sendPurchaseResult(boolean isSuccessful);

	public native void RestorePurchase(String paymentID);

	public SKIAPListener(Activity activity) {
		mActivity = activity;
	}

	String price = "";
	String orderDesc = "";
	String purchase = "";

	/**
	 * payId must parse as an int, or a NumberFormatException is thrown. Id 1 is reported as
	 * successful at once, without any pay call. If neither channel flag is set, no result is ever
	 * sent back.
	 */
	public void purchase(String payId, int payNum, float payPrice) {

		int switchId = Integer.parseInt(payId);
		if (switchId==1) {
			sendPurchaseResult(true);
			return;
		}

		PayTools pt = PayTools.getInstance();
		
		// 南京计费
		if (PayTools.isNANJING_JY()) {
			// An id outside 2 to 8 gives an empty billing index here.
			String index = getNanjingJY(switchId);
			pt.setPayListener(new PayTools.PayListener() {
				@Override
				public void OnSuccess() {
					sendPurchaseResult(true);
				}

				@Override
				public void OnFailed() {
					sendPurchaseResult(false);
				}

				@Override
				public void OnCancel() {
					sendPurchaseResult(false);
				}
			});
			pt.nanjPay(mActivity, true, true, index, "");
		}
		else if(PayTools.isEGAME()){
			// The egame pay call receives empty name, description and price locals; payNum and
			// payPrice are not used.
			String name = "";
			String desc = "";
			String price = "";
			pt.setPayListener(new PayTools.PayListener() {
				@Override
				public void OnSuccess() {
					// Only success is posted through runOnUiThread; failure and cancel report on
					// the thread that invokes the callback.
					mActivity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							sendPurchaseResult(true);
						}
					});
				}

				@Override
				public void OnFailed() {
					sendPurchaseResult(false);
				}

				@Override
				public void OnCancel() {
					sendPurchaseResult(false);
				}
			});
			pt.egamePay(mActivity, name, desc, price);
		}
	}

	/**
	 * Maps ids 1 to 8 to billing-code string resources; any other id, e.g. 9 or 0, returns "".
	 */
	public String getNanjingJY(int switchId) {
		Resources res = mActivity.getResources();
		String index = "";
		switch (switchId) {
		case 1:
			index = res.getString(R.string.jy_active);
			break;
		case 2:
			index = res.getString(R.string.jy_open_juese);
			break;
		case 3:
			index = res.getString(R.string.jy_100000_coin);
			break;
		case 4:
			index = res.getString(R.string.jy_2_bei);
			break;
		case 5:
			index = res.getString(R.string.jy_fuhuo);
			break;
		case 6:
			index = res.getString(R.string.jy_more_fuhuo);
			break;
		case 7:
			index = res.getString(R.string.jy_blood);
			break;
		case 8:
			index = res.getString(R.string.jy_more_blood);
			break;
		default:
			break;
		}
		return index;
	}

}
