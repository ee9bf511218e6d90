/*
 * Exercises Apputils under Robolectric: the progress dialog kept in static fields, the
 * current-date string, the IMEI lookup and a reflective scan of its public string constants. Show
 * must come before hide, and hide leaves the dialog field null and tolerates a second call.
 */
package com.cyretra.b2crechargenew.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.cyretra.b2crechargenew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class ApputilsTest {

	@Test
	public void showThenHideProgressDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Apputils.showProgressDialog("Please wait", activity);
		// Kept in a local so its state can still be checked after hide clears the static field.
		Dialog dialog = Apputils.dialog;
		assertTrue(dialog.isShowing());
		assertSame(dialog.findViewById(R.id.textViewProgress), Apputils.textViewProgress);
		assertSame(dialog.findViewById(R.id.progressBar), Apputils.progressBar);
		assertEquals("Please wait", Apputils.textViewProgress.getText().toString());

		Apputils.hideProgressDialog();
		assertFalse(dialog.isShowing());
		assertNull(Apputils.dialog);
		Apputils.hideProgressDialog();
		assertNull(Apputils.dialog);
	}

	@Test
	public void currentDateIsNowInPattern() throws Exception {
		// Rounded down to whole seconds because the pattern drops milliseconds: 1700000000123
		// becomes 1700000000000.
		long before = System.currentTimeMillis() / 1000 * 1000;
		long stamped = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Apputils.getCurrentDate()).getTime();
		assertTrue(stamped >= before && stamped <= System.currentTimeMillis());
	}

	@Test
	public void imeiIsTheDeviceId() {
		Context context = RuntimeEnvironment.getApplication();
		// The shadow supplies the device id, so the result does not depend on the host machine.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		assertEquals("356938035643809", Apputils.getIMEI(context));
	}

	@Test
	public void urlsCarryingPasswordOrImeiUseHttps() throws Exception {
		// getFields lists only public fields, and get(null) reads them as statics.
		for (Field field : Apputils.class.getFields()) {
			Object value = field.get(null);
			if (value instanceof String && ((String) value).matches(".*<(pass|imei)>.*")) {
				assertTrue(field.getName(), ((String) value).startsWith("https://"));
			}
		}
	}
}
