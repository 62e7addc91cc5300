/*
 * Gates Settings1 behind the draw-over-other-apps permission: with it, Settings1 opens; without
 * it, MainActivity's confirm dialog explains why, and its Proceed button leads on to the system
 * screen.
 */
package com.calrovan.Butterflyzipper;

import android.content.Intent;
import android.view.View;

/**
 * Settings button: opens Settings1 when the app may draw over other apps, else asks for that
 * permission.
 */
public class SettingsClickListener implements View.OnClickListener {

	MainActivity activity;

	public SettingsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MainActivity.canDrawOverlays(activity))
			activity.startActivity(new Intent(activity, Settings1.class));
		else
			activity.showConfirmDialog("Permission needed",
					"The lock screen needs the permission to draw over other apps.");
	}
}
