/*
 * Dialog button handler that only closes the permission dialog; the constructor argument is not
 * kept.
 */
package com.calrovan.Butterflyzipper;

import android.content.DialogInterface;

/**
 * "No": dismisses the permission dialog.
 */
public class DialogNoListener implements DialogInterface.OnClickListener {

	public DialogNoListener(MainActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
