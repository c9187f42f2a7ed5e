/*
 * Starts the Corona activity, keeps its Lua state and drives the registered functions by running
 * Lua chunks. Checks that pegaNumero gives the line-1 number, that both functions give nothing
 * once the activity is destroyed, and that a pick reaches a Lua callback while a cancelled one
 * does not.
 */
package com.zaltezo.whatstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.telephony.TelephonyManager;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
public class CoronaApplicationTest {
	private LuaState lua;
	private ActivityController<CoronaActivity> controller;

	@Before
	public void start() {
		// Added before setup so that the activity's onCreate passes its runtime to this listener
		// and lua is set.
		CoronaEnvironment.addRuntimeListener(runtime -> lua = runtime.getLuaState());
		controller = Robolectric.buildActivity(CoronaActivity.class).setup();
	}

	/**
	 * The result stays on the stack and is read as a string, so the number 0 reads "0" and a
	 * boolean reads null.
	 */
	private String run(String chunk) {
		lua.load(chunk, "test");
		lua.call(0, 1);
		return lua.toString(-1);
	}

	@Test
	public void pegaNumeroReturnsThePhonesNumber() {
		TelephonyManager telephony = controller.get().getSystemService(TelephonyManager.class);
		for (String numero : new String[] { "5511999990000", "5521988887777" }) {
			shadowOf(telephony).setLine1Number(numero);
			assertEquals(numero, run("return pegaNumero()"));
		}
	}

	@Test
	public void functionsReturnNothingWithoutActivity() {
		controller.destroy();
		// The and gives the count of selecionaContato's results only when pegaNumero() is nil, so
		// "0" proves both.
		assertEquals("0", run("return pegaNumero() == nil and select('#', selecionaContato())"));
	}

	@Test
	public void selecionaContatoSendsThePickToLua() {
		run("function contatoSelecionado(n, m) nome = n .. ' ' .. m end");
		for (String id : new String[] { "7", "9" }) {
			RoboCursor cursor = new RoboCursor();
			cursor.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
			cursor.setResults(new Object[][] { { "Ana" + id, "55" + id } });
			shadowOf(controller.get().getContentResolver()).setCursor(Phone.CONTENT_URI, cursor);
			answerPicker(Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Contacts.CONTENT_URI, id)));
			// The id is the URI's last segment, which the handler's query passes as its selection
			// argument.
			assertEquals(id, cursor.selectionArgs[0]);
			assertEquals("Ana" + id + " 55" + id, run("return nome"));
		}
		// Cancelling must leave nome as the last pick, Ana9 559.
		answerPicker(Activity.RESULT_CANCELED, null);
		assertEquals("Ana9 559", run("return nome"));
	}

	private void answerPicker(int resultCode, Intent result) {
		assertEquals("0", run("return select('#', selecionaContato())"));
		Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, picker.getAction());
		assertEquals(Contacts.CONTENT_URI, picker.getData());
		shadowOf(controller.get()).receiveResult(picker, resultCode, result);
	}
}
