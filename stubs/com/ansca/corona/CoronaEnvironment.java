// Stand-in for Corona's CoronaEnvironment: the runtime listeners and the running Corona activity.
package com.ansca.corona;

import java.util.ArrayList;
import java.util.List;

public final class CoronaEnvironment {
	static final List<CoronaRuntimeListener> listeners = new ArrayList<>();
	static CoronaActivity activity;

	public static void addRuntimeListener(CoronaRuntimeListener listener) {
		listeners.add(listener);
	}

	public static CoronaActivity getCoronaActivity() {
		return activity;
	}
}
