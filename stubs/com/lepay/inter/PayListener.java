package com.lepay.inter;

/**
 * Stand-in for the channel billing SDK: hears a payment's result.
 */
public interface PayListener {
	void OnSuccess();

	void OnFailed();

	void OnCancel();
}
