/*
 * Every payment answers at once through one shared instance: doBillingPay and egamePay print their
 * arguments, then call OnSuccess if the paid flag is set and OnFailed otherwise, never OnCancel.
 * Both exit calls show one dialog, where Exit exits and Cancel cancels.
 */
package com.lepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lepay.inter.EgameListener;
import com.lepay.inter.PayListener;

/**
 * Stand-in for the channel billing SDK. No payment is made: a payment answers unpaid unless a
 * test calls setPaid(true). The exit calls ask the player in a plain dialog.
 */
public class LePay {
	private static LePay instance;
	private boolean paid;

	public static LePay getInstance() {
		if (instance == null) {
			instance = new LePay();
		}
		return instance;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void initApp(Activity activity, String name, String provider, Object callback) {
		System.out.println("LePay: initApp " + name + " " + provider);
	}

	public boolean isMusicEnabledNanj() {
		return true;
	}

	public void egameInit(Activity activity) {
		System.out.println("LePay: egameInit");
	}

	public void egameResume(Activity activity) {
		System.out.println("LePay: egameResume");
	}

	public void egamePause(Activity activity) {
		System.out.println("LePay: egamePause");
	}

	public void doBillingPay(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, PayListener listener) {
		System.out.println("LePay: doBillingPay " + billingIndex);
		answer(listener);
	}

	public void egamePay(Context context, String name, String desc, String price,
			PayListener listener) {
		System.out.println("LePay: egamePay " + name + " " + desc + " " + price);
		answer(listener);
	}

	private void answer(PayListener listener) {
		if (paid) {
			listener.OnSuccess();
		} else {
			listener.OnFailed();
		}
	}

	public void exitGame(Context context, final NanjBase.GameExitListener listener) {
		System.out.println("LePay: exitGame");
		ask(context, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					listener.OnExit();
				} else {
					listener.OnCancel();
				}
			}
		});
	}

	public void egameExit(Activity activity, final EgameListener listener) {
		System.out.println("LePay: egameExit");
		ask(activity, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					listener.exit();
				} else {
					listener.cancel();
				}
			}
		});
	}

	private void ask(Context context, DialogInterface.OnClickListener answer) {
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", answer)
				.setNegativeButton("Cancel", answer).show();
	}
}
