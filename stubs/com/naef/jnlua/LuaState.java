// Stand-in for JNLua's LuaState: a Lua stack whose Lua runs on LuaJ.
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
	private final Globals globals = JsePlatform.standardGlobals();
	private final List<LuaValue> stack = new ArrayList<>();

	public void pushString(String s) {
		stack.add(LuaValue.valueOf(s));
	}

	public void pushNil() {
		stack.add(LuaValue.NIL);
	}

	public void register(NamedJavaFunction function) {
		globals.set(function.getName(), new VarArgFunction() {
			@Override
			public Varargs invoke(Varargs args) {
				return pop(function.invoke(LuaState.this));
			}
		});
	}

	public void getGlobal(String name) {
		stack.add(globals.get(name));
	}

	public void load(String chunk, String chunkName) {
		stack.add(globals.load(chunk, chunkName));
	}

	public void call(int argCount, int returnCount) {
		Varargs args = pop(argCount);
		Varargs results = pop(1).arg1().invoke(args);
		// A negative count such as JNLua's MULTRET pushes nothing here, unlike JNLua, which keeps
		// all results.
		for (int i = 1; i <= returnCount; i++) {
			stack.add(results.arg(i));
		}
	}

	public String toString(int index) {
		// Only negative indexes work here; JNLua also takes positive ones counted from the bottom.
		LuaValue value = stack.get(stack.size() + index);
		return value.isstring() ? value.tojstring() : null;
	}

	private Varargs pop(int count) {
		List<LuaValue> top = stack.subList(stack.size() - count, stack.size());
		Varargs values = LuaValue.varargsOf(top.toArray(new LuaValue[count]));
		top.clear();
		return values;
	}
}
