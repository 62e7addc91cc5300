/*
 * Opens a store page through Settings1 for a package string fixed per class, not read from
 * MainActivity.appPackages.
 */
package com.calrovan.Butterflyzipper;

import android.view.View;

/**
 * Promo tile of the settings screen: opens the same store page as the main screen's first tile.
 * The other tiles extend it with their own app.
 */
public class SettingsRouteFinderListener implements View.OnClickListener {

	Settings1 settings;
	/**
	 * Settings1Test checks these strings against appPackages' first three entries, so the two must
	 * be kept alike.
	 */
	String appPackage;

	public SettingsRouteFinderListener(Settings1 settings) {
		this(settings, "com.city.diwalilockscreen");
	}

	SettingsRouteFinderListener(Settings1 settings, String appPackage) {
		this.settings = settings;
		this.appPackage = appPackage;
	}

	@Override
	public void onClick(View v) {
		settings.openPlayStore(appPackage);
	}
}
