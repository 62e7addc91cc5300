/*
 * Sleeps one second on a background thread so the screen stays visible, then calls back on the
 * main thread, where opening an activity is allowed.
 */
package com.calrovan.Butterflyzipper;

import android.os.AsyncTask;

/**
 * Runs when consent was given earlier: waits about a second while the screen shows, then opens
 * the main screen.
 */
public class PrivacyCheckTask extends AsyncTask<Void, Void, Void> {

	PrivacyActivity activity;

	public PrivacyCheckTask(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// An interrupt just ends the wait early; the main screen still opens.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.openMainActivity();
	}
}
