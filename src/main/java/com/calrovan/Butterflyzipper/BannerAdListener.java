/*
 * Receives banner ad events and reports only load failures to the error log, tagged with the host
 * activity's class name.
 */
package com.calrovan.Butterflyzipper;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The banner's listener: logs a failed load.
 */
public class BannerAdListener extends AdListener {

	Activity activity;

	public BannerAdListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.e(activity.getLocalClassName(), "Banner failed to load: " + errorCode);
	}
}
