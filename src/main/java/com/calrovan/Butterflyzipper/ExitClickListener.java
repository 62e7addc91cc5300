/*
 * Apps-dialog button that dismisses through the base handler before finishing MainActivity, so the
 * dialog closes first.
 */
package com.calrovan.Butterflyzipper;

import android.app.Dialog;
import android.view.View;

/**
 * "Exit" of the apps dialog: dismisses it and closes the main screen.
 */
public class ExitClickListener extends CancelClickListener {

	public ExitClickListener(MainActivity activity, Dialog dialog) {
		super(activity, dialog);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		activity.finish();
	}
}
