/*
 * Loads the next interstitial each time one is dismissed, so Settings1 has a new ad loading; the
 * context argument is not stored.
 */
package com.calrovan.Butterflyzipper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial's listener: once the ad is closed, loads the next one.
 */
public class InterstitialAdListener extends AdListener {

	Settings1 settings;

	public InterstitialAdListener(Context context, Settings1 settings) {
		this.settings = settings;
	}

	@Override
	public void onAdClosed() {
		settings.loadInterstitial();
	}
}
