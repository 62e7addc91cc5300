/*
 * Opens the store page for appPackages at a fixed index; the public constructor uses 0 and
 * subclasses pass their own.
 */
package com.calrovan.Butterflyzipper;

import android.view.View;

/**
 * Promo tile of the main screen: opens the store page of the first listed app. The other tiles
 * extend it with their own index into MainActivity.appPackages.
 */
public class RouteFinderClickListener implements View.OnClickListener {

	MainActivity activity;
	/**
	 * Must stay below appPackages' length; MainActivityTest checks indexes 0 to 2 against the
	 * three tiles.
	 */
	int index;

	public RouteFinderClickListener(MainActivity activity) {
		this(activity, 0);
	}

	RouteFinderClickListener(MainActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.openPlayStore(activity.appPackages[index]);
	}
}
