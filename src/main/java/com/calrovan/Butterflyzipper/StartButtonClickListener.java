/*
 * Stores the privacycheck flag, then opens the main screen; once the flag is set, later launches
 * skip the consent layout.
 */
package com.calrovan.Butterflyzipper;

import android.content.Context;
import android.view.View;

/**
 * "Get started": records the consent that PrivacyActivity reads, then opens the main screen.
 */
public class StartButtonClickListener implements View.OnClickListener {

	PrivacyActivity activity;

	public StartButtonClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// apply() updates the in-memory value at once, so the flag is seen even before it reaches
		// disk.
		activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
				.putBoolean("privacycheck", true).apply();
		activity.openMainActivity();
	}
}
