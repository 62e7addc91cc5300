/*
 * Dismisses through the base handler, then opens the store entry for this app's own package
 * instead of one from appPackages.
 */
package com.calrovan.Butterflyzipper;

import android.app.Dialog;
import android.view.View;

/**
 * "Rate me" of the apps dialog: dismisses it and opens this app's own store page.
 */
public class RateClickListener extends CancelClickListener {

	public RateClickListener(MainActivity activity, Dialog dialog) {
		super(activity, dialog);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		activity.openPlayStore(activity.getPackageName());
	}
}
