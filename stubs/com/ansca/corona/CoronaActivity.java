// Stand-in for Corona's activity: loads the runtime and hands each activity result to its handler.
package com.ansca.corona;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.naef.jnlua.LuaState;

import java.util.ArrayList;
import java.util.List;

public class CoronaActivity extends Activity {
	public interface OnActivityResultHandler {
		void onHandleActivityResult(CoronaActivity activity, int requestCode, int resultCode, Intent data);
	}

	private final List<OnActivityResultHandler> handlers = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CoronaEnvironment.activity = this;
		CoronaRuntime runtime = new CoronaRuntime(new LuaState());
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			listener.onLoaded(runtime);
		}
	}

	@Override
	protected void onDestroy() {
		CoronaEnvironment.activity = null;
		super.onDestroy();
	}

	public int registerActivityResultHandler(OnActivityResultHandler handler) {
		handlers.add(handler);
		return handlers.size();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		handlers.get(requestCode - 1).onHandleActivityResult(this, requestCode, resultCode, data);
	}
}
