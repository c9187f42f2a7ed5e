package com.zaltezo.whatstatus;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
