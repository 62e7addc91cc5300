/*
 * Only supplies a fixed package; the base class handles the click.
 */
package com.calrovan.Butterflyzipper;

/**
 * Promo tile of the settings screen: the main screen's second app.
 */
public class SettingsRouteFinder1Listener extends SettingsRouteFinderListener {

	public SettingsRouteFinder1Listener(Settings1 settings) {
		super(settings, "com.calrovan.DiwaliZipper");
	}
}
