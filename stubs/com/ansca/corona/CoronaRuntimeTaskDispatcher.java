// Stand-in for Corona's CoronaRuntimeTaskDispatcher: runs tasks with the runtime of a Lua state.
package com.ansca.corona;

import com.naef.jnlua.LuaState;

public class CoronaRuntimeTaskDispatcher {
	private final CoronaRuntime runtime;

	public CoronaRuntimeTaskDispatcher(LuaState luaState) {
		runtime = new CoronaRuntime(luaState);
	}

	public void send(CoronaRuntimeTask task) {
		task.executeUsing(runtime);
	}
}
