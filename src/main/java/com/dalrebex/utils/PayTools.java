/*
 * Singleton bridge between the game and the LePay billing library: it reads channel names from
 * string resources, starts a billing or egame payment with itself as the callback, and forwards
 * the result to the game's listener. The constructor reads planehero2_2.mContext, so that context
 * must exist before the first getInstance call.
 */
package com.dalrebex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.lepay.LePay;
import com.zenvenor.ttdxy.jd.R;
import com.dalrebex.girlplan.planehero2_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PayTools implements com.lepay.inter.PayListener {

	private static PayTools instance;
	public static final boolean SWITCH_BUY = true;
	public static String CHANNEL = "";
	public static String CHANNEL_NANJING_JY = "";
	public static String CHANNEL_EGAME = "";
	PayListener payListener;

	public static PayTools getInstance() {
		if (instance == null) {
			instance = new PayTools();
		}
		return instance;
	}

	PayTools() {
		Resources res = planehero2_2.mContext.getResources();
		CHANNEL = res.getString(R.string.channel);
		CHANNEL_NANJING_JY = res.getString(R.string.channel_nanjing_jy);
		CHANNEL_EGAME = res.getString(R.string.channel_egame);
	}

	public void setPayListener(PayTools.PayListener listener) {
		payListener = listener;
	}

	/**
	 * Meaningful only after getInstance has run, since the constructor fills both compared fields.
	 */
	public static boolean isNANJING_JY() {
		return CHANNEL.equals(CHANNEL_NANJING_JY);
	}

	public static boolean isEGAME() {
		return CHANNEL.equals(CHANNEL_EGAME);
	}

	public void nanjPay(final Context context, boolean useSms,
			boolean isRepeated, String billingIndex, String cpParam) {
		LePay.getInstance().doBillingPay(context, useSms, isRepeated,
				billingIndex, cpParam, this);
	}

	public void egamePay(final Context context, String name, String desc,
			String price) {
		LePay.getInstance().egamePay(context, name, desc, price, this);
	}

	@Override
	public void OnSuccess() {
		Log.d("getHuaFeiPayBack", "onSuccess");
		// The listener is one-shot: it is dropped after forwarding, so setPayListener is needed
		// before each payment.
		if (payListener != null) {
			payListener.OnSuccess();
			payListener = null;
		}
	}

	@Override
	public void OnFailed() {
		if (payListener != null) {
			payListener.OnFailed();
			payListener = null;
		}
	}

	@Override
	public void OnCancel() {
		if (payListener != null) {
			payListener.OnCancel();
			payListener = null;
		}
	}

	public interface PayListener {
		void OnSuccess();

		void OnFailed();

		void OnCancel();
	}

	/**
	 * Appends a random int to the 10-digit month-to-second time and cuts the result to count
	 * characters; e.g. count 12, time 0315142530 and int 48213 give 031514253048. A negative int
	 * adds a minus sign, and a count longer than the string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getOutTradeNo(final int count) {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
				Locale.CHINA);
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, count);
		return key;
	}
}
