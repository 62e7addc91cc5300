/*
 * Base handler for the apps dialog's buttons; subclasses call this onClick first, then add their
 * own step.
 */
package com.calrovan.Butterflyzipper;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" of the apps dialog: dismisses it; the app stays. Exit and Rate me extend it.
 */
public class CancelClickListener implements View.OnClickListener {

	/**
	 * Subclasses reach the screen through this field.
	 */
	MainActivity activity;
	Dialog dialog;

	public CancelClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
