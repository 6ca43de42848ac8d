package com.zenvenor.ttdxy.jd;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
