package com.cyretra.b2crechargenew;

import android.app.Activity;

import com.cyretra.b2crechargenew.model.GcmMessage;
import com.cyretra.b2crechargenew.sqlite.GcmMessageDataSource;
import com.cyretra.b2crechargenew.util.Apputils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: an Activity shows the progress dialog while it stores two
 * push messages and reads them back. Run with: mvn test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Apputils.showProgressDialog("Saving messages...", activity);

		GcmMessageDataSource source = new GcmMessageDataSource(activity);
		source.open();
		source.save(Apputils.getCurrentDate(), "Your recharge of 199 is successful", "portal", "Recharge");
		source.save(Apputils.getCurrentDate(), "Balance updated: 500.00", "portal", "Balance");
		for (GcmMessage msg : source.get(null)) {
			System.out.println(msg.getId() + " | " + msg.getDateTime() + " | " + msg.getTitle()
					+ " | " + msg.getMessage() + " | from " + msg.getSender());
		}

		Apputils.hideProgressDialog();
		source.close();
	}
}
