package com.lepay;

/**
 * Stand-in for the channel billing SDK: holds the nanjing exit listener.
 */
public class NanjBase {
	public interface GameExitListener {
		void OnExit();

		void OnCancel();
	}
}
