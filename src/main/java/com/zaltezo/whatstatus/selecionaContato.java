package com.zaltezo.whatstatus;

import android.content.Intent;
import android.provider.ContactsContract;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

// ----------------------------------------------------------------------------
// selecionaContato to NamedJavaFunction Interface
// ----------------------------------------------------------------------------

public class selecionaContato implements NamedJavaFunction {

	/**
	 * Gets the name of the Lua function as it would appear in the Lua script.
	 * 
	 * @return Returns the name of the custom Lua function.
	 */
	@Override
	public String getName() {
		// Lua scripts call the function by this exact name; renaming it breaks existing callers.
		return "selecionaContato";
	}

	/**
	 * This method is called when the Lua function is called.
	 * 
	 * @param L Reference to the Lua state. Needed to retrieve the Lua function's
	 *          parameters and to return values back to Lua.
	 * @return Returns the number of values to be returned by the Lua function.
	 */
	@Override
	public int invoke(LuaState L) {
		// get the corona activity
		CoronaActivity c = CoronaEnvironment.getCoronaActivity();

		if (c != null) {
			final CoronaRuntimeTaskDispatcher dispatcher = 
			                 new CoronaRuntimeTaskDispatcher(L);
			// the picked contact is delivered to the registered handler
			int activityResultHandlerId = c.registerActivityResultHandler(
			                 new CoronaApplication.MyHandler(dispatcher));
			// Opens the system contact picker; the chosen contact arrives later, not as this
			// call's result.
			Intent i = new Intent(Intent.ACTION_PICK, 
			                 ContactsContract.Contacts.CONTENT_URI);
			// The handler id doubles as request code, so the result is routed back to that
			// handler.
			c.startActivityForResult(i, activityResultHandlerId);
		} 

		return 0;

	}
}
