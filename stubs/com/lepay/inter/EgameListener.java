package com.lepay.inter;

/**
 * Stand-in for the channel billing SDK: hears the player's answer to the egame exit dialog.
 */
public interface EgameListener {
	void exit();

	void cancel();
}
