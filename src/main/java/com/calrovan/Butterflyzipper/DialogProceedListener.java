/*
 * Handles the permission dialog's positive button by sending the user to the system screen for
 * drawing over other apps.
 */
package com.calrovan.Butterflyzipper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Proceed": opens the system's overlay-permission screen for this app; MainActivity's
 * onActivityResult goes on from there.
 */
public class DialogProceedListener implements DialogInterface.OnClickListener {

	MainActivity activity;

	public DialogProceedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The "package:" data makes the system screen open on this app's own entry rather than on
		// the full list.
		Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
				Uri.parse("package:" + activity.getPackageName()));
		// Started for a result so MainActivity hears when the user comes back; the request code
		// marks this return.
		activity.startActivityForResult(intent, MainActivity.overlayRequestCode);
	}
}
