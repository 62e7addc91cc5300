/*
 * Ignores taps until LoadAppsTask has stored the list in MainActivity.items, so this button does
 * not open the dialog before loading ends.
 */
package com.calrovan.Butterflyzipper;

import android.view.View;

/**
 * More-apps button: shows the apps dialog once the app list has loaded.
 */
public class MoreAppsClickListener implements View.OnClickListener {

	MainActivity activity;

	public MoreAppsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MainActivity.items != null)
			activity.showAppsDialog();
	}
}
