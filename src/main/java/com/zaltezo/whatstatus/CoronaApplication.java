/*
 * Registers pegaNumero and selecionaContato as Lua functions in each loaded runtime. MyHandler
 * takes the result of a contact pick, reads the contact's display name and phone number, and
 * passes both to Lua through the dispatcher it holds.
 */
package com.zaltezo.whatstatus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.naef.jnlua.LuaState;

public class CoronaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Added in the application's onCreate, so the listener is in place before any activity
		// loads a runtime.
		CoronaEnvironment.addRuntimeListener(runtime -> {
			LuaState L = runtime.getLuaState();
			L.register(new pegaNumero());
			L.register(new selecionaContato());
		});
	}

	// Sends the picked contact to Lua's contatoSelecionado(nome, numero).
	public static class MyHandler implements CoronaActivity.OnActivityResultHandler {
		private final CoronaRuntimeTaskDispatcher dispatcher;

		public MyHandler(CoronaRuntimeTaskDispatcher dispatcher) {
			this.dispatcher = dispatcher;
		}

		@Override
		public void onHandleActivityResult(CoronaActivity activity, int requestCode, int resultCode, Intent data) {
			if (resultCode != Activity.RESULT_OK) {
				return;
			}
			// The picked URI ends in the contact id, so a URI ending in /7 selects the phone rows
			// with CONTACT_ID 7; only the first row is read, with columns in projection order.
			Cursor c = activity.getContentResolver().query(Phone.CONTENT_URI,
					new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, Phone.CONTACT_ID + " = ?",
					new String[] { data.getData().getLastPathSegment() }, null);
			if (c.moveToFirst()) {
				final String nome = c.getString(0);
				final String numero = c.getString(1);
				dispatcher.send(runtime -> {
					LuaState L = runtime.getLuaState();
					L.getGlobal("contatoSelecionado");
					L.pushString(nome);
					L.pushString(numero);
					L.call(2, 0);
				});
			}
			c.close();
		}
	}
}
