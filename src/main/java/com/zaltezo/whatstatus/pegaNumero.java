package com.zaltezo.whatstatus;

import android.telephony.TelephonyManager;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

// ----------------------------------------------------------------------------
// pegaNumero to NamedJavaFunction Interface
// ----------------------------------------------------------------------------

public class pegaNumero implements NamedJavaFunction {

	/**
	 * Gets the name of the Lua function as it would appear in the Lua script.
	 * 
	 * @return Returns the name of the custom Lua function.
	 */
	@Override
	public String getName() {
		// Lua scripts call the function by this exact name, so renaming it breaks existing
		// callers.
		return "pegaNumero";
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

		// No activity means no context to reach the telephony service, so nil is returned instead.
		if (c != null) {
	   /*PEGA NUMERO DO CELULAR*/
			TelephonyManager mTelephonyMgr = (TelephonyManager)
			c.getSystemService(c.TELEPHONY_SERVICE); 
			// The number can be null or empty when the SIM does not store it.
			String mPhoneNumber = mTelephonyMgr.getLine1Number();
			L.pushString(mPhoneNumber);
		// Se não conseguir retornar nil 
		} else {
			L.pushNil();
		}

		// returning 1 tells Lua that there is 1 return value on the stack
		// don't forget to return 1 if you add values onto the Lua stack
		return 1;

	}
}
