/*
 * Only supplies a fixed package; the base class handles the click.
 */
package com.calrovan.Butterflyzipper;

/**
 * Promo tile of the settings screen: the main screen's third app.
 */
public class SettingsVideoProjListener extends SettingsRouteFinderListener {

	public SettingsVideoProjListener(Settings1 settings) {
		super(settings, "com.calrovan.lovezipper");
	}
}
